/*
 * ListenerSet.Event that captures one load event's time, load info and media load data. It replays
 * the event to each AnalyticsListener it is invoked with, through one of two static
 * DefaultAnalyticsCollector methods chosen by eventType. Because the data is fixed at
 * construction, every listener in the set gets the same values.
 */
package ir.tapsell.plus;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventNotifier implements ListenerSet.Event {
    public final int eventType;

    public final AnalyticsListener.EventTime eventTime;

    public final LoadEventInfo loadEventInfo;

    public final MediaLoadData mediaLoadData;

    public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int type = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Type 0 goes to t, and every other value goes to a0. The object passed in must be an
        // AnalyticsListener, or the cast throws.
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.t(eventTime, loadEventInfo, mediaLoadData, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.a0(eventTime, loadEventInfo, mediaLoadData, analyticsListener);
                return;
        }
    }
}
