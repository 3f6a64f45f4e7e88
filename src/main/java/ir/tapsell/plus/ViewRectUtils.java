/*
 * Maps a rect from a descendant view into an ancestor's coordinates. It builds one matrix
 * recursively from the ancestor down through scroll offsets, positions and view transforms, then
 * maps and rounds the rect. One Matrix and one RectF are reused on each thread, so a call must
 * finish before another on the same thread reuses them.
 */
package ir.tapsell.plus;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewRectUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    public static void computeMatrixToAncestor(ViewParent viewParent, View child, Matrix matrixOut) {
        ViewParent ancestor = child.getParent();
        // Recursion stops at the given ancestor or at a parent that is not a View. Each level
        // first applies the outer transforms, then subtracts that parent's scroll.
        if ((ancestor instanceof View) && ancestor != viewParent) {
            View asView = (View) ancestor;
            computeMatrixToAncestor(viewParent, asView, matrixOut);
            matrixOut.preTranslate(-asView.getScrollX(), -asView.getScrollY());
        }
        // Example: a child at left 10, top 20, inside a parent scrolled down by 5, maps its point
        // (0, 0) to (10, 15).
        matrixOut.preTranslate(child.getLeft(), child.getTop());
        if (!child.getMatrix().isIdentity()) {
            matrixOut.preConcat(child.getMatrix());
        }
    }

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        // The rect starts as the descendant's own box at its origin, so any earlier contents of
        // out are discarded.
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        mapRectToAncestor(parent, descendant, out);
    }

    public static void mapRectToAncestor(ViewGroup view, View child, Rect rect) {
        Matrix matrix = (Matrix) matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // The cached matrix is reset, because computeMatrixToAncestor only pre-multiplies onto
            // what is there.
            matrix.reset();
        }
        computeMatrixToAncestor(view, child, matrix);
        RectF rectF = (RectF) rectCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectCache.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 and then truncating rounds half up for positive values, so 10.4 gives 10 and
        // 10.6 gives 11. Negative values truncate toward zero, so -0.7 gives 0.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }
}
