/*
 * Forwards custom-asset clicks on a native custom template ad to the listener held in nativeAd.b,
 * wrapping the raw ad only once.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.internal.ads.zzbff;
import com.google.android.gms.internal.ads.zzbfg;
import com.google.android.gms.internal.ads.zzbfo;
import com.google.android.gms.internal.ads.zzbgq;

public final class CustomClickListener extends zzbfo {
    public final zzbgq nativeAd;

    public CustomClickListener(zzbgq nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void F(zzbff customAd, String assetName) {
        zzbgq nativeAd = this.nativeAd;
        NativeCustomTemplateAd.OnCustomClickListener onCustomClickListener = nativeAd.b;
        // With no listener registered, the click is dropped and no wrapper is created.
        if (onCustomClickListener == null) {
            return;
        }
        zzbfg wrappedAd;
        // The lock on nativeAd makes wrapper creation one-time, so later clicks reuse the zzbfg
        // cached in nativeAd.c.
        synchronized (nativeAd) {
            wrappedAd = nativeAd.c;
            if (wrappedAd == null) {
                wrappedAd = new zzbfg(customAd);
                nativeAd.c = wrappedAd;
            }
        }
        onCustomClickListener.onCustomClick(wrappedAd, assetName);
    }
}
