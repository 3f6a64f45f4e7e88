package ir.tapsell.plus;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzak {
    public final int size;
    public int position;
    public final zzag list;

    /**
     * Creates an iterator over the given list, starting at the given index.
     *
     * @param list the list to iterate
     * @param size the start index
     */
    public ImmutableListIterator(zzag list, int size) {
        int size2 = list.size();
        if (size >= 0 && size <= size2) {
            this.size = size2;
            this.position = size;
            this.list = list;
        } else {
            throw new IndexOutOfBoundsException(zzs.c(size, size2, "index"));
        }
    }

    /**
     * Gets the element at the given index.
     *
     * @param i index
     * @return value in given index
     */
    public final Object elementAt(int i) {
        return list.get(i);
    }

    /* Returns true if the iteration has more elements */
    public final boolean hasNext() {
        return position < size;
    }

    /* Returns true if this list iterator has more elements when traversing the list in the reverse direction */
    public final boolean hasPrevious() {
        return position > 0;
    }

    /* Returns the next element in the iteration */
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(position++);
    }

    /* Returns the index of the element that would be returned by a subsequent call to next() */
    public final int nextIndex() {
        return position;
    }

    /* Returns the previous element in the iteration and moves the cursor position backwards */
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--position);
    }

    /* Returns the index of the element that would be returned by a subsequent call to previous() */
    public final int previousIndex() {
        return position - 1;
    }
}
