/*
 * Mutable serializable box around one double, printed as its plain value.
 */
package ir.tapsell.plus;

import java.io.Serializable;

public final class DoubleValue implements Serializable {
    public double value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
