/*
 * Pairs a fixed PointF reference with a mutable float scale.
 */
package ir.tapsell.plus;

import android.graphics.PointF;

public final class PointWithScale {
    public final PointF point;
    public float scale;

    public PointWithScale(PointF point, float scale) {
        this.scale = scale;
        this.point = point;
    }
}
