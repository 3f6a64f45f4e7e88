/*
 * Base for drawers that draw with a Matrix onto a Canvas. identityMatrix is one static instance
 * shared by all drawers, while matrix belongs to each instance.
 */
package ir.tapsell.plus;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

public abstract class MatrixDrawer {
    public static final Matrix identityMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix m, ShadowRenderer shape, int i, Canvas canvas);
}
