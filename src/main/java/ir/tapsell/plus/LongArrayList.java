/*
 * Growable buffer of long values whose logical length is size. setCount only ensures capacity,
 * getCount reports size, and peek returns a snapshot built from a copy of the first size values.
 */
package ir.tapsell.plus;

import java.util.Arrays;

public final class LongArrayList extends Counter {
    public long[] values;
    public int size;

    @Override
    public final Object peek() {
        // Copying only size elements keeps the snapshot independent of later writes and growth.
        long[] copyOf = Arrays.copyOf(values, size);
        Intrinsics.k(copyOf, "copyOf(...)");
        return new LongArraySnapshot(copyOf);
    }

    @Override
    public final void setCount(int minCapacity) {
        long[] current = values;
        // Grows to the larger of the request and double the old length: length 4 with request 5
        // gives 8, with 20 gives 20; size is left unchanged.
        if (current.length < minCapacity) {
            int length = current.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            long[] copyOf = Arrays.copyOf(current, minCapacity);
            Intrinsics.k(copyOf, "copyOf(...)");
            values = copyOf;
        }
    }

    @Override
    public final int getCount() {
        return size;
    }
}
