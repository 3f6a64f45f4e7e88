/*
 * Builds looping animations for a drawn shape, chosen by an integer variant. The first constructor
 * sets the shape's starting alpha and scale. createAnimator feeds SpriteAnimatorBuilder keyframe
 * fractions, per-keyframe values for one or two animated units and a duration, then returns the
 * ValueAnimator it builds. The builder's d call takes Float values (scale), its e call takes
 * Integer values (alpha or rotation), field a holds the duration in milliseconds, and c receives
 * the same keyframe array before a() builds the animator.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;

public final class AnimatorFactory extends ShapeDrawer {
    public final int variant;

    /**
     * Every id gets scale 0, so the shape starts collapsed. Only variant 2 also changes alpha, to
     * 153 of 255 (about 60 percent opacity).
     */
    public AnimatorFactory(int id) {
        super(0);
        this.variant = id;
        switch (id) {
            case 2:
                setAlpha(153);
                setScale(0.0f);
                return;
            case 4:
                setScale(0.0f);
                return;
            case 6:
                setScale(0.0f);
                return;
            default:
                setScale(0.0f);
                return;
        }
    }

    /**
     * Stores only the variant and keeps whatever alpha and scale the ShapeDrawer constructor
     * gives.
     */
    public AnimatorFactory(int id, boolean isCircle) {
        super(0);
        this.variant = id;
    }

    @Override
    public final ValueAnimator createAnimator() {
        // Only variants 0 to 5 have their own branch; any other value, including 6, builds the
        // default animation.
        switch (this.variant) {
            case 0: {
                // Scale pulses from 0 to 1 and back to 0 over 2000 ms, so with the 0.5 keyframe
                // the shape is full size at 1000 ms.
                float[] keyframes = {0.0f, 0.5f, 1.0f};
                SpriteAnimatorBuilder animatorHelper = new SpriteAnimatorBuilder(this);
                Float[] fArr = {Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.0f)};
                animatorHelper.d(keyframes, AnimatedUnit.SCALE, fArr);
                animatorHelper.a = 2000L;
                animatorHelper.c(keyframes);
                return animatorHelper.a();
            }
            // This is the same pulse as variant 0 but lasts 1200 ms, so full size falls at 600 ms.
            case 1: {
                float[] keyframes2 = {0.0f, 0.5f, 1.0f};
                SpriteAnimatorBuilder animatorHelper2 = new SpriteAnimatorBuilder(this);
                Float[] fArr2 = {Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.0f)};
                animatorHelper2.d(keyframes2, AnimatedUnit.SCALE, fArr2);
                animatorHelper2.a = 1200L;
                animatorHelper2.c(keyframes2);
                return animatorHelper2.a();
            }
            // This is identical to variant 0, a 2000 ms scale pulse, but it starts from the
            // reduced alpha set in the constructor.
            case 2: {
                float[] keyframes3 = {0.0f, 0.5f, 1.0f};
                SpriteAnimatorBuilder animatorHelper3 = new SpriteAnimatorBuilder(this);
                Float[] fArr3 = {Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.0f)};
                animatorHelper3.d(keyframes3, AnimatedUnit.SCALE, fArr3);
                animatorHelper3.a = 2000L;
                animatorHelper3.c(keyframes3);
                return animatorHelper3.a();
            }
            case 3: {
                // Alpha stays 0 until 0.39 and jumps to 255 at 0.4, which over 1200 ms is a flash
                // between 468 ms and 480 ms. It then returns to 0 by the end.
                float[] keyframes4 = {0.0f, 0.39f, 0.4f, 1.0f};
                SpriteAnimatorBuilder animatorHelper4 = new SpriteAnimatorBuilder(this);
                Integer[] numArr = {0, 0, 255, 0};
                animatorHelper4.e(keyframes4, AnimatedUnit.ALPHA, numArr);
                animatorHelper4.a = 1200L;
                animatorHelper4.c(keyframes4);
                return animatorHelper4.a();
            }
            case 4: {
                // Scale and alpha share the two keyframes, so the shape grows from 0 to 1 while
                // alpha drops from 255 to 0 over 1000 ms.
                float[] keyframes5 = {0.0f, 1.0f};
                SpriteAnimatorBuilder animatorHelper5 = new SpriteAnimatorBuilder(this);
                Float[] fArr4 = {Float.valueOf(0.0f), Float.valueOf(1.0f)};
                animatorHelper5.d(keyframes5, AnimatedUnit.SCALE, fArr4);
                Integer[] numArr2 = {255, 0};
                animatorHelper5.e(keyframes5, AnimatedUnit.ALPHA, numArr2);
                animatorHelper5.a = 1000L;
                animatorHelper5.c(keyframes5);
                return animatorHelper5.a();
            }
            case 5: {
                // Over 1200 ms, ROTATE_X reaches -180 by the midpoint, then ROTATE_Y reaches -180
                // by the end, so the shape turns about one axis and then the other.
                float[] keyframes6 = {0.0f, 0.5f, 1.0f};
                SpriteAnimatorBuilder animatorHelper6 = new SpriteAnimatorBuilder(this);
                Integer[] numArr3 = {0, -180, -180};
                animatorHelper6.e(keyframes6, AnimatedUnit.ROTATE_X, numArr3);
                Integer[] numArr4 = {0, 0, -180};
                animatorHelper6.e(keyframes6, AnimatedUnit.ROTATE_Y, numArr4);
                animatorHelper6.a = 1200L;
                animatorHelper6.c(keyframes6);
                return animatorHelper6.a();
            }
            default: {
                // Scale peaks at 1 at 0.4 and is back to 0 by 0.8, then holds 0. Over 1400 ms that
                // gives a peak at 560 ms, zero from 1120 ms, and a rest until 1400 ms.
                float[] keyframes7 = {0.0f, 0.4f, 0.8f, 1.0f};
                SpriteAnimatorBuilder animatorHelper7 = new SpriteAnimatorBuilder(this);
                Float[] fArr5 = {Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)};
                animatorHelper7.d(keyframes7, AnimatedUnit.SCALE, fArr5);
                animatorHelper7.a = 1400L;
                animatorHelper7.c(keyframes7);
                return animatorHelper7.a();
            }
        }
    }
}
