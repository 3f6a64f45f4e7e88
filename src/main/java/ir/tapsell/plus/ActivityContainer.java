package ir.tapsell.plus;

import android.app.Activity;

/**
 * The activity a zoomed image is drawn over (ZoomDragTouchListener adds its views to the activity's
 * window). Kind 1 is the one the image listeners use.
 */
public final class ActivityContainer {
    public final Activity activity;
    public final int kind;

    public ActivityContainer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
