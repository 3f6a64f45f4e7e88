/*
 * Immutable pair of an int and a long, both set once in the constructor.
 */
package ir.tapsell.plus;

public final class IntLongPair {
    public final int index;

    public final long timeMillis;

    public IntLongPair(int index, long timeMillis) {
        this.index = index;
        this.timeMillis = timeMillis;
    }
}
