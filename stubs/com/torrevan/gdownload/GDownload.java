// Stand-in for com.torrevan.gdownload.GDownload, the entry point of the GDownload downloader, which
// no registry serves. Written from the project's callers: ActivityVideo.java calls
// GDownload.INSTANCE.init(lifecycle) and GDownload.INSTANCE.singleDownload(context, lambda), whose
// lambda fills in a DownloadInfo (ir.tapsell.plus); ActivityContent.5.kt calls GDownload.init(null).
// It downloads over HTTP with HttpURLConnection into DownloadInfo.d/DownloadInfo.b (through a
// ".part" file, so an unfinished download never stands under the final name) and reports to
// DownloadInfo.i on the main thread. Downloads started while a lifecycle is set by init are paused
// when that lifecycle is destroyed, and report nothing after that. VoicePlayerView.kt also asks for
// the downloads made so far (loadAllDownloadsFromDatabase, kept in a preferences file) and for a
// DefaultDownloader (freeDownloader).
package com.torrevan.gdownload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import ir.tapsell.plus.DefaultDownloader;
import ir.tapsell.plus.DownloadCallback;
import ir.tapsell.plus.DownloadInfo;
import ir.tapsell.plus.DownloadItem;
import ir.tapsell.plus.Downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GDownload {
    public static final GDownload INSTANCE = new GDownload();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static Lifecycle lifecycle;
    /** Where each download's url, path and last status are recorded. */
    private static SharedPreferences records;

    private GDownload() {
    }

    /** Later downloads follow this lifecycle (none when null). */
    public static void init(Lifecycle owner) {
        lifecycle = owner;
    }

    /** The downloads recorded so far, handed to result on the main thread. */
    public static void loadAllDownloadsFromDatabase(Context context, Function1<? super List<DownloadItem>, Unit> result) {
        SharedPreferences store = records(context);
        List<DownloadItem> items = new ArrayList<>();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            String[] pathAndStatus = String.valueOf(entry.getValue()).split("\n", 2);
            items.add(new DownloadItem(entry.getKey(), pathAndStatus[0], pathAndStatus.length > 1 ? pathAndStatus[1] : ""));
        }
        MAIN.post(() -> result.invoke(items));
    }

    public static void freeDownloader(Context context, Function1<? super Downloader, Unit> result) {
        records(context);
        result.invoke(new DefaultDownloader());
    }

    /** Downloads url into path, reporting to callback; used by DefaultDownloader. */
    public static Downloader start(String url, String path, DownloadCallback callback) {
        File target = new File(path);
        DownloadInfo info = new DownloadInfo();
        info.c = url;
        info.d = target.getParentFile();
        info.b = target.getName();
        info.i = callback;
        SingleDownloader downloader = new SingleDownloader(info, IDS.incrementAndGet());
        info.a = downloader;
        WORKERS.execute(downloader::run);
        return downloader;
    }

    private static synchronized SharedPreferences records(Context context) {
        records = context.getApplicationContext().getSharedPreferences("gdownload_records", Context.MODE_PRIVATE);
        return records;
    }

    private static void record(DownloadItem item) {
        SharedPreferences store = records;
        if (store != null) {
            store.edit().putString(item.url(), item.path() + "\n" + item.status()).apply();
        }
    }

    public static void singleDownload(Context context, Function1<? super DownloadInfo, Unit> configure) {
        records(context);
        DownloadInfo info = new DownloadInfo();
        SingleDownloader downloader = new SingleDownloader(info, IDS.incrementAndGet());
        info.a = downloader;
        configure.invoke(info);
        if (info.d == null) {
            info.d = context.getCacheDir();
        }
        Lifecycle owner = lifecycle;
        if (owner != null) {
            MAIN.post(() -> downloader.follow(owner));
        }
        WORKERS.execute(downloader::run);
    }

    private static final class SingleDownloader implements Downloader, DefaultLifecycleObserver {
        /** Progress is reported at most this often, in milliseconds. */
        private static final long PROGRESS_INTERVAL_MS = 250L;

        private final DownloadInfo info;
        private final int id;
        private volatile boolean paused;
        private volatile boolean ended;
        /** Set when the followed lifecycle is destroyed: nothing is reported after that. */
        private volatile boolean detached;
        private volatile HttpURLConnection connection;

        SingleDownloader(DownloadInfo info, int id) {
            this.info = info;
            this.id = id;
        }

        void follow(Lifecycle owner) {
            if (!ended) {
                owner.addObserver(this);
            }
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            owner.getLifecycle().removeObserver(this);
            detached = true;
            pauseDownload();
        }

        @Override
        public void pauseDownload() {
            paused = true;
            HttpURLConnection open = connection;
            if (open != null) {
                open.disconnect();
            }
        }

        void run() {
            File target = new File(info.d, info.b != null ? info.b : "download-" + id);
            File partial = new File(target.getPath() + ".part");
            String url = info.c;
            post(callback -> callback.onDownloadStarted(id, url, target.getPath(), System.currentTimeMillis()));
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(true);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[16 * 1024];
                    long done = 0;
                    long lastReport = 0;
                    int read;
                    while (!paused && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            long progress = done;
                            post(callback -> callback.onProgress(progress, total));
                        }
                    }
                    long finished = done;
                    if (!paused) {
                        post(callback -> callback.onProgress(finished, total));
                    }
                }
                if (paused) {
                    partial.delete();
                    end(new DownloadItem(url, target.getPath(), "paused"), (callback, item) -> callback.onRetryCancelId(item));
                    return;
                }
                if (!partial.renameTo(target)) {
                    throw new IOException("Cannot move the download to " + target);
                }
                end(new DownloadItem(url, target.getPath(), "downloaded"), (callback, item) -> callback.onSuccess(item));
            } catch (IOException | RuntimeException e) {
                partial.delete();
                if (paused) {
                    end(new DownloadItem(url, target.getPath(), "paused"), (callback, item) -> callback.onRetryCancelId(item));
                } else {
                    end(new DownloadItem(url, target.getPath(), "failed"), (callback, item) -> callback.onFailure(item, e));
                }
            } finally {
                HttpURLConnection open = connection;
                if (open != null) {
                    open.disconnect();
                }
            }
        }

        private void end(DownloadItem item, Ending ending) {
            ended = true;
            record(item);
            post(callback -> ending.to(callback, item));
        }

        /**
         * Runs report on the main thread, unless the lifecycle was destroyed or the download was
         * paused since (its end is still reported).
         */
        private void post(Report report) {
            MAIN.post(() -> {
                DownloadCallback callback = info.i;
                if (callback != null && !detached && (!paused || ended)) {
                    report.to(callback);
                }
            });
        }
    }

    private interface Report {
        void to(DownloadCallback callback);
    }

    private interface Ending {
        void to(DownloadCallback callback, DownloadItem item);
    }
}
