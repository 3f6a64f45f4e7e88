/*
 * Turns double taps, flings and confirmed single taps on a SubsamplingScaleImageView into view
 * actions by reading and writing the view's fields directly. A double tap either stores the
 * starting state for a drag that begins at the tap, or hands a converted point to the view's i
 * method. A long, fast fling starts a ZoomAnimation toward a point ahead of the motion, and a
 * single tap becomes performClick. Double tap and fling act only when their view flags are set;
 * otherwise the default handling runs.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

public final class SubsamplingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SubsamplingScaleImageView view;
    public final Context context;

    public SubsamplingGestureListener(SubsamplingScaleImageView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        SubsamplingScaleImageView subsamplingScaleImageView = this.view;
        // A double tap acts only when q and o0 are true and x is non-null; otherwise handling
        // falls through to onDoubleTapEvent.
        boolean handled = subsamplingScaleImageView.q && subsamplingScaleImageView.o0 && subsamplingScaleImageView.x != null;
        if (handled) {
            SubsamplingScaleImageView.a(subsamplingScaleImageView, this.context);
            if (subsamplingScaleImageView.r) {
                subsamplingScaleImageView.f0 = new PointF(e.getX(), e.getY());
                subsamplingScaleImageView.y = new PointF(subsamplingScaleImageView.x.x, subsamplingScaleImageView.x.y);
                subsamplingScaleImageView.w = subsamplingScaleImageView.v;
                subsamplingScaleImageView.I = true;
                subsamplingScaleImageView.G = true;
                subsamplingScaleImageView.i0 = -1.0f;
                PointF pointF = subsamplingScaleImageView.f0;
                float f = pointF.x;
                float f2 = pointF.y;
                PointF pointF2 = null;
                if (subsamplingScaleImageView.x != null) {
                    PointF pointF3 = new PointF();
                    float f3 = f - subsamplingScaleImageView.x.x;
                    float f4 = subsamplingScaleImageView.v;
                    // The screen point becomes a source point by subtracting x and dividing by v.
                    // A tap at (300, 200) with x at (100, 0) and v of 2 gives (100, 100).
                    pointF3.set(f3 / f4, (f2 - subsamplingScaleImageView.x.y) / f4);
                    pointF2 = pointF3;
                }
                subsamplingScaleImageView.l0 = pointF2;
                subsamplingScaleImageView.m0 = new PointF(e.getX(), e.getY());
                // k0 is a new PointF copied from l0, so later changes to one do not affect the
                // other.
                subsamplingScaleImageView.k0 = new PointF(subsamplingScaleImageView.l0.x, subsamplingScaleImageView.l0.y);
                subsamplingScaleImageView.j0 = false;
                // This path reports the double tap as not handled, even though it changed the
                // view's state.
                return false;
            } else {
                PointF tapPoint = new PointF(e.getX(), e.getY());
                PointF sourcePoint = null;
                if (subsamplingScaleImageView.x != null) {
                    PointF pointF4 = new PointF();
                    float f5 = subsamplingScaleImageView.v;
                    pointF4.set((tapPoint.x - subsamplingScaleImageView.x.x) / f5, (tapPoint.y - subsamplingScaleImageView.x.y) / f5);
                    sourcePoint = pointF4;
                }
                // i receives the source point, converted the same way as above, together with the
                // raw screen point.
                subsamplingScaleImageView.i(sourcePoint, new PointF(e.getX(), e.getY()));
            }
            handled = true;
        }
        if (!handled) {
            handled = onDoubleTapEvent(e);
        }
        return handled;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        SubsamplingScaleImageView subsamplingScaleImageView = this.view;
        boolean handled = subsamplingScaleImageView.p && subsamplingScaleImageView.o0 && subsamplingScaleImageView.x != null;
        if (handled) {
            // A fling needs both events, a movement of more than 50 px on either axis and a
            // velocity above 500 px/s on either axis. G must also be false, so a fling while the
            // double-tap drag state is raised is ignored.
            handled = (motionEvent != null && motionEvent2 != null && (Math.abs(motionEvent.getX() - motionEvent2.getX()) > 50.0f || Math.abs(motionEvent.getY() - motionEvent2.getY()) > 50.0f) && (Math.abs(f) > 500.0f || Math.abs(f2) > 500.0f)) && !subsamplingScaleImageView.G;
            if (handled) {
                // The target is x moved by a quarter of the velocity, so a velocity of (800, 0)
                // with x at (0, 0) gives (200, 0).
                PointF flingTarget = new PointF(0.25f * f + subsamplingScaleImageView.x.x, 0.25f * f2 + subsamplingScaleImageView.x.y);
                // The view's center is converted against the target: (half width − target) / v.
                // Width 1080, target 200 and v of 2 give 170. The integer halving happens before
                // the float cast, so a width of 1081 also halves to 540.
                PointF pointF = new PointF((((float) (subsamplingScaleImageView.getWidth() / 2)) - flingTarget.x) / subsamplingScaleImageView.v, (((float) (subsamplingScaleImageView.getHeight() / 2)) - flingTarget.y) / subsamplingScaleImageView.v);
                ZoomAnimation zoomAnimation = new ZoomAnimation(subsamplingScaleImageView, pointF);
                // If AngleLists.secondSet does not contain easing 1, the fling throws
                // IllegalArgumentException instead of animating.
                if (AngleLists.secondSet.contains(1)) {
                    zoomAnimation.easing = 1;
                    zoomAnimation.interruptible = false;
                    zoomAnimation.origin = 3;
                    zoomAnimation.start();
                } else {
                    throw new IllegalArgumentException("Unknown easing type: 1");
                }
            }
        }
        if (!handled) {
            // Any fling not handled above goes to the superclass default.
            handled = super.onFling(motionEvent, motionEvent2, f, f2);
        }
        return handled;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Every confirmed single tap becomes a click on the view and is reported as handled.
        this.view.performClick();
        return true;
    }
}
