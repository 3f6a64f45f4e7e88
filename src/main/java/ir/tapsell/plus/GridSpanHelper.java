/*
 * Declares the operations a span-based grid helper for RecyclerView layout must provide: row and
 * column counts, span and index bounds, attaching and measuring child views, and mapping
 * rectangles for spans and children. Subclasses supply all the geometry; the base only stores the
 * span count fixed at construction.
 */
package ir.tapsell.plus;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GridSpanHelper {
    /**
     * Set once in the constructor; subclasses can read it but not change it.
     */
    public final int spanCount;

    public GridSpanHelper(int spanCount) {
        this.spanCount = spanCount;
    }

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract int getMaxSpan();

    public abstract int getMinSpan();

    public abstract int getFirstIndex();

    public abstract int getLastIndex();

    public abstract void attachView(int viewIndex, View view, int spanIndex);

    public abstract void layoutSpans(RectF originRect, RectF pivotRect, RectF resultRect);

    public abstract void layoutChild(RectF pivotRect, RectF scaleWithPivot, RectF resultRect);

    public abstract void measureChild(View view, float currentWidth, float currentHeight,
                               Rect containerPadding);

    public abstract RectF createRect(float x, float y, float x2, float y2);


    public abstract float getItemWidth(RecyclerView.LayoutParams layoutParams);

}
