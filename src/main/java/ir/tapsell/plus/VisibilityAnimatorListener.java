/*
 * Animator listener whose mode picks one visibility change on the owner's view. Mode 0 sets
 * visibility 0 (View.VISIBLE) when the animation starts, and mode 1 sets 8 (View.GONE) when it
 * ends. Every other callback and mode falls back to the adapter's empty default.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimationOwner owner;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                this.owner.view.setVisibility(8);
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                // Showing the view at start, before the first frame, lets the whole animation be
                // seen from its beginning.
                this.owner.view.setVisibility(0);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    public VisibilityAnimatorListener(AnimationOwner animationOwner, int i) {
        this.mode = i;
        this.owner = animationOwner;
    }
}
