package ir.tapsell.plus;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class ShapeDrawer extends AlphaPaintDrawable {
    public final int shape;

    public ShapeDrawer(int i) {
        super();
        this.shape = i;
    }

    @Override
    public final void drawContent(Canvas canvas, Paint paint) {
        switch (this.shape) {
            case 0:
                Rect rect = this.drawBounds;
                if (rect != null) {
                    canvas.drawCircle(rect.centerX(), this.drawBounds.centerY(), Math.min(this.drawBounds.width(), this.drawBounds.height()) / 2, paint);
                    return;
                }
                return;
            default:
                Rect rect2 = this.drawBounds;
                if (rect2 != null) {
                    canvas.drawRect(rect2, paint);
                    return;
                }
                return;
        }
    }
}
