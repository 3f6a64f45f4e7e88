/*
 * Mutable two-dimensional float point; the no-argument form is the origin.
 */
package ir.tapsell.plus;

public final class FloatPoint {
    public float x;
    public float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public FloatPoint() {
        this(0f, 0f);
    }
}
