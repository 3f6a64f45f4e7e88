/*
 * Animator listener that forwards each animated float to the navigation item's
 * setActiveIndicatorProgress, along with a second progress value fixed at construction.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class IndicatorProgressListener implements ValueAnimator.AnimatorUpdateListener {

    public final NavigationBarItemView indicator;
    public final float progress;

    public IndicatorProgressListener(NavigationBarItemView indicator, float progress) {
        this.indicator = indicator;
        this.progress = progress;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other animated type fails this cast.
        indicator.setActiveIndicatorProgress(((Float) animation.getAnimatedValue()).floatValue(), this.progress);
    }
}
