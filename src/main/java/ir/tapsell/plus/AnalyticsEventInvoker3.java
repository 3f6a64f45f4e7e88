/*
 * Holds an analytics event time and an integer selector. When the listener set invokes it for a
 * listener, it dispatches the event time and that listener to one of six static
 * DefaultAnalyticsCollector helpers.
 */
package ir.tapsell.plus;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The selector picks the helper: 0 calls c0, 1 calls m, 2 calls j0, 3 calls b and 4 calls
        // u. The listener object is cast to AnalyticsListener, so passing any other type throws
        // ClassCastException.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.c0(this.eventTime, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.m(this.eventTime, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.j0(this.eventTime, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.b(this.eventTime, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.u(this.eventTime, (AnalyticsListener) obj);
                return;
            // Every other value, including negatives and anything above 4, falls through to Y, so
            // every int selects some helper.
            default:
                DefaultAnalyticsCollector.Y(this.eventTime, (AnalyticsListener) obj);
                return;
        }
    }
}
