package ir.tapsell.plus;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Touch helpers of ZoomDragTouchListener.
 */
public final class MotionUtils {
    private MotionUtils() {
    }

    /**
     * Sets point to the middle of the first two pointers of the event; with one pointer, to that
     * pointer.
     */
    public static void midPointOfEvent(PointF point, MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            point.set((event.getX(0) + event.getX(1)) / 2f, (event.getY(0) + event.getY(1)) / 2f);
        } else {
            point.set(event.getX(0), event.getY(0));
        }
    }
}
