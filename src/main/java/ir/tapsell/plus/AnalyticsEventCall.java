/*
 * Captures an analytics event time, a session id and two positions so that a ListenerSet can
 * replay them later against each listener. The kind value picks which of two static
 * DefaultAnalyticsCollector helpers receives the stored values together with the listener.
 */
package ir.tapsell.plus;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Forwards an analytics event to an {@link AnalyticsListener}.
 */
public final class AnalyticsEventCall implements ListenerSet.Event {
    /**
     * Chooses the helper in invoke: 0 routes to f, and every other value routes to z.
     */
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;
    public final String sessionId;
    public final long startPosition;
    public final long endPosition;

    public AnalyticsEventCall(
            AnalyticsListener.EventTime eventTime,
            String sessionId,
            long startPosition,
            long endPosition, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.sessionId = sessionId;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final void invoke(Object target) {
        // Both branches cast the target to AnalyticsListener, so a listener of any other type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.f(
                        this.eventTime,
                        this.sessionId,
                        this.startPosition,
                        this.endPosition, (AnalyticsListener) target);
                break;
            default:
                DefaultAnalyticsCollector.z(
                        this.eventTime,
                        this.sessionId,
                        this.startPosition,
                        this.endPosition, (AnalyticsListener) target);
                break;
        }
    }
}
