/*
 * Drives an indeterminate linear progress animation by animating one float, animationFraction,
 * from 0 to 1 over 1800 ms through ANIMATION_FRACTION_PROPERTY. startAnimators creates two
 * animators on that property on first use, a repeating cycle and a one-shot end run, then resets
 * the segments and starts the cycle. restartEndAnimator later stops the cycle and plays the end
 * animator over what is left of the current pass. The constructor loads four of Material's line
 * head and tail interpolators; segments and drawable come from IndeterminateAnimation.
 */
package ir.tapsell.plus;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.Interpolator;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Iterator;

public final class LinearIndeterminateDrawable extends IndeterminateAnimation {
    public static final int[] LINE_START_DELAYS = {
            533, 567, 850, 750
    };
    public static final int[] LINE_OFFSETS = {
            1267, 1000, 333, 0
    };

    public static final IndexedProperty ANIMATION_FRACTION_PROPERTY =
            new IndexedProperty(Float.class, "animationFraction", 8);

    /**
     * Null until startAnimators first runs, which is why cancelAnimators checks it.
     */
    public ObjectAnimator cycleAnimator;
    public ObjectAnimator endAnimator;

    public boolean pendingRestart;
    public float animationFraction;
    public int currentIndicatorIndex = 0;

    public Animatable2Compat.AnimationCallback animationCallback = null;

    public final Interpolator[] interpolators;
    public final LinearProgressIndicatorSpec spec;

    public LinearIndeterminateDrawable(Context context, LinearProgressIndicatorSpec spec) {
        super(2);
        this.spec = spec;
        interpolators =
                new Interpolator[]{
                        AnimationUtilsCompat.loadInterpolator(
                                context,
                                com.google.android.material.R.anim.linear_indeterminate_line1_head_interpolator),
                        AnimationUtilsCompat.loadInterpolator(
                                context,
                                com.google.android.material.R.anim.linear_indeterminate_line1_tail_interpolator),
                        AnimationUtilsCompat.loadInterpolator(
                                context,
                                com.google.android.material.R.anim.linear_indeterminate_line2_head_interpolator),
                        AnimationUtilsCompat.loadInterpolator(
                                context,
                                com.google.android.material.R.anim.linear_indeterminate_line2_tail_interpolator)
                };
    }

    @Override
    public final void cancelAnimators() {
        if (cycleAnimator != null) {
            cycleAnimator.cancel();
        }
    }

    @Override
    public final void resetIndicator() {
        resetSegments();
    }

    @Override
    public final void setAnimationCallback(IndicatorAnimationCallback callback) {
        animationCallback = callback;
    }

    // Plays the remaining part of the cycle once, if the drawable is visible
    @Override
    public final void restartEndAnimator() {
        // Needs startAnimators to have run first; while an end run is already playing, a second
        // call changes nothing.
        if (endAnimator == null || endAnimator.isRunning()) {
            return;
        }
        cancelAnimators();

        if (drawable.isVisible()) {
            // Animates from the current fraction to 1 at the speed of a full pass: at fraction
            // 0.25 the duration is 1800 × 0.75 = 1350 ms.
            endAnimator.setFloatValues(animationFraction, 1f);
            endAnimator.setDuration((long) (1800f * (1f - animationFraction)));
            endAnimator.start();
        }
    }

    @Override
    public final void startAnimators() {
        if (cycleAnimator == null) {
            cycleAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, 0f, 1f);
            cycleAnimator.setDuration(1800L);
            // A null interpolator makes the animator interpolate linearly, so the fraction grows
            // evenly over time.
            cycleAnimator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the cycle repeats until cancelled.
            cycleAnimator.setRepeatCount(-1);
            cycleAnimator.addListener(
                    new IndexedAnimatorListener(this, 6));
        }
        if (endAnimator == null) {
            // With a single value the animator starts from the property's value at start time;
            // restartEndAnimator sets an explicit start value.
            endAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, 1f);
            endAnimator.setDuration(1800L);
            endAnimator.setInterpolator(null);
            endAnimator.addListener(new AvdAnimationEndListener(this));
        }
        resetSegments();
        cycleAnimator.start();
    }

    @Override
    public final void clearAnimationCallback() {
        animationCallback = null;
    }

    public final void resetSegments() {
        // The index is reset to 0 first, so every segment receives spec.c[0].
        currentIndicatorIndex = 0;

        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            ((Coordinates) iterator.next()).column = spec.c[currentIndicatorIndex];
        }
    }
}
