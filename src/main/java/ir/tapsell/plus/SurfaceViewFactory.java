/*
 * Abstract holder of a single static method that returns a SurfaceView reference.
 */
package ir.tapsell.plus;

import android.view.SurfaceView;

public abstract class SurfaceViewFactory {

    public static SurfaceView createSurfaceView(int callbackType, int resolutionY) {
        return null;
    }
}
