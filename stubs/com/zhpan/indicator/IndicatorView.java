// Stand-in for com.zhpan.indicator.IndicatorView, the page indicator library, which no registry
// serves. Written from the project's callers (LayoutImgGalleryBinding.java, ActivityContent.5.kt):
// a view inflated from XML, given the slider width and height in pixels, a slide mode (0 normal,
// 2 smooth, 3 worm, 4 scale, 5 color), an indicator style (0 circle, 2 dash, 4 round rect), and a
// ViewPager2 to follow. It draws one mark a page and highlights the current page.
package com.zhpan.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private static final int MODE_NORMAL = 0;
    private static final int MODE_SMOOTH = 2;
    private static final int MODE_WORM = 3;
    private static final int MODE_SCALE = 4;
    private static final int MODE_COLOR = 5;
    private static final int STYLE_CIRCLE = 0;
    private static final int STYLE_DASH = 2;
    private static final int STYLE_ROUND_RECT = 4;
    /** The current page's mark is this much wider in scale mode. */
    private static final float SCALE_FACTOR = 1.5f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private float sliderWidth;
    private float sliderHeight;
    private float sliderGap;
    private int slideMode = MODE_NORMAL;
    private int indicatorStyle = STYLE_CIRCLE;
    private int normalColor;
    private int checkedColor;
    private int pageCount;
    private int currentPosition;
    private float positionOffset;
    private ViewPager2 viewPager;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            // In normal mode the mark jumps when a page is selected, not while scrolling.
            if (slideMode == MODE_NORMAL) {
                return;
            }
            currentPosition = position;
            positionOffset = offset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            if (slideMode == MODE_NORMAL) {
                currentPosition = position;
                positionOffset = 0f;
                invalidate();
            }
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshPageCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshPageCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshPageCount();
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        sliderWidth = 8 * density;
        sliderHeight = 8 * density;
        sliderGap = 8 * density;
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        checkedColor = theme.getColor(0, Color.DKGRAY);
        theme.recycle();
        normalColor = Color.argb(0x66, Color.red(checkedColor), Color.green(checkedColor), Color.blue(checkedColor));
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        invalidate();
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        requestLayout();
    }

    public void setupWithViewPager(ViewPager2 pager) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().unregisterAdapterDataObserver(dataObserver);
            }
        }
        viewPager = pager;
        pager.registerOnPageChangeCallback(pageChangeCallback);
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerAdapterDataObserver(dataObserver);
        }
        currentPosition = pager.getCurrentItem();
        positionOffset = 0f;
        refreshPageCount();
    }

    private void refreshPageCount() {
        RecyclerView.Adapter<?> adapter = viewPager != null ? viewPager.getAdapter() : null;
        pageCount = adapter != null ? adapter.getItemCount() : 0;
        requestLayout();
        invalidate();
    }

    /** Width of one page mark: circles are as wide as they are high, other styles use the slider width. */
    private float markWidth() {
        return indicatorStyle == STYLE_CIRCLE ? sliderHeight : sliderWidth;
    }

    private float checkedWidth() {
        return slideMode == MODE_SCALE ? markWidth() * SCALE_FACTOR : markWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageCount > 0
                ? (pageCount - 1) * (markWidth() + sliderGap) + checkedWidth()
                : 0f;
        int w = resolveSize(Math.round(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(Math.round(sliderHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 1) {
            return;
        }
        float mark = markWidth();
        float step = mark + sliderGap;
        float contentWidth = (pageCount - 1) * step + checkedWidth();
        float left = (getWidth() - contentWidth) / 2f;
        float top = (getHeight() - sliderHeight) / 2f;
        int next = (currentPosition + 1) % pageCount;
        float offset = positionOffset;

        if (slideMode == MODE_SCALE || slideMode == MODE_COLOR) {
            float x = left;
            for (int i = 0; i < pageCount; i++) {
                float weight = i == currentPosition ? 1f - offset : (i == next ? offset : 0f);
                float width = slideMode == MODE_SCALE ? mark + (checkedWidth() - mark) * weight : mark;
                paint.setColor((Integer) argbEvaluator.evaluate(weight, normalColor, checkedColor));
                drawMark(canvas, x, top, width);
                x += width + sliderGap;
            }
            return;
        }

        paint.setColor(normalColor);
        for (int i = 0; i < pageCount; i++) {
            drawMark(canvas, left + i * step, top, mark);
        }
        paint.setColor(checkedColor);
        float start = left + currentPosition * step;
        if (slideMode == MODE_SMOOTH) {
            drawMark(canvas, start + step * offset, top, mark);
        } else if (slideMode == MODE_WORM) {
            // The front edge runs ahead during the first half of the scroll, the back edge
            // catches up during the second half.
            float front = Math.min(offset * 2f, 1f);
            float back = Math.max(offset * 2f - 1f, 0f);
            float from = start + step * back;
            float to = start + step * front + mark;
            drawMark(canvas, from, top, to - from);
        } else {
            drawMark(canvas, start, top, mark);
        }
    }

    private void drawMark(Canvas canvas, float x, float top, float width) {
        rect.set(x, top, x + width, top + sliderHeight);
        float radius;
        if (indicatorStyle == STYLE_DASH) {
            radius = 0f;
        } else if (indicatorStyle == STYLE_ROUND_RECT) {
            radius = sliderHeight / 4f;
        } else {
            radius = sliderHeight / 2f;
        }
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
