/*
 * Returns a new WebView TracingConfig.Builder on every call, for building a tracing configuration.
 */
package ir.tapsell.plus;

import android.webkit.TracingConfig;

public abstract class TracingBuilders {
    public static TracingConfig.Builder newBuilder() {
        return new TracingConfig.Builder();
    }
}
