package ir.ralririo.presentation.activities;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import ir.ralririo.App;
import ir.ralririo.R;
import com.google.android.material.snackbar.Snackbar;

import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.PageTransition;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.SnackbarHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * Leaves most callbacks to the Player.Listener defaults. Only playback end and errors change the
 * activity.
 */
@SuppressWarnings({"deprecation", "UnstableApiUsage"})
public final class PlayerEventListener implements Player.Listener {
    final ActivityVideo activity;

    public PlayerEventListener(ActivityVideo activity) {
        this.activity = activity;
    }

    /**
     * Called when tracks or track selection parameters change.
     *
     * @param tracks The available tracks. Never null, but may be of length zero.
     */
    @Override
    public void onTracksChanged(final Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);

    }

    /**
     * Called when the combined {@link MediaMetadata} changes.
     *
     * @param mediaMetadata The combined {@link MediaMetadata}.
     */
    @Override
    public void onMediaMetadataChanged(final MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);

    }

    /**
     * Called when the audio session ID changes.
     *
     * @param audioSessionId The audio session ID.
     */
    @Override
    public void onAudioSessionIdChanged(final int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);

    }

    /**
     * Called when the maximum position for seeking to the previous item changes.
     *
     * @param maxSeekToPreviousPositionMs The new value, in milliseconds.
     */
    @Override
    public void onMaxSeekToPreviousPositionChanged(final long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);

    }

    /**
     * Called when audio attributes change.
     *
     * @param audioAttributes The audio attributes.
     */
    @Override
    public void onAudioAttributesChanged(final AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);

    }

    /**
     * Called when a frame is rendered for the first time since setting the surface, and when a frame
     * is rendered for the first time since the renderer was reset.
     */
    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();

    }

    /**
     * Called each time there's a change to the size of the video being rendered.
     *
     * @param videoSize The new size of the video.
     */
    @Override
    public void onVideoSizeChanged(final VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);

    }

    /**
     * Called when there is a change in the viewport size.
     *
     * @param width  The new viewport width in pixels.
     * @param height The new viewport height in pixels.
     */
    @Override
    public void onSurfaceSizeChanged(final int width, final int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);

    }

    /**
     * Called when the playback state changes.
     *
     * @param state The new playback state.
     */
    @Override
    public void onPlaybackStateChanged(@Player.State final int state) {
        // isCompleted makes saveState store position 0 instead of the end position.
        if (state == Player.STATE_ENDED) {
            activity.isCompleted = true;
        } else if (state == Player.STATE_READY || state == Player.STATE_BUFFERING) {
            activity.isCompleted = false;
        }
    }

    /**
     * Called when a fatal player error occurs.
     *
     * @param error The error.
     */
    @Override
    public void onPlayerError(final PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // This range covers Media3's 3xxx parsing errors, up to an unsupported manifest.
        if (error.errorCode >= 3000 && error.errorCode <= PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED) {
            SnackbarHelper.show(
                    activity.getBinding().getRoot(),
                    R.string.video_parse_error,
                    -2,
                    !activity.isOffline ? R.string.download_again : null,
                    v -> {
                        // Drop the unparsable file and reload, otherwise offer a retry
                        if (new File(activity.videoUrl).delete()) {
                            activity.recreate();
                            return;
                        }
                        // Streamed or raw sources leave nothing to delete, so the user gets a
                        // generic error with a retry that recreates the screen.
                        SnackbarHelper.show(activity.getBinding().getRoot(), R.string.error_unknown, -2, R.string.retry, retryView -> activity.recreate(), 12);
                    },
                    12
            );
        } else {
            // error_with_code must take exactly one integer placeholder for the error code.
            String message = String.format(
                    activity.getString(R.string.error_with_code),
                    error.errorCode);
            ArrayList items = App.items;
            // The preference holds an enum name. valueOf throws if a stored name matches no PageTransition
            // constant.
            PageTransition animation = PageTransition.valueOf(Preferences.getInstance().getPreferenceHelper().getString("pref_snackbar_toggle_animation", AppConfig.X.name()));
            Snackbar snackbar = Snackbar.make(activity.getBinding().getRoot(), message, -2);
            // Slide maps to mode 0. Fade and any other constant keep mode 1.
            int animationMode = 1;
            switch (animation) {
                case Slide:
                    animationMode = 0;
                    break;
                case Fade:
                    break;
            }
            snackbar.setAnimationMode(animationMode);
            snackbar.show();
        }

    }

    /**
     * Called when the player starts or stops playing the media.
     *
     * @param isPlaying Whether the player is playing.
     */
    @Override
    public void onIsPlayingChanged(final boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);

    }
}
