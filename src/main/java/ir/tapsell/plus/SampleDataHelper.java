/*
 * Static helpers that send sample data to a media3 TrackOutput, always as the main sample-data
 * part, 0.
 */
package ir.tapsell.plus;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public abstract class SampleDataHelper {
    public static void skipSampleData(TrackOutput trackOutput, long length) {
    }

    public static int readSampleData(TrackOutput trackOutput, DataReader dataReader, int length, boolean allowEndOfInput) {
        try {
            // Any checked IOException from sampleData is rethrown unchanged through sneakyThrow,
            // so callers can receive it even though this method declares none.
            return trackOutput.sampleData(dataReader, length, allowEndOfInput, 0);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw here only completes the method's
            // return path.
            throw sneakyThrow(thrown);
        }
    }

    public static void writeSampleData(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int length) {
        trackOutput.sampleData(parsableByteArray, length, 0);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
