/*
 * ResourceCloseable that closes whatever buffered stream is in its public field, using
 * IoUtils.closeQuietly.
 */
package ir.tapsell.plus;

import java.io.BufferedOutputStream;

public final class StreamCloser implements ResourceCloseable {
    public BufferedOutputStream stream;

    @Override // ir.tapsell.plus.ResourceCloseable
    public final void close() {
        IoUtils.closeQuietly(stream);
    }
}
