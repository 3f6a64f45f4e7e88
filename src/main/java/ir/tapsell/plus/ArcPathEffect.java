/*
 * Appends an arc to a path in the arc's own coordinates. The path is moved out of the given
 * matrix's space with the inverse, the arc is added, and the path is mapped back with the original
 * matrix.
 */
package ir.tapsell.plus;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathEffect extends MatrixPathTransform {
    /**
     * One static rectangle is reused by every instance on each transformPath call.
     */
    public static final RectF tempRect = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    /**
     * startAngle and sweepAngle can change and are read on each call, so they must be set before
     * transformPath runs.
     */
    public float startAngle;
    public float sweepAngle;
    public final float top;

    public ArcPathEffect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        matrix.invert(this.matrix);
        path.transform(this.matrix);
        float right = this.right;
        float bottom = this.bottom;
        RectF rect = tempRect;
        rect.set(this.left, this.top, right, bottom);
        // With forceMoveTo false, the arc joins the path's current end point with a line instead
        // of starting a new contour.
        path.arcTo(rect, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
