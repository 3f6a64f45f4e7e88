/*
 * Animates between two Matrix values by combining their nine entries with the fraction. It reuses
 * one output Matrix and two scratch arrays across calls and stores each fraction on the button's p
 * field.
 */
package ir.tapsell.plus;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final com.google.android.material.floatingactionbutton.c floatingButton;
    public final float[] startValues;
    public final float[] endValues;
    /**
     * The same instance is returned from every evaluate call, so a caller that keeps a value must
     * copy it before the next frame.
     */
    public final Matrix matrix;

    public MatrixEvaluator(
            com.google.android.material.floatingactionbutton.c fab) {
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.matrix = new Matrix();
        this.floatingButton = fab;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix) startValue;
        Matrix endMatrix = (Matrix) endValue;
        this.floatingButton.p =
                fraction;
        startMatrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);

        // Each entry is computed by io.sentry.e.b from the end value, the start value and the
        // fraction, and overwrites the end array in place before the arrays are loaded into
        // matrix.
        for (int i = 0; i < 9; i++) {
            this.endValues[i] = io.sentry.e.b(
                    this.endValues[i], this.startValues[i], fraction, this.startValues[i]);
        }

        this.matrix.setValues(this.endValues);
        return this.matrix;
    }
}
