/*
 * Base for transforms that apply a Matrix to a Path. Each instance holds its own Matrix, created
 * at construction.
 */
package ir.tapsell.plus;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixPathTransform {
    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}
