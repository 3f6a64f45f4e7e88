/*
 * A two-step suspend state machine over the activity's binding; state records that the delay has
 * been passed, so a resumed call goes straight to the layout change.
 */
package ir.tapsell.plus;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ir.ralririo.presentation.activities.ActivityContent;

import kotlin.jvm.functions.Function2;

// Hides the FAB, waits briefly, then detaches it from its anchor view.
public final class FabAnchorCoroutine extends CoroutineBlock implements Function2 {
    public int state;
    public final ActivityContent content;

    public FabAnchorCoroutine(ActivityContent activityContent, Continuation2 continuation) {
        super(2, continuation);
        this.content = activityContent;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new FabAnchorCoroutine(this.content, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance for every invocation, so each launch starts with its own
        // state at 0.
        return ((FabAnchorCoroutine) create((LaunchScope) obj, (Continuation2) obj2)).invokeSuspend(y61.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dk coroutineSingletons = dk.COROUTINE_SUSPENDED;
        int i = this.state;
        ActivityContent activityContent = this.content;
        if (i != 0) {
            // Any state other than 0 or 1 means the block was resumed after it finished, and it
            // throws.
            if (i != 1) {
                throw new IllegalStateException(l02.r(-14322322764804L));
            }
            BinaryPaths.throwOnFailure(obj);
        } else {
            BinaryPaths.throwOnFailure(obj);
            activityContent.getBinding().fab.hide();
            this.state = 1;
            // When delay suspends, it returns the COROUTINE_SUSPENDED marker, which is passed up;
            // invokeSuspend is later called again with state 1 and skips the hide.
            if (BinaryPaths.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ViewGroup.LayoutParams layoutParams = activityContent.getBinding().fab.getLayoutParams();
        Check.checkNotNull(layoutParams, l02.r(-13884236100612L));
        CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) layoutParams;
        // An anchor id of -1 (View.NO_ID) removes the anchor; the params must be set again for the
        // change to take effect.
        layoutParams2.setAnchorId(-1);
        activityContent.getBinding().fab.setLayoutParams(layoutParams2);
        return y61.a;
    }
}
