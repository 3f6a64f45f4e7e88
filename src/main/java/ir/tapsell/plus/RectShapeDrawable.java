/*
 * A drawable constant state that pairs a shape appearance with a RectF.
 */
package ir.tapsell.plus;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectShapeDrawable extends ShapeDrawableState {
    public final RectF rect;

    public RectShapeDrawable(ShapeAppearance shapeAppearance, RectF rectF) {
        super(shapeAppearance);
        this.rect = rectF;
    }

    @Override
    public final Drawable newDrawable() {
        // The new drawable is bound to this state and invalidated, so it redraws with this shape.
        CutoutShapeDrawable drawable = new CutoutShapeDrawable(this);
        drawable.state = this;
        drawable.invalidateSelf();
        return drawable;
    }

    public RectShapeDrawable(RectShapeDrawable rectShapeDrawable) {
        super(rectShapeDrawable);
        // The copy shares the same RectF instance, so changing the rectangle affects both states.
        this.rect = rectShapeDrawable.rect;
    }
}
