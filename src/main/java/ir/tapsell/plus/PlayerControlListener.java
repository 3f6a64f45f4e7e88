/*
 * Handles clicks on voice player buttons by action: toggle playback with the controls hidden, skip
 * next, skip previous, or play and pause.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;
import android.view.View;

public final class PlayerControlListener implements View.OnClickListener {
   public final int action;
   public final VoicePlayerView player;

   public PlayerControlListener(VoicePlayerView player, int action) {
      this.action = action;
      this.player = player;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         VoicePlayerView playerView = this.player;
         // 8 is View.GONE; the controls are hidden before playback toggles.
         playerView.controls.setVisibility(8);
         playerView.togglePlayback();
         VoicePlayerView.updateProgress();
         return;
      }
      case 1:
         this.player.skipTo(SkipDirection.NEXT);
         return;
      case 2:
         this.player.skipTo(SkipDirection.PREVIOUS);
         return;
      // Pauses through togglePlayback only while playing; when there is no player, or it is
      // stopped, showPlaying is used instead.
      default: {
         VoicePlayerView playerView = this.player;
         MediaPlayer mediaPlayer = playerView.mediaPlayer;
         if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playerView.togglePlayback();
         } else {
            playerView.showPlaying();
         }
         return;
      }
      }
   }
}
