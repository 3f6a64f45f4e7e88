/*
 * Smooth scroller whose speed is 100 ms per inch, divided out per pixel by screen density.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DpiScaledSmoothScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 400 dpi each pixel takes 0.25 ms, so an inch always takes 100 ms.
        return 100.0f / displayMetrics.densityDpi;
    }

    public DpiScaledSmoothScroller(Context context) {
        super(context);
    }
}
