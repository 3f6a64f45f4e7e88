package ir.tapsell.plus;

import com.google.android.gms.internal.ads.j;
import com.google.android.gms.internal.ads.zzgqv;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LeafIterator implements Iterator {
    public final ArrayDeque stack;

    public ByteString nextLeaf;

    /**
     * A j root is followed down its d links, pushing each j passed, until the first leaf is
     * reached; any other root is itself the only leaf, and no stack is made.
     */
    public LeafIterator(zzgqv root) {
        if (root instanceof j) {
            j concat = (j) root;
            ArrayDeque arrayDeque = new ArrayDeque(concat.g);
            this.stack = arrayDeque;
            arrayDeque.push(concat);
            zzgqv node = concat.d;
            while (node instanceof j) {
                j child = (j) node;
                this.stack.push(child);
                node = child.d;
            }
            this.nextLeaf = (ByteString) node;
            return;
        }
        this.stack = null;
        this.nextLeaf = (ByteString) root;
    }

    @Override // java.util.Iterator
    public final ByteString next() {
        ByteString current = this.nextLeaf;
        if (current != null) {
            ByteString byteString;
            // Pops the nearest pending j and follows its e link, then d links, down to the next
            // leaf; leaves of size 0 found here are skipped, and an empty stack ends iteration by
            // leaving nextLeaf null.
            do {
                ArrayDeque arrayDeque = this.stack;
                if (arrayDeque == null || arrayDeque.isEmpty()) {
                    byteString = null;
                    break;
                }
                zzgqv node = ((j) this.stack.pop()).e;
                while (node instanceof j) {
                    j concat = (j) node;
                    this.stack.push(concat);
                    node = concat.d;
                }
                byteString = (ByteString) node;
            } while (byteString.size() == 0);
            this.nextLeaf = byteString;
            return current;
        }
        // Reached once nextLeaf is null, that is, after the last leaf.
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextLeaf != null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
