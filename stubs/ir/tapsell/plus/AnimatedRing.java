// Part of the stand-in for the SpinKit library (com.github.ybq.android.spinkit), which no registry
// serves; its sprite classes were moved into ir.tapsell.plus. Written from the caller
// (LoadingAnimatorDrawable kind 7, the WanderingCubes style: AnimatedRing(0) and AnimatedRing(3),
// each placed in the top-left quarter of the group): a square that wanders around the four
// corners of the group, turning and shrinking on the way. startCorner (0..3) is the corner of the
// route it starts from.
package ir.tapsell.plus;

import android.animation.ValueAnimator;

public final class AnimatedRing extends ShapeDrawer {
    private static final int CYCLE_MS = 1800;
    /** The route in units of the square's own size: top-left, top-right, bottom-right, bottom-left. */
    private static final float[][] CORNERS = {{0f, 0f}, {3f, 0f}, {3f, 3f}, {0f, 3f}};

    public final int startCorner;

    public AnimatedRing(int startCorner) {
        super(1);
        this.startCorner = startCorner;
    }

    @Override
    public ValueAnimator createAnimator() {
        float[] fractions = {0f, 0.25f, 0.5f, 0.75f, 1f};
        Float[] xs = new Float[5];
        Float[] ys = new Float[5];
        Integer[] angles = new Integer[5];
        Float[] scales = new Float[5];
        for (int i = 0; i < 5; i++) {
            float[] corner = CORNERS[(startCorner + i) % 4];
            xs[i] = corner[0];
            ys[i] = corner[1];
            angles[i] = -90 * i;
            scales[i] = i % 2 == 0 ? 1f : 0.5f;
        }
        SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
        builder.d(fractions, AnimatedUnit.TRANSLATE_X, xs);
        builder.d(fractions, AnimatedUnit.TRANSLATE_Y, ys);
        builder.e(fractions, AnimatedUnit.ROTATION_PROPERTY, angles);
        builder.d(fractions, AnimatedUnit.SCALE, scales);
        builder.a = CYCLE_MS;
        builder.c(fractions);
        return builder.a();
    }
}
