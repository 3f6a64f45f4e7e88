/*
 * Wraps an HttpURLConnection's response body so that closing the stream also disconnects the
 * connection. The constructor uses the input stream, or the error stream if reading the input
 * stream throws IOException. If neither is available, it disconnects and throws.
 */
package ir.tapsell.plus;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectionInputStream extends FilterInputStream {
    public final HttpURLConnection connection;

    // Falls back to the error stream when the connection reports an error status.
    private static InputStream openStream(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException exception) {
            return connection.getErrorStream();
        }
    }

    public ConnectionInputStream(HttpURLConnection connection) throws IOException {
        super(openStream(connection));
        this.connection = connection;
        // in is the stream given to super, so null here means getInputStream threw and
        // getErrorStream returned null.
        if (in == null) {
            connection.disconnect();
            throw new IOException("No input or error stream available from connection");
        }
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.connection.disconnect();
    }
}
