/*
 * Plays one video named by the "url" intent extra, either from a raw resource, as a stream, or
 * from a copy downloaded into the cache directory. A string that ContentLinks.isWebAddress rejects
 * is looked up as a raw resource. A remote URL under the default "cache" method is played from the
 * cache if a file with the same name is there; otherwise a GDownload job fills the cache while a
 * progress layout is shown. While that download runs, isImperfect blocks back presses, and
 * onDestroy deletes the partial file. The playback position is saved under a key built from parent
 * and video ids and restored on the next start, while the save-position preference is on.
 */
package ir.ralririo.presentation.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.OptIn;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import com.torrevan.gdownload.GDownload;

import ir.ralririo.App;
import ir.ralririo.R;
import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivityVideoBinding;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.AppUtilsKt;
import ir.tapsell.plus.DownloadInfo;
import ir.tapsell.plus.Downloader;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.PrefsAccessor;
import ir.tapsell.plus.SnackbarHelper;
import ir.tapsell.plus.StringExtensionsKt;
import ir.tapsell.plus.VideoDownloadListener;
import ir.tapsell.plus.kl;
import ir.tapsell.plus.l02;
import ir.tapsell.plus.v71;
import ir.tapsell.plus.ContentLinks;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ActivityVideo extends BaseActivity {
    private final ActivityVideo activityVideo = this;
    private final Lazy bindingLazy = LazyKt.lazy(() -> ActivityVideoBinding.inflate(getLayoutInflater()));
    /**
     * A missing "method" extra falls back to "cache", so remote videos are downloaded first unless
     * the caller asks otherwise.
     */
    private final Lazy playingMethodLazy = LazyKt.lazy(() -> getIntent().getStringExtra("method") != null ? getIntent().getStringExtra("method") : "cache");
    /**
     * Defaults to 0 when absent; only -1 drops the video id from the position key, so a missing id
     * still gives a key like "v7-0".
     */
    private final Lazy videoIdLazy = LazyKt.lazy(() -> getIntent().getIntExtra("video_id", 0));
    private final Lazy parentIdLazy = LazyKt.lazy(() -> getIntent().getIntExtra("parent_id", 0));

    private final Lazy subtitleUrlLazy = LazyKt.lazy(() -> getIntent().getStringExtra("subtitleUrl"));
    /**
     * Without a "subtitleLanguage" extra, the language tag of getCurrentLocale() is used.
     */
    private final Lazy subtitleLanguageLazy = LazyKt.lazy(() -> getIntent().getStringExtra("subtitleLanguage") != null ? getIntent().getStringExtra("subtitleLanguage") : getCurrentLocale().toLanguageTag());

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Back is ignored while a download is in progress, so the activity can't be left
            // mid-download this way.
            if (!isImperfect) {
                handleBack();
            }
        }
    };
    public String videoUrl;
    private ExoPlayer player;
    private boolean isFromRecent;

    /**
     * Set by startDownload before the download is configured; while it is true, back is ignored
     * and onDestroy deletes the cache file.
     */
    public boolean isImperfect;
    boolean isOffline;
    boolean isCompleted;
    public Downloader downloader;
    /**
     * True whenever playback does not wait on a download: raw resources, direct streaming and
     * cache hits all set it.
     */
    public boolean isCached;

    public ActivityVideoBinding getBinding() {
        return (ActivityVideoBinding) bindingLazy.getValue();
    }

    private void handleBack() {
        saveState();
        // Only reached when the video came through startDownload, the only place that sets
        // downloader.
        if (!isCached && downloader != null) kl.t(downloader);
        finish();
    }

    @OptIn(markerClass = UnstableApi.class)
    @SuppressLint("DiscouragedApi")
    public void initPlayer() {
        player = new ExoPlayer.Builder(activityVideo).build();
        getBinding().playerView.setPlayer(player);
        MediaItem.Builder builder = new MediaItem.Builder();
        // Raw resources get a resource URI, and a cached path or streamed URL is parsed; any other
        // case passes the string unchanged.
        if (isOffline) builder.setUri(getOfflineFileUri(videoUrl));
        else if (isCached) builder.setUri(Uri.parse(videoUrl));
        else builder.setUri(videoUrl);
        String subTitleUrl = getSubtitleUrl();
        if (subTitleUrl != null) {
            // Subtitles follow the same split: web addresses are parsed as URIs, the rest are raw
            // resource names.
            Uri subTitleUri = ContentLinks.isWebAddress(subTitleUrl) ? Uri.parse(subTitleUrl) : getOfflineFileUri(subTitleUrl);
            // Only a ".vtt" suffix selects WebVTT; every other name, such as "a.srt", is treated
            // as SubRip.
            String mimeType = StringExtensionsKt.hasSuffix(subTitleUrl, ".vtt") ? "text/vtt" : "application/x-subrip";
            MediaItem.SubtitleConfiguration subtitle = new MediaItem.SubtitleConfiguration.Builder(subTitleUri).setMimeType(mimeType).setLanguage(getSubtitleLanguage()).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build();
            builder.setSubtitleConfigurations(CollectionsKt.listOf(subtitle));
        }
        MediaItem mediaItem = builder.build();
        if (player != null) {
            // Set the media item to be played.
            player.setMediaItem(mediaItem);
            // Prepare the player.
            player.prepare();
            // Start the playback.
            player.setPlayWhenReady(true);

            // The listener sets isCompleted, which saveState reads, and shows snackbars on
            // playback errors.
            player.addListener(new PlayerEventListener(this));
            ArrayList items = App.items;
            PrefsAccessor prefs = Preferences.getInstance().getPreferenceHelper();
            boolean defaultSavePosition = AppConfig.x0;
            if (prefs.getSharedPreferences().getBoolean("pref_save_video_seek_position", defaultSavePosition)) {
                // Resume from the position stored for this video
                String key = getVideoId() == -1 ? "v" + getParentId() : "v" + getParentId() + "-" + getVideoId();
                long seekPosition = activityVideo.getSharedPreferences(l02.r(-3524774982660L), Context.MODE_PRIVATE).getLong(key, 0);
                // Zero means nothing stored or a finished video, so playback starts from the
                // beginning.
                if (seekPosition > 0) player.seekTo(seekPosition);

            }
        }
    }

    private String getPlayingMethod() {
        return (String) playingMethodLazy.getValue();
    }

    private int getVideoId() {
        return ((Number) videoIdLazy.getValue()).intValue();
    }

    private int getParentId() {
        return ((Number) parentIdLazy.getValue()).intValue();
    }

    private String getSubtitleLanguage() {
        return (String) subtitleLanguageLazy.getValue();
    }

    private String getSubtitleUrl() {
        return (String) subtitleUrlLazy.getValue();
    }

    @OptIn(markerClass = UnstableApi.class)
    private Uri getOfflineFileUri(String name) {
        // The name is passed through v71.c and resolved as a resource of type "raw" in this
        // package.
        return RawResourceDataSource.buildRawResourceUri(AppUtilsKt.getResourceId(this, v71.c(name), "raw"));
    }

    private void initVideo() {
        videoUrl = getIntent().getStringExtra("url") != null ? getIntent().getStringExtra("url") : "";
        if (videoUrl.isEmpty()) {
            final View contentView = getBinding().getRoot();
            // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until the back action
            // finishes the activity.
            SnackbarHelper.show(contentView, R.string.no_video_to_play, -2, R.string.back, v -> finish(), 12);
        } else {
            // Strings that ContentLinks.isWebAddress rejects are treated as offline raw resource names.
            if (!ContentLinks.isWebAddress(videoUrl)) {
                isOffline = true;
            }
            // Only a remote video can be cached; a raw resource is played at once.
            if (!isOffline && Objects.equals(getPlayingMethod(), "cache")) {
                // The player stays hidden until the download finishes; only progress is shown
                // meanwhile.
                getBinding().playerView.setVisibility(View.GONE);
                getBinding().progressLayout.setVisibility(View.VISIBLE);
                cacheVideo();
            } else {
                getBinding().playerView.setVisibility(View.VISIBLE);
                getBinding().progressLayout.setVisibility(View.GONE);
                isCached = true;
                initPlayer();
            }
        }
    }

    private void cacheVideo() {
        try {
            File file = new File(getCacheDir(), new File(new URL(videoUrl).getPath().toString()).getName());
            if (!file.exists()) {
                GDownload.INSTANCE.init(getLifecycle());
                startDownload();
            } else {
                getBinding().playerView.setVisibility(View.VISIBLE);
                getBinding().progressLayout.setVisibility(View.GONE);
                // From here videoUrl holds a local path, which initPlayer parses as a URI.
                videoUrl = file.getPath();
                isCached = true;
                initPlayer();
            }
        } catch (MalformedURLException exception) {
            // The URL already passed isWebAddress, but the checked exception is still rethrown
            // unchecked rather than swallowed.
            throw rethrow(exception);
        }
    }

    private void startDownload() {
        getBinding().progressText.setText(R.string.connecting);
        // Set before the download starts, so a destroy during connecting still removes the partial
        // file.
        isImperfect = true;
        // The callback fills the DownloadInfo with the source URL, the file name used by the cache
        // check, and the cache directory, keeps holder.a as the downloader, and attaches a
        // VideoDownloadListener.
        GDownload.INSTANCE.singleDownload(activityVideo, (DownloadInfo holder) -> {
            try {
                holder.c = videoUrl;
                File targetFile = new File(new URL(videoUrl).getPath().toString());
                holder.b = targetFile.getName();
                holder.d = getCacheDir();
                downloader = holder.a;
                holder.i = new VideoDownloadListener(this);
                return Unit.INSTANCE;
            } catch (MalformedURLException exception) {
                throw rethrow(exception);
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(activityVideo, onBackPressedCallback);
        hideSystemUI(getBinding().getRoot());
        // Must follow setContentView, because initVideo switches views and may show a snackbar on
        // the root.
        initVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFromRecent = false;
        // saveState reads the player position, so it must run before the player is released and
        // cleared.
        saveState();
        if (player != null) {
            player.release();
            player = null;
        }
        if (isImperfect) {
            try {
                // A download still in progress leaves a partial file under the cache name; it is
                // deleted so a later cacheVideo doesn't treat it as complete.
                new File(getCacheDir(), new File(new URL(videoUrl).getPath().toString()).getName()).delete();
            } catch (MalformedURLException exception) {
                throw rethrow(exception);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFromRecent = true;
        if (player != null) {
            player.pause();
            // Saving on pause keeps the position if the process is killed before onDestroy.
            saveState();
        }
    }

    private void saveState() {
        ArrayList items = App.items;
        PrefsAccessor prefs = Preferences.getInstance().getPreferenceHelper();
        boolean defaultSavePosition = AppConfig.x0;
        if (prefs.getSharedPreferences().getBoolean("pref_save_video_seek_position", defaultSavePosition) && player != null) {
            // A finished video stores 0, so the next start doesn't resume at the end.
            long seekPosition = isCompleted ? 0 : player.getCurrentPosition();
            String key = getVideoId() == -1 ? "v" + getParentId() : "v" + getParentId() + "-" + getVideoId();
            SharedPreferences.Editor editor = activityVideo.getSharedPreferences(l02.r(-3524774982660L), Context.MODE_PRIVATE).edit();
            editor.putLong(key, seekPosition);
            editor.apply();
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw rethrow(e)" as a terminating
        // statement.
        throw (T) thrown;
    }

}
