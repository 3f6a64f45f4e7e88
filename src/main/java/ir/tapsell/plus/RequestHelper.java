/*
 * Static one-line wrappers that forward to android.net.http UrlRequest.Builder, UploadDataSink and
 * SurfaceView, so callers set headers, method, upload source and surface behaviour through one
 * place.
 */
package ir.tapsell.plus;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;
import android.view.SurfaceView;

import java.util.concurrent.Executor;

public abstract class RequestHelper {
    public static void setUserAgent(UrlRequest.Builder builder, String userAgent) {
        // addHeader appends, so calling it again adds another User-Agent header instead of
        // replacing the first.
        builder.addHeader("User-Agent", userAgent);
    }

    public static void setHttpMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder builder) {
        // Lets the request deliver callbacks directly on the network thread instead of handing
        // them to the executor.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void notifyReadSucceeded(UploadDataSink sink) {
        // false tells the sink that this chunk is not the last one of the upload.
        sink.onReadSucceeded(false);
    }

    public static void setUploadProvider(UrlRequest.Builder builder, UploadDataProvider provider,
                                         Executor executor) {
        builder.setUploadDataProvider(provider, executor);
    }

    public static void setRangeHeader(UrlRequest.Builder builder, String range) {
        builder.addHeader("Range", range);
    }

    public static void addHeader(UrlRequest.Builder builder, String key, String value) {
        builder.addHeader(key, value);
    }

    public static void configureSurface(SurfaceView surfaceView) {
        // Ties the surface's lifetime to the view being attached to a window rather than to its
        // visibility.
        surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }
}
