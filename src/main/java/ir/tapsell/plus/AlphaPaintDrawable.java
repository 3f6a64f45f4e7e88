/*
 * Draws subclass content with one anti-aliased Paint. The paint's color is the base color with its
 * alpha channel scaled by the unit's alpha. setBaseColor and setAlpha recompute the cached color,
 * and drawFrame copies that color into the paint before calling drawContent, so subclasses only
 * draw shapes.
 */
package ir.tapsell.plus;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class AlphaPaintDrawable extends AnimatedUnit {
    public int baseColor;
    public int color;
    public final Paint paint;

    public AlphaPaintDrawable() {
        // -1 is opaque white (0xFFFFFFFF). The call runs before the paint exists, which works
        // because updateColor only touches fields.
        setBaseColor(-1);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        paint.setColor(this.color);
    }

    public abstract void drawContent(final Canvas canvas, final Paint paint);

    @Override // ir.tapsell.plus.AnimatedUnit
    public final void drawFrame(Canvas canvas) {
        int color = this.color;
        Paint paint = this.paint;
        paint.setColor(color);
        drawContent(canvas, paint);
    }

    @Override // ir.tapsell.plus.AnimatedUnit
    public final int getBaseColor() {
        return this.baseColor;
    }

    @Override // ir.tapsell.plus.AnimatedUnit
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        updateColor();
    }

    @Override // ir.tapsell.plus.AnimatedUnit
    public final void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
        updateColor();
    }

    @Override // ir.tapsell.plus.AnimatedUnit
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    // Scales the alpha channel of the base color by the current alpha.
    public final void updateColor() {
        int alpha = this.alpha;
        int baseColor = this.baseColor;
        // Adding alpha >> 7 maps 255 to 256, so full alpha keeps the base alpha exactly: base
        // alpha 255 with alpha 255 gives (255*256)>>8 = 255, and with alpha 128 gives (255*129)>>8
        // = 128. The shift pair keeps the low 24 RGB bits unchanged.
        this.color = ((((baseColor >>> 24) * (alpha + (alpha >> 7))) >> 8) << 24) | ((baseColor << 8) >>> 8);
    }
}
