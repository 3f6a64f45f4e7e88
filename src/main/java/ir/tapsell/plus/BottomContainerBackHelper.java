/*
 * Shrinks a bottom-anchored container as back-gesture progress rises and animates it back to full
 * size afterwards. The constructor reads two Material dimension resources that give the largest
 * distance in pixels the view may shrink horizontally and vertically. updateProgress turns
 * progress into scale factors through the interpolator, and createRestoreAnimator drives the same
 * scale properties back to 1. Both use the view and interpolator held by BackAnimationHelper.
 */
package ir.tapsell.plus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class BottomContainerBackHelper extends BackAnimationHelper {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(com.google.android.material.R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(com.google.android.material.R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    /**
     * Does nothing until the view has been laid out, because a zero width or height would make the
     * fractions below divide by zero.
     */
    public void updateProgress(float f) {
        float interpolation = this.interpolator.getInterpolation(f);
        float width = (float) this.view.getWidth();
        float height = (float) this.view.getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Turns the pixel limits into fractions of the current size, so a 48 px limit on a 480 px
        // wide view gives 0.1 and full progress scales X to 0.9.
        float f2 = this.maxScaleXDistance / width;
        float f3 = this.maxScaleYDistance / height;
        float scaleX = 1.0f - LerpUtils.lerp(0.0f, f2, interpolation);
        float scaleY = 1.0f - LerpUtils.lerp(0.0f, f3, interpolation);
        this.view.setScaleX(scaleX);
        // Pivoting on the bottom edge keeps the container pinned to the bottom while it shrinks
        // upwards.
        this.view.setPivotY(height);
        this.view.setScaleY(scaleY);
        if (this.view instanceof ViewGroup) {
            // Children get scaleX / scaleY, so together with the parent's scaleY their vertical
            // scale equals the parent's horizontal scale: scaleX 0.9 and scaleY 0.95 give 0.947,
            // and 0.95 × 0.947 ≈ 0.9.
            float f4 = scaleY != 0.0f ? scaleX / scaleY : 1.0f;
            ViewGroup viewGroup = (ViewGroup) this.view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // The pivot is in the child's own coordinates, so minus its top puts the pivot on
                // the parent's top edge.
                childAt.setPivotY((float) (-childAt.getTop()));
                childAt.setScaleY(f4);
            }
        }
    }

    /**
     * Animates from the current values to 1; children get only SCALE_Y because that is the only
     * child property updateProgress changes, and pivots are left as they are.
     */
    public AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.view, View.SCALE_X, new float[]{1.0f}), ObjectAnimator.ofFloat(this.view, View.SCALE_Y, new float[]{1.0f}));
        if (this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) this.view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[]{1.0f}));
            }
        }
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        return animatorSet;
    }
}
