/*
 * Forwards the end of an animator to a LinearIndeterminateDrawable: it stops that drawable's
 * animators, then reports the end to the drawable's callback, if one is set.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AvdAnimationEndListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDrawable target;

    public AvdAnimationEndListener(LinearIndeterminateDrawable linearIndeterminateDrawable) {
        this.target = linearIndeterminateDrawable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LinearIndeterminateDrawable linearIndeterminateDrawable = this.target;
        // The animators are cancelled first, and the callback is notified only afterwards.
        linearIndeterminateDrawable.cancelAnimators();
        Animatable2Compat.AnimationCallback animationCallback = linearIndeterminateDrawable.animationCallback;
        // With no callback set, the end of the animation is not reported anywhere.
        if (animationCallback != null) {
            animationCallback.onAnimationEnd(linearIndeterminateDrawable.drawable);
        }
    }
}
