/*
 * Animator listener with two behaviors chosen by constructor. Kind 0 swaps two views: with fadeIn,
 * the start shows secondary and hides target at zero alpha; without fadeIn, the end hides
 * secondary and shows target at full alpha. Kind 1 works on a floating action button instance in
 * target. At the start it makes that button visible, sets r to 2 and l to the animator. At the end
 * it sets r to 0 and l to null, then notifies the callback.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;

    public final Object target;

    /**
     * In kind 1 this holds the constructor's fromUser flag, which is passed to
     * internalSetVisibility.
     */
    public final boolean fadeIn;

    /**
     * A View in kind 0; a VisibilityChangedCallback, possibly null, in kind 1.
     */
    public final Object secondary;


    public ViewAnimatorListener(boolean fadeIn, View secondary, View target) {
        this.kind = 0;
        this.fadeIn = fadeIn;
        this.secondary = secondary;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                View view = (View) target;
                if (!fadeIn) {
                    ((View) secondary).setVisibility(4);
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                    break;
                }
                break;
            default:
                com.google.android.material.floatingactionbutton.c impl = (com.google.android.material.floatingactionbutton.c) target;
                impl.r = 0;
                impl.l = null;
                VisibilityChangedCallback callback = (VisibilityChangedCallback) secondary;
                // A null callback skips notification; otherwise it is cast to CollectionDatabase
                // and its delegate's onReset runs.
                if (callback != null) {
                    ((FabAnimationListener) ((CollectionDatabase) callback).delegate).onReset();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                if (fadeIn) {
                    ((View) secondary).setVisibility(0);
                    ((View) target).setAlpha(0.0f);
                    ((View) target).setVisibility(4);
                    break;
                }
                break;
            default:
                ((com.google.android.material.floatingactionbutton.c) target).v.internalSetVisibility(0, fadeIn);
                ((com.google.android.material.floatingactionbutton.c) target).r = 2;
                ((com.google.android.material.floatingactionbutton.c) target).l = animator;
                break;
        }
    }

    public ViewAnimatorListener(com.google.android.material.floatingactionbutton.c impl, boolean fromUser, VisibilityChangedCallback callback) {
        this.kind = 1;
        target = impl;
        this.fadeIn = fromUser;
        this.secondary = callback;
    }

}
