/*
 * Packs three objects and an int so that one class can serve three callback roles. The position
 * constructor sets kind to 1 for the analytics branch of invoke. The five-argument constructor
 * feeds accept(target) and the load-event branch of invoke. The worker constructor sets kind to 0
 * and feeds accept(key, value), which resumes a worker for running runners and signals a callback
 * once the shared list of resumed keys reaches a target size.
 */
package ir.tapsell.plus;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerEventDispatch
        implements PairConsumer, ListenerSet.Event, Consumer {
    /**
     * A value of 1 sends invoke to DefaultAnalyticsCollector.P with two position infos, and any
     * other value sends it to p with load info and media data.
     */
    public final int kind;

    /**
     * What these fields hold depends on the constructor: a dispatcher or event time, load info,
     * media data and an index; or an event time, old and new positions and a reason; or a key
     * list, a worker, a callback and a target size.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    /**
     * The same fields serve accept(target) and the default branch of invoke, so first must be an
     * EventDispatcher for accept or an EventTime for invoke.
     */
    public PlayerEventDispatch(
            Object eventDispatcher,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            int index,
            int kind) {
        this.kind = kind;
        this.first = eventDispatcher;
        this.second = loadEventInfo;
        this.third = mediaLoadData;
        this.index = index;
    }

    /**
     * Ignores kind and always casts the fields as a media source event dispatcher, load info and
     * media data.
     */
    @Override
    public void accept(Object target) {
        MediaSourceEventListener.EventDispatcher.c(
                (MediaSourceEventListener.EventDispatcher) this.first,
                (LoadEventInfo) this.second,
                (MediaLoadData) this.third,
                this.index,
                (MediaSourceEventListener) target);
    }

    /**
     * Setting kind to 1 routes invoke to the two-position branch, and index carries the reason.
     */
    public PlayerEventDispatch(
            AnalyticsListener.EventTime eventTime,
            Player.PositionInfo oldPositionInfo,
            Player.PositionInfo newPositionInfo,
            int reason) {
        this.kind = 1;
        this.first = eventTime;
        this.index = reason;
        this.second = oldPositionInfo;
        this.third = newPositionInfo;
    }

    @Override
    public void invoke(Object target) {
        switch (this.kind) {
            case 1:
                {
                    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                    Player.PositionInfo positionInfo = (Player.PositionInfo) this.second;
                    Player.PositionInfo positionInfo2 = (Player.PositionInfo) this.third;
                    AnalyticsListener analyticsListener = (AnalyticsListener) target;
                    DefaultAnalyticsCollector.P(
                            eventTime, this.index, positionInfo, positionInfo2, analyticsListener);
                    break;
                }
            default:
                DefaultAnalyticsCollector.p(
                        (AnalyticsListener.EventTime) this.first,
                        (LoadEventInfo) this.second,
                        (MediaLoadData) this.third,
                        this.index,
                        (AnalyticsListener) target);
                break;
        }
    }

    /**
     * resumeCount must hold a List of the keys already resumed, and index gives the list size at
     * which the callback fires.
     */
    public PlayerEventDispatch(
            AtomicReference resumeCount,
            Worker worker,
            int index,
            ResultCallback callback) {
        this.kind = 0;
        this.first = resumeCount;
        this.second = worker;
        this.index = index;
        this.third = callback;
    }

    /**
     * Called with a key and runner pair. For example, with index 2 and keys 1 and 2 both running,
     * the callback fires on the second pair. A later pair that finds the size still at 2 fires it
     * again.
     */
    @Override
    public void accept(Object key, Object value) {
        AtomicReference resumeCount = (AtomicReference) this.first;
        Worker worker = (Worker) this.second;
        ResultCallback callback = (ResultCallback) this.third;

        Integer num = (Integer) key;
        Runner runner = (Runner) value;
        NullChecks.checkParameter(worker, "$worker");

        if (runner.isRunning()) {
            // The contains check keeps keys unique in the list, but worker.resume still runs for
            // every running runner, repeated keys included.
            if (!((List) resumeCount.get()).contains(num)) {
                ((List) resumeCount.get()).add(num);
            }
            worker.resume(null);
        }
        Object obj = resumeCount.get();
        NullChecks.checkExpression(obj, "resumeCount.get()");
        int intValue = ((Collection) obj).size();
        int i = this.index;
        // Because this is an equality test, a size above index never fires the callback, while
        // every call that sees exactly index fires it.
        if (i == intValue) {
            callback.accept(Boolean.TRUE, "resumed");
        }
    }
}
