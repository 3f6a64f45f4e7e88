/*
 * Static hook that takes an ads loader, an ads media source and a new content timeline; its body
 * does nothing with them.
 */
package ir.tapsell.plus;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public abstract class AdsMediaSourceHelper {
    public static void onContentTimelineChanged(AdsLoader helper, AdsMediaSource source, Timeline timeline) {
    }
}
