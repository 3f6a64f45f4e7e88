/*
 * Shared base for indicator drawers. It holds the indicator options, an anti-aliased paint and an
 * animation manager, and keeps padding and radius fields for drawing code to set.
 */
package ir.tapsell.plus;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

public abstract class BaseIndicatorRenderer implements IndicatorDrawer {
    public final AnimationManager animationManager;
    public ArgbEvaluator argbEvaluator;
    public final IndicatorOptions indicatorOptions;
    public final Paint paint;
    public float padding;
    public float radius;

    public BaseIndicatorRenderer(IndicatorOptions mIndicatorOptions) {
        Check.checkParameter(mIndicatorOptions, "mIndicatorOptions");
        this.indicatorOptions = mIndicatorOptions;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.animationManager = new AnimationManager();
        int i = mIndicatorOptions.slideMode;
        // Only the color-blending modes need an evaluator
        if (i == 4 || i == 5) {
            // For every other slide mode argbEvaluator stays null, so code that blends colors has
            // to check the mode first.
            this.argbEvaluator = new ArgbEvaluator();
        }
    }

    /**
     * Width is the slider width truncated to an int, plus 3; e.g. a slider width of 20.7 gives 20
     * + 3 = 23.
     */
    public int getIndicatorWidth() {
        return ((int) this.indicatorOptions.getSliderWidth()) + 3;
    }
}
