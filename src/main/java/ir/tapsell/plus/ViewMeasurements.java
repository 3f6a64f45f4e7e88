/*
 * Contract for reading a view's layout params, width, height, and start and end offsets.
 */
package ir.tapsell.plus;

import android.view.ViewGroup;

public interface ViewMeasurements {
    ViewGroup.LayoutParams getLayoutParams();
    int getStartOffset();
    int getHeight();
    int getEndOffset();
    int getWidth();
}
