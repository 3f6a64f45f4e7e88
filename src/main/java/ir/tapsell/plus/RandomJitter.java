/*
 * Holds a jitter source, an amplitude and two scale fields, with a Random of its own for drawing
 * scale factors.
 */
package ir.tapsell.plus;

import java.util.Random;

public final class RandomJitter {
    public final float amplitude;

    public final JitterSource source;

    public float previousScale;

    public float scale;

    public final Random random;

    public RandomJitter(JitterSource jitterSource, float amplitude) {
        Random random = new Random();
        this.source = jitterSource;
        this.amplitude = amplitude;
        this.random = random;
    }

    // random factor in [0.5, 1.5)
    public final float randomScale(JitterInput jitterInput) {
        // Example: a nextFloat of 0.25 gives 0.5 - 1 = -0.5, then -0.25 after halving, and finally
        // a factor of 0.75.
        return ((this.random.nextFloat() * 2.0f) - 1.0f) * 0.5f + 1.0f;
    }
}
