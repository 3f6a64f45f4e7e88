package ir.tapsell.plus;

import ir.ralririo.presentation.activities.ActivityContent;

/**
 * Posted once the content is built: scrolls it back to the saved reading position. Kind 0 is the
 * only one ActivityContent uses.
 */
public final class ScrollToSavedPosition implements Runnable {
    public final ActivityContent activity;
    public final int value;
    public final int kind;

    public ScrollToSavedPosition(ActivityContent activity, int value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityContent.animateScrollTo(this.activity, this.value);
    }
}
