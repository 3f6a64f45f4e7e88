/*
 * Counter over a double array in which only the first size slots are live.
 */
package ir.tapsell.plus;

import java.util.Arrays;

/**
 * A {@link Counter} backed by a growable double array.
 */
public final class DoubleArrayBuilder extends Counter {
    public double[] values;
    public int size;

    @Override
    public final void setCount(int minCapacity) {
        if (values.length < minCapacity) {
            // Doubling limits reallocations: capacity 4 asked for 5 grows to 8, and asked for 20
            // it grows to 20.
            int newSize = Math.max(values.length * 2, minCapacity);
            values = Arrays.copyOf(values, newSize);
        }
    }

    @Override
    public final int getCount() {
        return size;
    }

    @Override
    public final Object peek() {
        return Arrays.copyOf(values, size);
    }
}
