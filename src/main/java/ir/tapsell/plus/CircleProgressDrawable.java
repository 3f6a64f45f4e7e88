/*
 * Draws a stroked circle whose animator grows it from zero scale to full size over one second
 * while fading it out, with both tracks sharing the same key frames and easing curve.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.PathInterpolator;

/**
 * Circle that scales up and fades out over one second.
 */
public final class CircleProgressDrawable extends AlphaPaintDrawable {

    public CircleProgressDrawable() {
        // Starting at zero scale keeps the circle invisible until the animator runs.
        setScale(0.0f);
    }

    @Override
    public final ValueAnimator createAnimator() {
        Float one = 1.0F;
        // Scale reaches 1 at 70% and then holds, while alpha drops from 255 to 178 at that point
        // and to 0 at the end.
        final float[] KEY_FRAMES = new float[] { 0f, 0.7f, 1f };
        SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
        Float[] scales = { 0f, one, one };
        builder.d(KEY_FRAMES, AnimatedUnit.SCALE, scales);
        Integer[] alphas = { 255, 178, 0 };
        builder.e(KEY_FRAMES, AnimatedUnit.ALPHA, alphas);
        builder.a = 1000L;
        KeyFrameInterpolator interpolator = new KeyFrameInterpolator(new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f));
        interpolator.fractions = KEY_FRAMES;
        builder.d = interpolator;
        return builder.a();
    }

    @Override
    public final void drawContent(Canvas canvas, Paint paint) {
        if (drawBounds != null) {
            paint.setStyle(Paint.Style.STROKE);
            // Radius is half the shorter side and the stroke is a twelfth of it, both by integer
            // division: a 100 by 60 box gives radius 30 and stroke 2.
            final int radius = Math.min(drawBounds.width(), drawBounds.height()) / 2;
            paint.setStrokeWidth(radius / 12);
            canvas.drawCircle(drawBounds.centerX(), drawBounds.centerY(), radius, paint);
        }
    }
}
