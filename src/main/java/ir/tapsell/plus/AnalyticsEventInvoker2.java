/*
 * Adapts one media metadata event to the ListenerSet event callback. Each invoke casts the
 * listener to AnalyticsListener and hands it, with the stored event time and metadata, to one of
 * two static DefaultAnalyticsCollector methods picked by mode.
 */
package ir.tapsell.plus;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int mode;

    public final AnalyticsListener.EventTime eventTime;

    public final MediaMetadata metadata;

    /**
     * The third argument becomes the mode; 0 selects B and every other value selects n.
     */
    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, MediaMetadata metadata, int optionsIndex) {
        this.mode = optionsIndex;
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MediaMetadata mediaMetadata = this.metadata;
                DefaultAnalyticsCollector.B(this.eventTime, mediaMetadata, (AnalyticsListener) obj);
                break;
            default:
                MediaMetadata finalMetadata = this.metadata;
                DefaultAnalyticsCollector.n(this.eventTime, finalMetadata, (AnalyticsListener) obj);
        }
    }
}
