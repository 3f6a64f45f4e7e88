/*
 * Draws one corner onto the recorded path: an arc given f2·f with start 180 and sweep 90, then a
 * straight line.
 */
package ir.tapsell.plus;

public final class ArcPathMotion extends CornerShape {
    @Override
    public final void buildCorner(PathRecorder path, float f, float f2) {
        path.addArc(0.0f, f2 * f, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double d = f2;
        double d1 = f;
        // sin 90° is 1 and sin 0° is 0, so with f=2 and f2=3 this is lineTo(6, 0).
        path.lineTo((float) (sin * d * d1), (float) (Math.sin(Math.toRadians(0.0f)) * d * d1));
    }
}
