/*
 * Wraps one analytics callback as a ListenerSet.Event. It captures an event time, an int and a
 * boolean, and each time invoke runs for a listener it passes those three values and the listener
 * to one of three static DefaultAnalyticsCollector methods, chosen by kind.
 */
package ir.tapsell.plus;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent2 implements ListenerSet.Event {
    /**
     * Chooses the branch in invoke: 0 and 1 each pick their own method, and any other value falls
     * to the default branch.
     */
    public final  int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final  boolean flag;
    public final  int value;

    /**
     * The int value comes before kind, so new AnalyticsEvent2(t, 5, 0, true) stores value 5 and
     * kind 0.
     */
    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, int i, int i2, boolean z) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.flag = z;
        this.value = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.o0(eventTime, this.value, this.flag, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.k0(eventTime, this.value, this.flag, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.H(eventTime, this.value, this.flag, (AnalyticsListener) obj);
                return;
        }
    }

    /**
     * Sets kind to 1, so objects built this way always take the second branch of invoke.
     */
    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, int value, boolean flag) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }
}
