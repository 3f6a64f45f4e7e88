/*
 * Click listener bound to a TapsellPrerollAd. It forwards the ad and the clicked view to
 * TapsellPrerollAd.b for kind 0, or to TapsellPrerollAd.d for any other kind.
 */
package ir.tapsell.plus;

import android.view.View;

import ir.tapsell.sdk.preroll.TapsellPrerollAd;

public final class PrerollClickListener implements View.OnClickListener {
    public final int kind;
    public final TapsellPrerollAd ad;

    public PrerollClickListener(TapsellPrerollAd tapsellPrerollAd, int i) {
        this.kind = i;
        this.ad = tapsellPrerollAd;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TapsellPrerollAd.b(this.ad, view);
                return;
            default:
                TapsellPrerollAd.d(this.ad, view);
                return;
        }
    }
}
