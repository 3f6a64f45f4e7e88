/*
 * Forwards MediaPlayer prepared events to one of three static handlers. The mode set at
 * construction decides both the handler and the type the stored target is cast to.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

import ir.tapsell.sdk.advertiser.TapsellAdActivity;
import ir.tapsell.sdk.preroll.TapsellPrerollAd;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final Object target;

    public MediaPreparedListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // A target whose type does not match its mode throws ClassCastException here; every mode
        // other than 0 and 1 falls to the last case.
        switch (this.mode) {
            case 0:
                TapsellAdActivity.a((TapsellAdActivity) this.target, mediaPlayer);
                return;
            case 1:
                TapsellPrerollAd.e((TapsellPrerollAd) this.target, mediaPlayer);
                return;
            default:
                ir.tapsell.sdk.h0.c((ir.tapsell.sdk.h0) this.target, mediaPlayer);
        }
    }
}
