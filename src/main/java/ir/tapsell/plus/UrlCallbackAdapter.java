/*
 * Adapts zzbse results to either an impression-URL callback (kind 0) or a click-URL callback (any
 * other kind), casting the stored callback to the matching type. The kind must agree with the
 * callback's real type, or the cast throws ClassCastException.
 */
package ir.tapsell.plus;

import android.net.Uri;

import com.google.android.gms.ads.query.UpdateClickUrlCallback;
import com.google.android.gms.ads.query.UpdateImpressionUrlsCallback;
import com.google.android.gms.internal.ads.zzbse;

import java.util.List;

public final class UrlCallbackAdapter extends zzbse {
    public final Object callback;
    public final int kind;

    public UrlCallbackAdapter(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void Y(List list) {
        switch (this.kind) {
            case 0:
                ((UpdateImpressionUrlsCallback) this.callback).onSuccess(list);
                return;
            default:
                ((UpdateClickUrlCallback) this.callback).onSuccess((Uri) list.get(0));
                return;
        }
    }

    @Override
    public final void a(String message) {
        switch (this.kind) {
            case 0:
                ((UpdateImpressionUrlsCallback) this.callback).onFailure(message);
                return;
            default:
                ((UpdateClickUrlCallback) this.callback).onFailure(message);
                return;
        }
    }
}
