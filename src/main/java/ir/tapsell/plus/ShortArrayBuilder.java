/*
 * Growable short array with a logical size. peek copies the first size elements into a
 * ShortArrayWrapper, and setCount only grows the backing capacity.
 */
package ir.tapsell.plus;

import java.util.Arrays;

public final class ShortArrayBuilder extends Counter {
    public short[] buffer;
    public int size;

    @Override // ir.tapsell.plus.Counter
    public final Object peek() {
        // The copy has exactly size elements, so later writes to buffer do not reach the returned
        // wrapper.
        short[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Check.checkExpression(copyOf, "copyOf(...)");
        return new ShortArrayWrapper(copyOf);
    }

    @Override // ir.tapsell.plus.Counter
    public final int getCount() {
        return this.size;
    }

    @Override // ir.tapsell.plus.Counter
    public final void setCount(int i) {
        // The buffer grows to at least i, doubling when that is enough, and size is left
        // unchanged; e.g. length 4 with i = 5 becomes 8, and length 4 with i = 20 becomes 20.
        short[] current = this.buffer;
        if (current.length < i) {
            int length = current.length * 2;
            if (length < i) {
                length = i;
            }
            short[] copyOf = Arrays.copyOf(current, length);
            Check.checkExpression(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }
}
