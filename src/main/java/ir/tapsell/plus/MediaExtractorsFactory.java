/*
 * Chooses one container extractor family by an int fixed at construction, and builds it with the
 * stored subtitle parser factory. The configuration methods and the Uri-based createExtractors do
 * not branch on the type. They delegate to ExtractorFactoryHelper with this instance, so any
 * per-type behaviour there comes through this object.
 */
package ir.tapsell.plus;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

import java.util.Map;

public final class MediaExtractorsFactory implements ExtractorsFactory {
    public final int extractorType;
    public final SubtitleParser.Factory subtitleParserFactory;

    public MediaExtractorsFactory(SubtitleParser.Factory factory, int type) {
        this.extractorType = type;
        this.subtitleParserFactory = factory;
    }

    @Override
    public final Extractor[] createExtractors() {
        // The mapping is 0 to fragmented MP4, 1 to Matroska and 2 to MP4, while any other value,
        // such as 3 or -1, gives TS.
        switch (this.extractorType) {
            case 0:
                return FragmentedMp4Extractor.b(this.subtitleParserFactory);
            case 1:
                return MatroskaExtractor.a(this.subtitleParserFactory);
            case 2:
                return Mp4Extractor.b(this.subtitleParserFactory);
            default:
                return TsExtractor.b(this.subtitleParserFactory);
        }
    }

    @Override
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int flags) {
        int i = this.extractorType;
        // The returned factory comes from the helper, which is given this instance and the flags.
        return ExtractorFactoryHelper.experimentalSetCodecsToParseWithinGopSampleDependencies(this, flags);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        int i = this.extractorType;
        return ExtractorFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int i = this.extractorType;
        return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = this.extractorType;
        return ExtractorFactoryHelper.createExtractors(this, uri, map);
    }
}
