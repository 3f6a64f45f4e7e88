/*
 * Adds a mutable long timestamp to the TimedValue base.
 */
package ir.tapsell.plus;

public final class TimeStampedItem extends TimedValue {

    public long timestamp;
}
