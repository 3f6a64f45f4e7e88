/*
 * Decodes an image from a URI on a background thread and then, on the UI thread, gives the bitmap
 * to a SubsamplingScaleImageView, either as a preview or as the full image with an orientation.
 * The view, context and decoder factory are held only through weak references. If any of them has
 * been collected by the time the work runs, nothing is decoded and null is returned.
 * doInBackground stores the bitmap and any failure in fields that onPostExecute reads later, so
 * the code relies on AsyncTask running those two calls in that order.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;
import es.voghdev.pdfviewpager.library.subscaleview.decoder.SkiaImageDecoder;

import java.lang.ref.WeakReference;
import java.util.List;

public final class BitmapLoaderTask extends AsyncTask {
    public Bitmap bitmap;
    public Exception exception;
    public final WeakReference viewRef;
    public final WeakReference contextRef;
    public final WeakReference decoderHolderRef;
    public final Uri uri;
    public final boolean asPreview;

    public BitmapLoaderTask(SubsamplingScaleImageView subsamplingScaleImageView, Context context, ImageDecoderFactory decoderFactory, Uri uri, boolean z) {
        this.viewRef = new WeakReference<>(subsamplingScaleImageView);
        this.contextRef = new WeakReference<>(context);
        this.decoderHolderRef = new WeakReference<>(decoderFactory);
        this.uri = uri;
        this.asPreview = z;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Uri uri = this.uri;
        try {
            String uri2 = uri.toString();
            Context context = (Context) this.contextRef.get();
            ImageDecoderFactory decoderFactory = (ImageDecoderFactory) this.decoderHolderRef.get();
            SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) this.viewRef.get();
            if (context != null && decoderFactory != null && subsamplingScaleImageView != null) {
                // A new decoder is built by reflection from the factory's class on each run; a
                // failed cast or instantiation falls into the Exception catch below.
                this.bitmap = ((SkiaImageDecoder) ((ReflectiveDecoderFactory) decoderFactory).decoderClass.newInstance()).decode(context, uri);
                // The Integer from d becomes the argument of onPostExecute, where it is used as
                // the orientation of the full image.
                return SubsamplingScaleImageView.d(subsamplingScaleImageView, context, uri2);
            }
        } catch (Exception e) {
            List list = AngleLists.rotationAngles;
            io.sentry.android.core.w0.c("SubsamplingScaleImageView", "Failed to load bitmap", e);
            this.exception = e;
        } catch (OutOfMemoryError e2) {
            List list2 = AngleLists.rotationAngles;
            io.sentry.android.core.w0.c("SubsamplingScaleImageView", "Failed to load bitmap - OutOfMemoryError", e2);
            this.exception = new RuntimeException(e2);
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Integer num = (Integer) obj;
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) this.viewRef.get();
        if (subsamplingScaleImageView != null) {
            Bitmap bitmap2 = this.bitmap;
            // A null Integer means the background step failed or returned early, so nothing is
            // applied without both values.
            if (bitmap2 != null && num != null) {
                if (this.asPreview) {
                    Bitmap.Config config = SubsamplingScaleImageView.A0;
                    synchronized (subsamplingScaleImageView) {
                        // Under the view's lock, a preview that arrives when a is already set or
                        // p0 is true is recycled to free its memory instead of being kept.
                        if (subsamplingScaleImageView.a != null || subsamplingScaleImageView.p0) {
                            bitmap2.recycle();
                            return;
                        }
                        subsamplingScaleImageView.a = bitmap2;
                        subsamplingScaleImageView.b = true;
                        // The view is redrawn and re-measured only when h returns true.
                        if (subsamplingScaleImageView.h()) {
                            subsamplingScaleImageView.invalidate();
                            subsamplingScaleImageView.requestLayout();
                        }
                    }
                    return;
                }
                int orientation = num;
                Bitmap.Config config = SubsamplingScaleImageView.A0;
                subsamplingScaleImageView.q(bitmap2, orientation);
                return;
            }
            if (this.exception != null) {
                Bitmap.Config config = SubsamplingScaleImageView.A0;
            }
        }
    }
}
