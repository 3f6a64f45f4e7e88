/*
 * Runnable that carries a kind and two objects and, when run, casts the pair to the types its case
 * expects and performs one deferred action. Most cases forward to a static method of a library or
 * app class. Others hold their own logic: handing a provider its delegate once, running a task at
 * a set thread priority, completing a future or TaskCompletionSource from a Callable, reporting a
 * busy downloader, starting or shutting down a download manager, and batching download items into
 * sessions. Objects of the wrong type make run throw ClassCastException.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.os.StrictMode;
import android.view.View;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.adivery.sdk.AdiveryBannerAdViewBase;
import com.adivery.sdk.networks.adivery.AdActivity;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;

import ir.ralririo.presentation.fragments.FragmentSearch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class DispatchRunnable implements Runnable {
    public final  int kind;
    public final  Object first;
    public final  Object second;

    /**
     * kind comes first, then the two objects, which every case reads as first and second in that
     * order.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.preloadAd();
                return;
            case 1:
                ((AdActivity.a) null).a((com.adivery.sdk.o1) this.first, (Context) this.second);
                return;
            case 2:
                AdiveryBannerAdViewBase.a((AdiveryBannerAdViewBase) this.first, (View) this.second);
                return;
            case 3:
                AdsMediaSource.c((AdsMediaSource) this.first, (Timeline) this.second);
                return;
            case 4:
                AudioManagerCompat.a((Context) this.first, (ConditionVariable) this.second);
                return;
            case 5:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 6:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) this.first, (Function) this.second);
                return;
            case 7:
                Callables.a((Supplier) this.first, (Runnable) this.second);
                return;
            case 8:
                // The delegate can be handed over only once: a second run finds delegate no longer
                // equal to NOT_PROVIDED and throws IllegalStateException.
                DelayedProvider delayedProvider = (DelayedProvider) this.first;
                ValueFuture valueFuture = (ValueFuture) this.second;
                if (delayedProvider.delegate != DelayedProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                VersatileDispatcher versatileDispatcher;
                // Takes the handler out and puts the delegate in while holding the provider's
                // lock, so both changes happen together; the handler that was read must be
                // non-null or requireNonNull throws NullPointerException.
                synchronized (delayedProvider) {
                    versatileDispatcher = delayedProvider.handler;
                    delayedProvider.handler = null;
                    delayedProvider.delegate = valueFuture;
                }
                Objects.requireNonNull(versatileDispatcher);
                return;
            case 9:
                addResult();
                return;
            case 10:
                ConstraintTracker.a((List) this.first, (ConstraintTracker) this.second);
                return;
            case 11:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.first, (ListenableFuture) this.second);
                return;
            case 12:
                ThreadConfig threadConfig = (ThreadConfig) this.first;
                Runnable runnable = (Runnable) this.second;
                // Applies the configured priority, and the StrictMode policy when one is set, to
                // the current thread before the task runs; a null policy leaves the thread's
                // policy as it was.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 13:
                DefaultAudioSink.a((AudioSink.Listener) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            case 14:
                DefaultSpecialEffectsController.c((DefaultSpecialEffectsController) this.first, (SpecialEffectsController.Operation) this.second);
                return;
            case 15:
                Callable callable = (Callable) this.first;
                DelegatingScheduledFuture future = (DelegatingScheduledFuture) ((FutureHolder) this.second).future;
                // Completes the future with the Callable's return value; if the Callable throws an
                // Exception, the future is completed with that exception instead.
                try {
                    future.set(callable.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            case 16:
                DispatchQueue.a((DispatchQueue) this.first, (Runnable) this.second);
                return;
            case 17:
                DownloadCallback2 downloadCallback2 = (DownloadCallback2) this.first;
                DownloadRequest downloadRequest = (DownloadRequest) this.second;
                NullChecks.checkParameter(downloadCallback2, "$downloadProgressListener");
                // Reports to the listener that the request failed to start, instead of starting a
                // download.
                downloadCallback2.onFailure(downloadRequest, "Download Start Failed. downloader busy ");
                return;
            case 18:
                DownloadHelper.c((DownloadHelper) this.first, (IOException) this.second);
                return;
            case 19:
                DownloadHelper.e((DownloadHelper) this.first, (DownloadHelper.Callback) this.second);
                return;
            case 20:
                shutDown();
                return;
            case 21:
                DownloadManager2 downloadManager2 = (DownloadManager2) this.first;
                DownloadItem downloadItem = (DownloadItem) this.second;
                NullChecks.checkParameter(downloadItem, "$this_apply");
                // Passes the item's URL, both backoff values, its headers and a progress listener
                // tied to this manager to the executor, then logs once that call returns.
                ApiClient apiClient = downloadManager2.executor;
                String url = downloadItem.getUrl();
                int nextBackoffMs = downloadItem.getNextBackoffMs();
                int initialBackoffMs = downloadItem.getInitialBackoffMs();
                List headers = downloadItem.getHeaders();
                ManagerProgressListener progressListener = new ManagerProgressListener(downloadManager2);
                ((io.sentry.v6) apiClient).h(url, nextBackoffMs, initialBackoffMs, headers, progressListener);
                downloadManager2.logger.log("Last thread returned home safe");
                return;
            case 22:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.first, (ArrayList) this.second);
                return;
            case 23:
                FragmentSearch.loadAllDataAndFilterFor((FragmentSearch) this.first, (String) this.second);
                return;
            case 24:
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.first, (Violation) this.second);
                return;
            case 25:
                FragmentStrictMode.a((String) this.first, (Violation) this.second);
                return;
            case 26:
                ResultCallback resultCallback = (ResultCallback) this.first;
                List list = (List) this.second;
                // The list reaches the listener on whatever thread runs this Runnable.
                NullChecks.checkParameter(resultCallback, "$listener");
                resultCallback.invoke(list);
                return;
            case 27:
                ArrayList arrayList = (ArrayList) this.first;
                ConnectionPool connectionPool = (ConnectionPool) this.second;
                // Collects the id of the DownloadItem in each pair and posts a
                // ReleaseResourcesTask for those ids through the poster's handler.
                List list2 = new ArrayList(arrayList.size());
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    list2.add(Long.valueOf(((DownloadItem) ((IndexedPair) arrayList.get(i)).first).id));
                }
                MainThreadPoster poster = connectionPool.poster;
                ReleaseResourcesTask releaseTask = new ReleaseResourcesTask(list2);
                Objects.requireNonNull(poster);
                poster.handler.post(new TaskRunnable(releaseTask, 5));
                List list3 = new ArrayList(arrayList.size());
                int size2 = arrayList.size();
                // Turns each pair into a SessionItem with the next value of the pool's counter, so
                // ids rise in list order: a counter at 4 with two pairs gives 5 and 6. The list is
                // then handed to the pool through invokeSynchronized.
                for (int j = 0; j < size2; j++) {
                    list3.add(new SessionItem((DownloadItem) ((IndexedPair) arrayList.get(j)).first, connectionPool.counter.incrementAndGet(), (DownloadCallback2) ((IndexedPair) arrayList.get(j)).second));
                }
                ConnectionPool.invokeSynchronized(connectionPool, new io.sentry.android.sqlite.g(4, connectionPool, list3), 2);
                connectionPool.checkThread();
                throw null;
            case 28:
                ((CancellableContinuation) this.first).handleEvent((SessionEvent) this.second);
                return;
            default:
                CallableProvider callableProvider = (CallableProvider) this.first;
                TaskCompletionSource<Object> taskCompletionSource = (TaskCompletionSource) this.second;
                try {
                    // Same pattern as the Callable case: the computed value completes the
                    // TaskCompletionSource, and an Exception fails it.
                    taskCompletionSource.b(callableProvider.compute());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.a(e2);
                    return;
                }
        }
    }

    /**
     * Starts a preload of the incentivized interstitial through IncentivizedLoader, with the given
     * listener receiving the load result.
     */
    private final void preloadAd() {
        IncentivizedLoader.preload((AppLovinIncentivizedInterstitial) this.first, (AppLovinAdLoadListener) this.second);
    }

    /**
     * Shuts the manager down in a fixed order: clean-up, removal of a new ManagerListener from the
     * registry under its lock, clearing the queue, closing the database and shutting down the
     * dispatcher. The optional completion callback runs only after all of these.
     */
    private final void shutDown() {
        DownloadManager2 downloadManager2 = (DownloadManager2) this.first;
        Runnable runnable = (Runnable) this.second;
        downloadManager2.cleanUp(true);
        ListenerRegistry registry = downloadManager2.listenerRegistry;
        ManagerListener listener = new ManagerListener(downloadManager2);
        Objects.requireNonNull(registry);
        synchronized (registry.lock) {
            registry.listeners.remove(listener);
        }
        downloadManager2.queue.clear();
        ((CollectionDatabase) downloadManager2.database).close();
        downloadManager2.dispatcher.shutdown();
        // A null callback is allowed and simply skipped.
        if (runnable == null) {
            return;
        }
        runnable.run();
    }

    /**
     * While the buffer has no value list, the ValueFuture is queued in pending; once the list
     * exists, the future's value is added directly. The null check and the add happen under a
     * single lock on the buffer.
     */
    private final void addResult() {
        ResultBuffer resultBuffer = (ResultBuffer) this.first;
        ValueFuture valueFuture = (ValueFuture) this.second;
        synchronized (resultBuffer) {
            if (resultBuffer.values == null) {
                resultBuffer.pending.add(valueFuture);
            } else {
                resultBuffer.values.add(valueFuture.get());
            }
        }
    }
}
