/*
 * Iterates over a zzee by index, reading each element through d(i) from 0 up to the count f()
 * reported at construction; removal is not supported.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.auth.zzdz;
import com.google.android.gms.internal.auth.zzee;

import java.util.NoSuchElementException;

public final class ArrayIterator implements zzdz {
    public int position = 0;
    public final int size;
    public final zzee collection;

    public ArrayIterator(zzee source) {
        collection = source;
        // The count is captured once, so elements the source gains later are not visited.
        this.size = source.f();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (this.position >= this.size) {
            throw new NoSuchElementException();
        } else {
            // Post-increments the cursor so the element at the old position is returned. For
            // example, with size 2, positions 0 and 1 are returned and a third call throws.
            int pos = this.position;
            this.position = pos + 1;
            Object data = this.collection.d(pos);
            return data;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
