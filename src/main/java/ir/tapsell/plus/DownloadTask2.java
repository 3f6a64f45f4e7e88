package ir.tapsell.plus;

import android.content.Context;

import com.torrevan.gdownload.GDownload;

import java.util.ArrayList;

/**
 * This Task creates a new {@link Downloader} if
 * the given list holds none, or creates a new
 * {@link GroupElement} if the given list holds none,
 * stores it in the result and continues on a
 * background thread.
 *
 * @see SerializableBox
 * @see ResultCallback
 */

public final class DownloadTask2 implements Runnable {
    public final int mode;
    public final SerializableBox result;
    public final ArrayList groups;
    public final Context context;
    public final Object params;
    public final boolean flag;
    public final ResultCallback callback;

    /**
     * @param result   {@link SerializableBox} that receives the Downloader or Group
     * @param groups   {@link ArrayList} of Downloader or Group, must not be null;
     *                 an empty {@link ArrayList} makes a new one be created
     * @param context  {@link Context}
     * @param dataStore {@link ComponentHolder} for mode 0, {@link ScheduleConfig} otherwise
     * @param checkedTotalLength passed on to {@link PoolRegistrationTask}
     * @param resultCallback passed on to {@link PoolRegistrationTask}
     * @param kind     mode
     * @see ResultCallback
     */
    public DownloadTask2(SerializableBox result, ArrayList groups, Context context, Object dataStore, boolean checkedTotalLength, ResultCallback resultCallback, int kind){
        this.mode = kind;
        this.result = result;
        this.groups = groups;
        this.context = context;
        this.params = dataStore;
        this.flag = checkedTotalLength;
        this.callback = resultCallback;
    }

    /**
     * A params object of the wrong type for the mode fails with ClassCastException, and a null
     * list fails with NullPointerException.
     */
    public final void run() {
        switch (mode) {
            case 0: {
                ComponentHolder dataStore = (ComponentHolder) params;
                ArrayList downloaders = groups;

                Downloader downloader;
                // Only the first element is reused. Any later elements are ignored.
                if (downloaders.isEmpty()) {
                    GDownload.logger.a("FreeDownloader Created");
                    downloader = GDownload.INSTANCE.freeDownloader(context, dataStore.dataStore, dataStore.analyticsClient, dataStore.imageLoader, dataStore.telemetryHub, dataStore.preferenceStore, dataStore.networkClient);
                } else {
                    GDownload.logger.a("FreeDownloader used one");
                    downloader = (Downloader) groups.get(0);
                }
                // The result is filled in before the background task that receives it is
                // scheduled.
                this.result.value = downloader;

                GDownload.INSTANCE.runOnBackground(new PoolRegistrationTask(result, flag, callback, 0));
            }
            break;
            // Every mode other than 0 builds or reuses a group.
            default: {
                ScheduleConfig groupConfig = (ScheduleConfig) params;
                ArrayList downloaders = groups;
                GroupElement group;
                if (downloaders.isEmpty()) {
                    GDownload.logger.a("FreeDownloadGroup new group created!");
                    group = GDownload.INSTANCE.freeGroup(context, groupConfig);
                } else {
                    group = (GroupElement) groups.get(0);
                }
                // The result is set before the background registration task is handed off, as in
                // mode 0.
                result.value = group;
                GDownload.INSTANCE.runOnBackground(new PoolRegistrationTask(result, flag, callback, 1));
            }
        }
    }
}
