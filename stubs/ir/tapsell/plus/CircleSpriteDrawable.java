// Part of the stand-in for the SpinKit library (com.github.ybq.android.spinkit), which no registry
// serves; its sprite classes were moved into ir.tapsell.plus. Written from the caller
// (ProgressView.kt: CircleSpriteDrawable(0) for the Circle style, CircleSpriteDrawable(1) for
// FadingCircle): twelve dots on a circle, lit one after the other. The dots are the first commit's
// AnimatorFactory sprites: kind 1 grows and shrinks, kind 3 fades in and out.
package ir.tapsell.plus;

import android.graphics.Canvas;
import android.graphics.Rect;

public final class CircleSpriteDrawable extends BaseLoadingDrawable {
    private static final int DOTS = 12;
    private static final int CYCLE_MS = 1200;

    public final int kind;

    public CircleSpriteDrawable(int kind) {
        this.kind = kind;
    }

    @Override
    public AnimatedUnit[] createChildren() {
        AnimatedUnit[] dots = new AnimatedUnit[DOTS];
        for (int i = 0; i < DOTS; i++) {
            AnimatorFactory dot = new AnimatorFactory(kind == 0 ? 1 : 3);
            if (kind != 0) {
                // A fading dot keeps its full size; its alpha animation starts at 0.
                dot.setScale(1f);
                dot.setAlpha(0);
            }
            dot.startDelay = CYCLE_MS / DOTS * i;
            dots[i] = dot;
        }
        return dots;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect square = AnimatedUnit.toBounds(bounds);
        int dotSize = Math.max(1, square.width() / 6);
        int left = square.centerX() - dotSize / 2;
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).setDrawBounds(left, square.top, left + dotSize, square.top + dotSize);
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        Rect square = AnimatedUnit.toBounds(getBounds());
        for (int i = 0; i < getChildCount(); i++) {
            int saveCount = canvas.save();
            canvas.rotate(i * 360f / DOTS, square.centerX(), square.centerY());
            getChild(i).draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }
}
