// Part of the stand-in for the SpinKit library (com.github.ybq.android.spinkit), which no registry
// serves; its sprite classes were moved into ir.tapsell.plus. Written from the callers
// (AnimatorFactory, LoadingAnimator, LoadingAnimatorDrawable, CircleProgressDrawable, which knew it
// as io.sentry.android.core.internal.util.g): builds the endless key-frame animator of one
// AnimatedUnit. The callers' member names are kept: field a is the duration in milliseconds,
// field d the interpolator, d(...) adds float key frames, e(...) int key frames, c(...) eases each
// key-frame segment in and out, and a() builds the animator.
package ir.tapsell.plus;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class SpriteAnimatorBuilder {
    private final AnimatedUnit unit;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    /** Duration of one cycle in milliseconds. */
    public long a = 2000L;
    /** Interpolator of the whole cycle. */
    public TimeInterpolator d = new LinearInterpolator();

    public SpriteAnimatorBuilder(AnimatedUnit unit) {
        this.unit = unit;
    }

    /** Float key frames of property: values[i] at fractions[i] of the cycle. */
    public SpriteAnimatorBuilder d(float[] fractions, UnitProperty property, Float[] values) {
        checkLengths(fractions, values.length);
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofFloat(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
        return this;
    }

    /** Int key frames of property: values[i] at fractions[i] of the cycle. */
    public SpriteAnimatorBuilder e(float[] fractions, UnitProperty property, Integer[] values) {
        checkLengths(fractions, values.length);
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofInt(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
        return this;
    }

    /** Eases each segment between two of the fractions in and out. */
    public SpriteAnimatorBuilder c(float[] fractions) {
        KeyFrameInterpolator interpolator = new KeyFrameInterpolator(new PathInterpolator(0.42f, 0f, 0.58f, 1f));
        interpolator.fractions = fractions;
        d = interpolator;
        return this;
    }

    public ObjectAnimator a() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(unit, holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(a);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(d);
        return animator;
    }

    private static void checkLengths(float[] fractions, int values) {
        if (fractions.length != values) {
            throw new IllegalArgumentException("fractions.length != values.length");
        }
    }
}
