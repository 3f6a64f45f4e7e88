/*
 * Packs many one-argument conversions into a single Guava Function and picks one by the integer
 * fixed at construction. apply switches on that integer, casts its argument to the type the chosen
 * case expects and returns that call's result, so one class can stand in for many small functions.
 * Most cases either write a media object to an Android Bundle or rebuild one from a Bundle, often
 * in matching pairs such as 6 and 8 for TrackGroupArray or 18 and 20 for StreamKey. An argument of
 * the wrong type fails with ClassCastException at the cast.
 */
package ir.tapsell.plus;

import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Range;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;

import java.util.Collection;

public final class DispatchFunction implements Function {
    /**
     * Final and set once, so an instance always performs the same conversion, and every caller
     * must pass the argument type that case casts to.
     */
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Example: new DispatchFunction(3).apply(bundle) casts to Bundle and returns
        // Cue.fromBundle(bundle), while passing the same bundle to kind 2 throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return BundledExtractorsAdapter.a((Extractor) obj);
            case 1:
                return ClosingFuture.Combiner.a((ClosingFuture) obj);
            case 2:
                // Cases 2 and 4 both write a Cue to a Bundle, one in a serializable form and one
                // in a binder-based form; case 3 reads a Bundle back into a Cue.
                return ((Cue) obj).toSerializableBundle();
            case 3:
                return Cue.fromBundle((Bundle) obj);
            case 4:
                return ((Cue) obj).toBinderBasedBundle();
            case 5:
                return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
            case 6:
                return ((TrackGroupArray) obj).toBundle();
            case 7:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 8:
                return TrackGroupArray.fromBundle((Bundle) obj);
            case 9:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
            case 10:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 11:
                // Each call returns a new iterator over the given Iterable.
                return ((Iterable) obj).iterator();
            case 12:
                return ((Label) obj).toBundle();
            case 13:
                return Label.fromBundle((Bundle) obj);
            case 14:
                return Format.a((Label) obj);
            case 15:
                // Guava's upperBound and lowerBound throw IllegalStateException when the Range is
                // unbounded on that side.
                return ((Range) obj).upperBound();
            case 16:
                return ((Range) obj).lowerBound();
            case 17:
                return MediaExtractorCompat.a((Extractor) obj);
            case 18:
                return ((StreamKey) obj).toBundle();
            case 19:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 20:
                return StreamKey.fromBundle((Bundle) obj);
            case 21:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 22:
                return MediaType.a((String) obj);
            case 23:
                return ImmutableMultiset.copyOf((Collection) obj);
            case 24:
                return Mp4Extractor.a((Track) obj);
            case 25:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 26:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 27:
                return Format.fromBundle((Bundle) obj);
            case 28:
                return TrackGroupArray.a((TrackGroup) obj);
            // Reached by any kind not listed, including negatives and values above 28, so such an
            // instance treats its input as a TrackGroup.
            default:
                return ((TrackGroup) obj).toBundle();
        }
    }
}
