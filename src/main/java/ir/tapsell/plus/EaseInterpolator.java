/*
 * Returns MathUtils.lerp between 0.4 and 1.0 at f; f1 is ignored.
 */
package ir.tapsell.plus;

public final class EaseInterpolator extends FloatInterpolator {
    @Override
    public final float interpolate(float f, float f1) {
        return MathUtils.lerp(0.4F, 1.0F, f);
    }
}
