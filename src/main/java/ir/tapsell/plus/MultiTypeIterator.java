/*
 * One read-only iterator for many kinds of source, selected by kind: a ReadOnlyList, an Object
 * array, a wrapped Iterator whose items are paired with their position, an ElementBuffer, and
 * byte, int, long and short arrays whose elements are wrapped as unsigned values. kind and source
 * are fixed at construction, and index is the only mutable state. For the ElementBuffer, index
 * counts down to zero; for every other kind it counts up.
 */
package ir.tapsell.plus;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiTypeIterator implements Iterator, MappedMarker {
    // Selects which kind of source is being iterated.
    public final int kind;
    public final Object source;
    public int index;

    /**
     * Any kind outside 0 to 6 falls to the short[] branch; source must match the kind, or the
     * casts in hasNext and next fail.
     */
    public MultiTypeIterator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((ReadOnlyList) this.source).getSize();
            case 1:
                return this.index < ((Object[]) this.source).length;
            case 2:
                return ((Iterator) this.source).hasNext();
            case 3:
                // Index starts at buffer.count, set by the ElementBuffer constructor, and reaches
                // 0 once every element has been returned.
                return this.index > 0;
            case 4:
                return this.index < ((byte[]) this.source).length;
            case 5:
                return this.index < ((int[]) this.source).length;
            case 6:
                return this.index < ((long[]) this.source).length;
            default:
                return this.index < ((short[]) this.source).length;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    // The post-increment returns the element at the current position and then
                    // advances.
                    return ((ReadOnlyList) this.source).get(this.index++);
                }
                throw new NoSuchElementException();
            case 1:
                int i = this.index;
                try {
                    Object[] objArr = (Object[]) this.source;
                    // The index is advanced before the read; if the read is out of range, the
                    // catch steps it back so the position is unchanged, and the array exception
                    // becomes the NoSuchElementException that Iterator expects.
                    this.index = i + 1;
                    return objArr[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    String message = e.getMessage();
                    throw new NoSuchElementException(message);
                }
            case 2:
                int i2 = this.index;
                this.index = i2 + 1;
                // Index counts the items returned; a value that has wrapped past Integer.MAX_VALUE
                // to a negative number is sent to throwIndexOverflow.
                if (i2 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Object obj = ((Iterator) this.source).next();
                // The position before the increment is paired with the item, so the first item
                // gets 0.
                return new IndexedItem(i2, obj);
            case 3:
                // The index counts down from the element count, so elements are returned front to back.
                ElementBuffer buffer = (ElementBuffer) this.source;
                // Example with count 3: index 3 gives element 0, index 2 gives element 1, and
                // index 1 gives element 2, after which index is 0 and hasNext is false.
                int i3 = buffer.count - this.index--;
                return buffer.elements[i3];
            case 4:
                int i4 = this.index;
                byte[] bArr = (byte[]) this.source;
                // For kinds 4 to 7, the bounds check comes before the index advances, so an
                // exhausted call throws with the current index as its message and leaves index
                // unchanged.
                if (i4 >= bArr.length) {
                    String valueOf = String.valueOf(this.index);
                    throw new NoSuchElementException(valueOf);
                }
                this.index = i4 + 1;
                return new UnsignedByte(bArr[i4]);
            case 5:
                int i5 = this.index;
                int[] iArr = (int[]) this.source;
                if (i5 >= iArr.length) {
                    String valueOf2 = String.valueOf(this.index);
                    throw new NoSuchElementException(valueOf2);
                }
                this.index = i5 + 1;
                return new UnsignedInt(iArr[i5]);
            case 6:
                int i6 = this.index;
                long[] jArr = (long[]) this.source;
                if (i6 >= jArr.length) {
                    String valueOf3 = String.valueOf(this.index);
                    throw new NoSuchElementException(valueOf3);
                }
                this.index = i6 + 1;
                return new UnsignedLong(jArr[i6]);
            default:
                int i7 = this.index;
                short[] sArr = (short[]) this.source;
                if (i7 >= sArr.length) {
                    String valueOf4 = String.valueOf(this.index);
                    throw new NoSuchElementException(valueOf4);
                }
                this.index = i7 + 1;
                return new UnsignedShort(sArr[i7]);
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public MultiTypeIterator(Object[] objArr) {
        this.kind = 1;
        Check.checkNotNullParameter(objArr, "array");
        this.source = objArr;
    }

    public MultiTypeIterator(Iterator it) {
        this.kind = 2;
        Check.checkNotNullParameter(it, "iterator");
        this.source = it;
    }

    public MultiTypeIterator(ElementBuffer buffer) {
        this.kind = 3;
        this.source = buffer;
        // Starting at count means an empty buffer reports no elements at once.
        this.index = buffer.count;
    }
}
