package ir.tapsell.plus;

import java.io.Serializable;

/**
 * Mutable holder of an int value.
 */
public final class IntHolder implements Serializable {
    /**
     * Starts at 0; toString prints the bare number, for example "42".
     */
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
