/*
 * A plain mutable record of a touch: position, time, an active flag, size, four points and a
 * duration. The point fields start null.
 */
package ir.tapsell.plus;

import android.graphics.PointF;

public final class TouchState {
    public float x;
    public float y;
    public long timestamp;
    public boolean isActive;
    public int width, height;
    public PointF startPoint;
    public PointF endPoint;
    public PointF controlPoint1;
    public PointF controlPoint2;
    public long duration;
}
