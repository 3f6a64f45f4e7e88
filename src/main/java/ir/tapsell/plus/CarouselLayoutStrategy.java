/*
 * Answers geometry queries for a CarouselLayoutManager and places its children. The only state is
 * the manager reference, so every answer reflects the manager's current width, height, padding and
 * layout direction. Child views are laid out from the top padding and shifted horizontally.
 * Rectangles are trimmed or nudged on their left and right edges against a bounds rectangle, and
 * every adjustment keeps each right edge at or beyond its left edge.
 */
package ir.tapsell.plus;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutStrategy extends GridSpanHelper {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutStrategy(CarouselLayoutManager carouselContainer) {
        super(0);
        this.layoutManager = carouselContainer;
    }

    @Override
    public final void layoutSpans(RectF rectF, RectF rectF2, RectF rectF3) {
        float f = rectF2.left;
        float f2 = rectF3.left;
        // If rectF2 straddles the left edge of rectF3, the left edges of both rectF and rectF2
        // move right by the overlap. For example, rectF2.left 10 against a bound of 30 shifts both
        // left edges by 20.
        if (f < f2 && rectF2.right > f2) {
            float f3 = f2 - f;
            rectF.left += f3;
            rectF2.left += f3;
        }
        float f4 = rectF2.right;
        float f5 = rectF3.right;
        // This is the mirror trim on the right edge. Math.max stops each right edge from passing
        // its own left edge, so widths never go negative.
        if (f4 > f5 && rectF2.left < f5) {
            float f6 = f4 - f5;
            rectF.right = Math.max(rectF.right - f6, rectF.left);
            rectF2.right = Math.max(rectF2.right - f6, rectF2.left);
        }
    }

    @Override
    public final float getItemWidth(RecyclerView.LayoutParams layoutParams) {
        // Returns only the sum of the left and right margins; no measured view width is added
        // here.
        return (float) (layoutParams.rightMargin + layoutParams.leftMargin);
    }

    @Override
    public final RectF createRect(float f, float f2, float f3, float f4) {
        // The rectangle spans f4 to f2 - f4 across and 0 to f down. For example, f2 100 and f4 10
        // give left 10 and right 90.
        return new RectF(f4, 0.0f, f2 - f4, f);
    }

    @Override
    public final int getRowCount() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // This is the bottom of the content area, the height minus the bottom padding.
        return carouselLayoutManager.getHeight() - carouselLayoutManager.getPaddingBottom();
    }

    @Override
    public final int getColumnCount() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // This returns 0 in RTL and the width otherwise, the reverse of getFirstIndex.
        if (carouselLayoutManager.isLayoutRtl()) {
            return 0;
        }
        return carouselLayoutManager.getWidth();
    }

    @Override
    public final int getMaxSpan() {
        return 0;
    }

    @Override
    public final int getMinSpan() {
        return this.layoutManager.getWidth();
    }

    @Override
    public final int getFirstIndex() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        if (carouselLayoutManager.isLayoutRtl()) {
            return carouselLayoutManager.getWidth();
        }
        return 0;
    }

    @Override
    public final int getLastIndex() {
        return this.layoutManager.getPaddingTop();
    }

    @Override
    public final void attachView(int i, View view, int i2) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        int paddingTop = carouselLayoutManager.getPaddingTop();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Bottom is top padding plus decorated height plus vertical margins. For example, padding
        // 8, height 100 and margins 4 and 4 give 116.
        int decoratedMeasuredHeight = carouselLayoutManager.getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin + paddingTop;
        // Horizontal placement comes from the caller's i and i2, and vertical placement is fixed
        // by the padding.
        this.layoutManager.layoutDecoratedWithMargins(view, i, paddingTop, i2, decoratedMeasuredHeight);
    }

    @Override
    public final void layoutChild(RectF rectF, RectF rectF2, RectF rectF3) {
        // When rectF2 lies wholly left of the bound, rectF's right edge is floored and pulled in
        // one more unit, so 50.7 becomes 49. Its left edge is then clamped so it does not exceed
        // the right.
        if (rectF2.right <= rectF3.left) {
            rectF.right = (float) Math.floor(rectF.right) - 1.0f;
            rectF.left = Math.min(rectF.left, rectF.right);
        }
        // This is the mirror case for a rectF2 wholly right of the bound: the left edge is ceiled
        // plus one, so 20.2 becomes 22.
        if (rectF2.left >= rectF3.right) {
            rectF.left = (float) Math.ceil(rectF.left) + 1.0f;
            rectF.right = Math.max(rectF.left, rectF.right);
        }
    }

    @Override
    public final void measureChild(View view, float f, float f2, Rect rect) {
        // Shifts the view so that rect.left + f lands at f2, truncated to an int. For example, f2
        // 105.9, rect.left 100 and f 0 shift it by 5.
        view.offsetLeftAndRight((int) (f2 - (((float) rect.left) + f)));
    }
}
