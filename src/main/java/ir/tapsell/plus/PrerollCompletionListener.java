/*
 * Forwards a media player's completion to a TapsellPrerollAd static method chosen by kind: 0 calls
 * c and any other value calls a, each given the ad and the player.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

import ir.tapsell.sdk.preroll.TapsellPrerollAd;

public final class PrerollCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final TapsellPrerollAd ad;

    public PrerollCompletionListener(TapsellPrerollAd prerollAd, int kind) {
        this.kind = kind;
        this.ad = prerollAd;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (this.kind) {
            case 0: TapsellPrerollAd.c(this.ad, mp); break;
            default:
                TapsellPrerollAd.a(this.ad, mp);
        }
    }
}
