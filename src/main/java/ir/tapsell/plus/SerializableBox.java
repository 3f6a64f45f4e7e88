/*
 * Serializable mutable holder for one value, printed with String.valueOf so a null value prints as
 * null.
 */
package ir.tapsell.plus;

import java.io.Serializable;

public final class SerializableBox implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
