/*
 * ShapeDrawer whose variant picks one of four keyframe animations built through
 * SpriteAnimatorBuilder. In each, a fraction array marks points in the cycle and the value array
 * at the same positions gives the property there. Variant 2 also changes how bounds are applied.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public final class LoadingAnimator extends ShapeDrawer {
    public final int variant;

    public LoadingAnimator(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final ValueAnimator createAnimator() {
        int type = this.variant;
        UnitProperty rotateY = AnimatedUnit.ROTATE_Y;
        UnitProperty rotateX = AnimatedUnit.ROTATE_X;
        switch (type) {
            // Scale falls from 1 to 0 by 35 % of the cycle, returns to 1 by 70 %, and then holds.
            case 0: {
                Float one = 1.0f;
                float[] fractions = {0.0f, 0.35f, 0.7f, 1.0f};
                SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
                Float[] scales = {one, 0.0f, one, one};
                builder.d(fractions, AnimatedUnit.SCALE, scales);
                builder.a = 1300L;
                builder.c(fractions);
                return builder.a();
            }
            // Alpha stays 0 until 10 %, reaches 255 by 25 %, holds to 75 % and fades out by 90 %.
            // Over the same points rotateX goes from -180 to 0 by 25 %, and rotateY goes from 0 to
            // 180 between 75 % and 90 %.
            case 1: {
                float[] fractions = {0.0f, 0.1f, 0.25f, 0.75f, 0.9f, 1.0f};
                SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
                Integer zero = 0;
                Integer opaque = 255;
                Integer[] alphas = {zero, zero, opaque, opaque, zero, zero};
                builder.e(fractions, AnimatedUnit.ALPHA, alphas);
                Integer backward = -180;
                builder.e(fractions, rotateX, new Integer[]{backward, backward, zero, zero, zero, zero});
                Integer forward = 180;
                builder.e(fractions, rotateY, new Integer[]{zero, zero, zero, zero, forward, forward});
                builder.a = 2400L;
                builder.d = new LinearInterpolator();
                return builder.a();
            }
            // In the first half rotateX moves 0 to -180 while rotateY stays 0. In the second half
            // rotateY moves 0 to -180.
            case 2: {
                float[] fractions = {0.0f, 0.5f, 1.0f};
                SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
                Integer zero = 0;
                Integer backward = -180;
                builder.e(fractions, rotateX, new Integer[]{zero, backward, backward});
                builder.e(fractions, rotateY, new Integer[]{zero, zero, backward});
                builder.a = 1200L;
                builder.c(fractions);
                return builder.a();
            }
            // Variants 3 and above all land here. Y scale rises from 0.4 to 1 at 20 %, falls back
            // to 0.4 at 40 %, and stays there for the rest of the cycle.
            default: {
                Float low = 0.4f;
                float[] fractions = {0.0f, 0.2f, 0.4f, 1.0f};
                SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
                Float[] scales = {low, 1.0f, low, low};
                builder.d(fractions, AnimatedUnit.SCALE_Y, scales);
                builder.a = 1200L;
                builder.c(fractions);
                return builder.a();
            }
        }
    }

    @Override
    public void onBoundsChange(Rect rect) {
        switch (this.variant) {
            case 2:
                // Only variant 2 draws within the rect from AnimatedUnit.toBounds. The others keep
                // the superclass behavior.
                Rect bounds = AnimatedUnit.toBounds(rect);
                setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                break;
            default:
                super.onBoundsChange(rect);
                break;
        }
    }
}
