/*
 * One class implements many single-method callback interfaces, and the int kind picks the
 * behaviour wherever a method has more than one. apply turns a cursor into a list of rows for kind
 * 15, or into a non-empty test for any other kind. createExtractors and getInterpolation pick a
 * media extractor set or an easing curve by kind. The remaining methods forward to one fixed
 * helper whatever the kind.
 */
package ir.tapsell.plus;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.ArrayList;
import java.util.Map;

public final class VersatileDispatcher implements LoudnessCodecController.LoudnessParameterUpdateListener, SourceUnwrapper, ExtractorsFactory,
        ProgressiveMediaExtractor.Factory, Id3Decoder.FramePredicate, ResultMapper, ListenerSet.Event, InstanceFactory, Interpolator, ShapeTransform {
    public final int kind;

    public VersatileDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public DataSourceRef unwrap(DataSourceRef aVar) {
        int f = MaskableFrameLayout.f;
        // References that are not wrapped come back as they are. A WrappedDataSource loses one
        // layer and becomes a PlainDataSource around its inner value.
        if (!(aVar instanceof WrappedDataSource)) {
            return aVar;
        }
        return new PlainDataSource(((WrappedDataSource) aVar).inner);
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 15:
                // Reads column 1 as the backend name, column 2 as an int priority and column 3 as
                // an optional Base64 payload, where flag 0 is Base64.DEFAULT.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    RowBuilder builder = RowBuilderFactory.create();
                    String string = cursor.getString(1);
                    if (string != null) {
                        builder.backendName = string;
                        builder.priority = PriorityConverter.fromInt(cursor.getInt(2));
                        String string2 = cursor.getString(3);
                        builder.payload = string2 == null ? null : Base64.decode(string2, 0);
                        arrayList.add(builder.build());
                    } else {
                        // One row with a null name aborts the whole read with
                        // NullPointerException, so no partial list is returned.
                        throw new NullPointerException("Null backendName");
                    }
                }
                return arrayList;
            default:
                Cursor cursor2 = (Cursor) obj;
                // Any other kind only checks whether the cursor holds at least one row and does
                // not move its position.
                if (cursor2.getCount() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Only kinds 2, 5, 7, 12, 14 and 28 pick a specific container format; every other kind
        // returns the WAV extractors.
        switch (kind) {
            case 2:
                return MatroskaExtractor.b();
            case 5:
                return Mp3Extractor.a();
            case 7:
                return Mp4Extractor.c();
            case 12:
                return OggExtractor.a();
            case 14:
                return PsExtractor.a();
            case 28:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Every kind gets the same result, a MediaParser-based extractor tied to the given player
        // id.
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Whatever the kind, the frame test is decided by Mp3Extractor.b.
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        int i2 = this.kind;
        // This builder-style call, like the text-track and subtitle ones, hands this instance to
        // ExtractorFactoryHelper without switching on kind.
        return ExtractorFactoryHelper.setCodecsToParseWithinGop(this, i);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        int i = this.kind;
        return ExtractorFactoryHelper.setTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public float getInterpolation(float f) {
        // Kinds 19 to 24 each pick their own Transition curve, and any other kind uses
        // Transition.b.
        switch (kind) {
            case 19:
                return Transition.a(f);
            case 20:
                return Transition.h(f);
            case 21:
                return Transition.f(f);
            case 22:
                return Transition.e(f);
            case 23:
                return Transition.c(f);
            case 24:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    /**
     * Tells a Player.Listener that the first frame was rendered, for any kind; the event object
     * must be a Player.Listener.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public Object registerTransport(DependencyRegistry dependencyRegistry) {
        // Registration is delegated to TransportRegistrar.a with the given registry, whatever the
        // kind.
        return TransportRegistrar.a(dependencyRegistry);
    }

    @Override
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return BundleUtils.wrapBundle(bundle);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int i = this.kind;
        return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        int i = this.kind;
        // The Uri and header overload is passed to the helper with this instance, not chosen by
        // kind here.
        return ExtractorFactoryHelper.createExtractors(this, uri, map);
    }
}
