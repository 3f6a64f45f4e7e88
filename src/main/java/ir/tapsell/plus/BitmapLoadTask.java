/*
 * Uses an AsyncTask to build an image region decoder off the main thread and hand it to a
 * SubsamplingScaleImageView. doInBackground creates the decoder from the factory's decoderClass,
 * reads the image size plus one more value from the view class, and returns the three as an int
 * array. onPostExecute then runs on the main thread and installs the decoder and those values into
 * the view. The view, context and factory are held through weak references, so if any of them has
 * been collected the task returns null and nothing is applied. The decoder and any exception pass
 * from the first phase to the second through instance fields.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

import io.sentry.android.core.w0;

import java.lang.ref.WeakReference;
import java.util.List;

public final class BitmapLoadTask extends AsyncTask {

    public final WeakReference contextRef;

    public final WeakReference decoderFactoryRef;

    public final Uri uri;

    /**
     * Set in doInBackground and read in onPostExecute. It stays null when a weak reference was
     * cleared or construction threw.
     */
    public RegionDecoder decoder;

    /**
     * Keeps the failure from doInBackground so that it survives until onPostExecute.
     */
    public Exception exception;

    public final WeakReference viewRef;

    public BitmapLoadTask(SubsamplingScaleImageView subsamplingScaleImageView, Context context, RegionDecoderFactory decoderFactory, Uri uri) {
        this.viewRef = new WeakReference<>(subsamplingScaleImageView);
        this.contextRef = new WeakReference<>(context);
        this.decoderFactoryRef = new WeakReference<>(decoderFactory);
        this.uri = uri;
    }

    @Override
    public final Object doInBackground(Object[] array) {
        Void[] voidArr = (Void[]) array;
        Uri uri = this.uri;
        try {
            String uriString = uri.toString();
            Context context = (Context) this.contextRef.get();
            RegionDecoderFactory decoderFactory = (RegionDecoderFactory) this.decoderFactoryRef.get();
            SubsamplingScaleImageView view = (SubsamplingScaleImageView) this.viewRef.get();
            // If any weak target is already gone, there is no work to do, and a null result makes
            // onPostExecute skip the install.
            if (context == null || decoderFactory == null || view == null) {
                return null;
            }
            // The factory is cast to ReflectiveDecoderFactory and its class is instantiated
            // reflectively. A failed cast or instantiation throws and lands in the catch below.
            this.decoder = (RegionDecoder) ((ReflectiveDecoderFactory) decoderFactory).decoderClass.newInstance();
            Point imageSize = this.decoder.getImageSize(context, uri);
            // onPostExecute reads these three slots by position and requires exactly three of
            // them, so this order is the contract between the two phases.
            return new int[]{imageSize.x, imageSize.y, SubsamplingScaleImageView.d(view, context, uriString)};
        } catch (Exception e) {
            List list = AngleLists.rotationAngles;
            w0.c("SubsamplingScaleImageView", "Failed to initialise bitmap decoder", e);
            // Any exception, including reflection and cast failures, is recorded here and the
            // method returns null, so no decoder is installed.
            this.exception = e;
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        int[] dimensions = (int[]) obj;
        SubsamplingScaleImageView view = (SubsamplingScaleImageView) this.viewRef.get();
        // If the view has been collected by now, the result is dropped.
        if (view != null) {
            RegionDecoder decoder = this.decoder;
            // All three conditions must hold to install. Otherwise control falls through to the
            // exception check.
            if (decoder != null && dimensions != null && dimensions.length == 3) {
                int width = dimensions[0];
                int height = dimensions[1];
                int orientation = dimensions[2];
                Bitmap.Config config = SubsamplingScaleImageView.A0;
                // The field writes happen inside the view's monitor, so other code that
                // synchronizes on the same view never sees a half-updated state.
                synchronized (view) {
                    int i = view.D;
                    int i2 = view.E;
                    // The old state is reset only when earlier dimensions exist and differ. For
                    // example, stored 100x200 with new 100x300 resets, while stored 0x0 on a first
                    // load does not.
                    if (i > 0 && i2 > 0 && (i != width || i2 != height)) {
                        view.t(false);
                        Bitmap bitmap = view.a;
                        // The bitmap in a is recycled and cleared, and b is reset along with it.
                        if (bitmap != null) {
                            bitmap.recycle();
                            view.a = null;
                            view.b = false;
                        }
                    }
                    view.M = decoder;
                    view.D = width;
                    view.E = height;
                    view.F = orientation;
                    view.h();
                    // m is called only when g() is false, l and m are both positive and neither is
                    // Integer.MAX_VALUE, and the view already has a positive size. For example,
                    // l=400 and m=300 on a laid-out 1080x1920 view calls m(new Point(400, 300)).
                    if (!view.g() && view.l > 0 && view.l != Integer.MAX_VALUE && view.m > 0) {
                        if (view.m != Integer.MAX_VALUE) {
                            if (view.getWidth() > 0) {
                                if (view.getHeight() > 0) {
                                    view.m(new Point(view.l, view.m));
                                }
                            }
                        }
                    }
                    // Invalidation and a layout request make the view redraw and remeasure with
                    // the new dimensions.
                    view.invalidate();
                    view.requestLayout();
                }
                return;
            }
            Exception exception = this.exception;
            if (exception != null) {
                Bitmap.Config config = SubsamplingScaleImageView.A0;
            }
        }
    }
}
