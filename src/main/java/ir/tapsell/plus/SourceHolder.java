/*
 * Wraps one TimeRange, fixed at construction and read through the final range field.
 */
package ir.tapsell.plus;

public final class SourceHolder {

    public final TimeRange range;

    public SourceHolder(TimeRange timeRange) {
        this.range = timeRange;
    }
}
