/*
 * Packages the arguments of one analytics callback so a listener set can replay it for each
 * listener. The constructor stores the event time, window index, position and duration. invoke
 * casts each listener to AnalyticsListener and passes those stored values to one of two
 * DefaultAnalyticsCollector static methods.
 */
package ir.tapsell.plus;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long durationMs;

    public AnalyticsEvent(final AnalyticsListener.EventTime eventTime, final int windowIndex, final long positionMs, final long durationMs, final int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    // kind selects which collector callback is dispatched to the listener
    @Override
    public final void invoke(final Object o) {
        // Only kind 0 goes to c; every other value, including negative ones, falls through to r.
        switch (this.kind) {
            case 0: {
                final long durationMs = this.durationMs;
                DefaultAnalyticsCollector.c(this.eventTime, this.windowIndex, this.positionMs, durationMs, (AnalyticsListener) o);
                return;
            }
            default: {
                final long durationMs = this.durationMs;
                DefaultAnalyticsCollector.r(this.eventTime, this.windowIndex, this.positionMs, durationMs, (AnalyticsListener) o);
                return;
            }
        }
    }
}
