/*
 * A growable float buffer. values holds the storage, size counts the used slots, and peek returns
 * a new array trimmed to size, so callers cannot change the buffer through it.
 */
package ir.tapsell.plus;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FloatArrayBuilder extends Counter {

    public float[] values;
    public int size;

    @Override
    public final Object peek() {
        float[] fArrCopyOf = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(fArrCopyOf, "copyOf(...)");
        return fArrCopyOf;
    }

    @Override
    public final void setCount(int i) {
        float[] fArr = this.values;
        if (fArr.length < i) {
            int doubled = fArr.length * 2;
            // grow to at least twice the current capacity
            float[] fArrCopyOf = Arrays.copyOf(fArr, i < doubled ? doubled : i);
            Intrinsics.checkNotNullExpressionValue(fArrCopyOf, "copyOf(...)");
            this.values = fArrCopyOf;
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
