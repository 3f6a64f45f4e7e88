/*
 * Builds one rounded corner as a 90 degree arc starting at 180 degrees, scaled by interpolation.
 * For example, radius 10 at interpolation 0.5 resets the path at x 0, y 5 and draws the arc in a
 * 10 by 10 box.
 */
package ir.tapsell.plus;

public final class RoundedCornerShape extends CornerShape {
    @Override
    public final void buildCornerPath(ShapePathBuilder path, float interpolation, float radius) {
        path.reset(0.0f, interpolation * radius, 180.0f, 90.0f);
        float diameter = (2.0f * radius) * interpolation;
        path.addArc(0.0f, 0.0f, diameter, diameter, 180.0f, 90.0f);
    }
}
