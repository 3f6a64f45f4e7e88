/*
 * Corner size given as a fraction of a rectangle's shorter side; equality and hashing depend only
 * on that fraction.
 */
package ir.tapsell.plus;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float percent;

    public RelativeCornerSize(final float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(final RectF rectF) {
        // For example, a 200x100 rectangle with percent 0.5 gives 50.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCornerSize)) {
            return false;
        }
        final float percent = this.percent;
        final float percent2 = ((RelativeCornerSize)o).percent;
        return percent == percent2;
    }

    @Override
    public final int hashCode() {
        // Boxes percent into a one-element array, so the hash is 31 plus Float.hashCode(percent).
        return Arrays.hashCode(new Object[] { this.percent });
    }
}
