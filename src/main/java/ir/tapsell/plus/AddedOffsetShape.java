/*
 * Adds a fixed offset to the corner size computed by another CornerSize and clamps the sum at
 * zero. The constructor collapses nested wrappers, so equals and hashCode always compare one base
 * shape and one summed offset.
 */
package ir.tapsell.plus;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AddedOffsetShape implements CornerSize {
    public final CornerSize wrapped;
    public final float offset;

    public AddedOffsetShape(float f, CornerSize indexedShape) {
        // Flatten nested offsets into a single wrapper.
        while (indexedShape instanceof AddedOffsetShape) {
            AddedOffsetShape addedOffsetShape = (AddedOffsetShape) indexedShape;
            indexedShape = addedOffsetShape.wrapped;
            // Offsets add up as layers unwrap: new AddedOffsetShape(2, new AddedOffsetShape(3,
            // base)) ends with wrapped = base and offset = 5.
            f += addedOffsetShape.offset;
        }
        this.wrapped = indexedShape;
        this.offset = f;
    }

    @Override // com.google.android.material.shape.CornerSize
    public final float getCornerSize(RectF rectF) {
        // A negative sum is clamped: a base size of 4 with offset -6 yields 0, not -2.
        return Math.max(0.0f, this.wrapped.getCornerSize(rectF) + this.offset);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddedOffsetShape)) {
            return false;
        }
        AddedOffsetShape addedOffsetShape = (AddedOffsetShape) other;
        // Offsets are compared with exact float equality, and the wrapped shapes through their own
        // equals.
        return this.wrapped.equals(addedOffsetShape.wrapped) && this.offset == addedOffsetShape.offset;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }
}
