// Part of the stand-in for the SpinKit library (com.github.ybq.android.spinkit), which no registry
// serves; its sprite classes were moved into ir.tapsell.plus. Written from the callers
// (CircleProgressDrawable.java, SpriteAnimatorBuilder): an interpolator built from a base
// interpolator and the key-frame fractions of an animation, which applies the base curve to each
// segment between two key frames instead of to the whole animation.
package ir.tapsell.plus;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class KeyFrameInterpolator implements Interpolator {
    private final TimeInterpolator base;
    public float[] fractions;

    public KeyFrameInterpolator(TimeInterpolator base) {
        this.base = base;
    }

    @Override
    public float getInterpolation(float input) {
        float[] frames = fractions;
        if (frames == null || frames.length < 2) {
            return base.getInterpolation(input);
        }
        for (int i = 0; i < frames.length - 1; i++) {
            float start = frames[i];
            float end = frames[i + 1];
            if (input >= start && input <= end && end > start) {
                float local = (input - start) / (end - start);
                return start + base.getInterpolation(local) * (end - start);
            }
        }
        return input;
    }
}
