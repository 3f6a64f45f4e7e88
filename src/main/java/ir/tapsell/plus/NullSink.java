/*
 * An okio Sink that throws away all data: write consumes the bytes, flush and close do nothing,
 * and no timeout is applied.
 */
package ir.tapsell.plus;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NullSink implements Sink {
    @Override
    public final void write(Buffer source, long byteCount) throws java.io.IOException {
        // Skipping drains the source buffer as a real write would; okio's skip throws EOFException
        // if byteCount exceeds the bytes buffered.
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }
}
