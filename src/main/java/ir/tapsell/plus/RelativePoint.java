/*
 * Point whose x is fixed at 0.5 and whose y is given. equals, hashCode and toString all include
 * the constant x, so only y tells two instances apart.
 */
package ir.tapsell.plus;

public final class RelativePoint extends BinaryPaths {

    public final double y;

    public RelativePoint(double y) {
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RelativePoint) {
            RelativePoint relativePoint = (RelativePoint) obj;
            // The x comparison is always equal, so equality rests on Double.compare of y. Two NaN
            // values therefore match, while 0.0 and -0.0 do not.
            if (Double.compare(0.5d, 0.5d) == 0 && Double.compare(this.y, relativePoint.y) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long xBits = Double.doubleToLongBits(0.5d);
        long yBits = Double.doubleToLongBits(this.y);
        // Both doubles are folded to int by XORing their high and low halves. The constant x part
        // is multiplied by 31 and the y part added, so equal y gives equal hashes.
        return (((int) (xBits ^ (xBits >>> 32))) * 31) + ((int) ((yBits >>> 32) ^ yBits));
    }

    @Override
    public final String toString() {
        return "Relative(x=0.5, y=" + this.y + ')';
    }
}
