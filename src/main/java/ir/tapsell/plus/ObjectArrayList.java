/*
 * Keeps a growable list in an Object array whose first size slots hold the elements, with any
 * later slots as spare capacity. Each mutator first calls ensureMutable, then moves elements with
 * System.arraycopy and bumps modCount so AbstractList iterators can detect changes made during
 * iteration. When the array is full, capacity grows to size*3/2+1; c builds a copy with a chosen
 * capacity.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzgsm;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
    /**
     * Shared instance with zero capacity and zero size, built with false as the superclass flag,
     * whereas c passes true.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.size = i;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        ensureMutable();
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                Object[] objArr = this.elements;
                if (i2 < objArr.length) {
                    // Spare room: shift the tail right by one in place so that slot i becomes
                    // free.
                    System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
                } else {
                    // Array full: size 4 grows to 7 and size 0 to 1; the prefix is copied as is
                    // and the suffix one slot later, leaving slot i empty.
                    Object[] objArr2 = new Object[(i2 * 3) / 2 + 1];
                    System.arraycopy(objArr, 0, objArr2, 0, i);
                    System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
                    this.elements = objArr2;
                }
                this.elements[i] = obj;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // Reached for a negative index or one above size; i equal to size is allowed and appends.
        throw new IndexOutOfBoundsException(ConfigFormatter.formatIndexMessage(i, this.size, "Index:", ", Size:"));
    }

    @Override // com.google.android.gms.internal.ads.zzgsm
    public final zzgsm c(int i) {
        // The new capacity must hold the current elements; Arrays.copyOf pads extra slots with
        // null, so size 3 with c(8) gives an 8-slot array still holding 3 elements.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new ObjectArrayList(Arrays.copyOf(this.elements, i), this.size, true);
    }

    public final void checkIndex(int i) {
        // Valid indexes run from 0 to size-1, so an empty list rejects every index.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(ConfigFormatter.formatIndexMessage(i, this.size, "Index:", ", Size:"));
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; only size drops.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.size;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Same growth rule as the indexed add, so appending to a zero-length array allocates
            // one slot.
            this.elements = Arrays.copyOf(objArr, (i * 3) / 2 + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }
}
