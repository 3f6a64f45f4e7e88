/*
 * Forwards a custom click from an ad template to the native ad's OnCustomClickListener. The
 * template is wrapped once in a zzbre, which is cached on the ad and reused for later clicks.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.internal.ads.zzbff;
import com.google.android.gms.internal.ads.zzbfo;
import com.google.android.gms.internal.ads.zzbrd;
import com.google.android.gms.internal.ads.zzbre;

public final class CustomClickDispatcher extends zzbfo {
    public final zzbrd nativeAd;

    public CustomClickDispatcher(zzbrd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void F(zzbff template, String str) {
        zzbrd ad = this.nativeAd;
        // With no listener set, the click is dropped before any wrapper is created.
        NativeCustomFormatAd.OnCustomClickListener onCustomClickListener = ad.b;
        if (onCustomClickListener == null) {
            return;
        }
        zzbre customFormatAd;
        // Locking the ad makes the check-and-create atomic, so concurrent clicks share one
        // wrapper. Later clicks reuse the cached wrapper even if they pass a different template.
        synchronized (ad) {
            customFormatAd = ad.c;
            if (customFormatAd == null) {
                customFormatAd = new zzbre(template);
                ad.c = customFormatAd;
            }
        }
        onCustomClickListener.onCustomClick(customFormatAd, str);
    }
}
