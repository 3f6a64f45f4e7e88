package ir.tapsell.plus;

import android.view.View;

import ir.ralririo.R;
import ir.ralririo.presentation.activities.ActivityVideo;

/**
 * Follows the download ActivityVideo starts into its cache: shows the progress, plays the file once
 * it is complete, and offers a retry when the download fails.
 */
public final class VideoDownloadListener implements DownloadCallback {
    public final ActivityVideo activity;

    public VideoDownloadListener(ActivityVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStarted(int id, String url, String path, long timestamp) {
        activity.getBinding().progressText.setText(R.string.downloading);
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        // Without a known length the text stays "downloading".
        if (totalBytes > 0) {
            long percent = downloadedBytes * 100 / totalBytes;
            activity.getBinding().progressText.setText(activity.getString(R.string.downloading) + " " + percent + "%");
        }
    }

    @Override
    public void onSuccess(DownloadItem d) {
        // The file is complete: back works again and onDestroy keeps it for the next launch.
        activity.isImperfect = false;
        activity.isCached = true;
        activity.videoUrl = d.path();
        activity.getBinding().playerView.setVisibility(View.VISIBLE);
        activity.getBinding().progressLayout.setVisibility(View.GONE);
        activity.initPlayer();
    }

    @Override
    public void onFailure(DownloadItem d, Exception error) {
        // Nothing was kept under the cache name, so a retry downloads from the start.
        activity.isImperfect = false;
        SnackbarHelper.show(activity.getBinding().getRoot(), R.string.error_unknown, -2, R.string.retry, v -> activity.recreate(), 12);
    }
}
