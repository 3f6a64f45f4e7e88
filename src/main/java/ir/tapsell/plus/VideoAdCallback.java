/*
 * Relays two zzkx callbacks to a video ad controller: zza sets its started flag, and zzb sends 2
 * to its exit handler.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzkx;

public final class VideoAdCallback implements zzkx {
   public final VideoAdController controller;

   public VideoAdCallback(VideoAdController controller) {
      this.controller = controller;
   }

   @Override
   public final void zza() {
      this.controller.started = true;
   }

   @Override
   public final void zzb() {
      this.controller.exitHandler.dispatch(2);
   }
}
