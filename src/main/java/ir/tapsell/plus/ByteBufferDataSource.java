/*
 * Serves the contents of a ByteBuffer to Android media APIs as a MediaDataSource. The reported
 * size is the buffer's limit, and each read first seeks the shared buffer to the requested offset.
 */
package ir.tapsell.plus;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public final void close() {
    }

    public final long getSize() {
        return (long) this.buffer.limit();
    }

    public final int readAt(long j, byte[] bArr, int i, int i2) {
        if (j >= ((long) this.buffer.limit())) {
            // An offset at or past the limit signals end of data. For example, with limit 100,
            // offset 100 returns -1, while offset 90 with a request for 20 bytes copies 10 bytes.
            return -1;
        }
        this.buffer.position((int) j);
        int min = Math.min(i2, this.buffer.remaining());
        this.buffer.get(bArr, i, min);
        return min;
    }
}
