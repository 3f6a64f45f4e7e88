/*
 * Runs one connection attempt for a single download slice and logs through the connector's
 * SentryLogger. It builds a request config from the connector's DeviceIdentity and has v6.g open
 * the slice's byte range with the retry count. It passes the resulting connection and an optional
 * second kind value to v6.e with the callback, then gives any connection it got to the connector's
 * d.
 */
package ir.tapsell.plus;

import io.sentry.v6;

import java.util.ArrayList;

/**
 * A Runnable that opens the connection for one slice of a URL and hands the result to the
 * connector and the callback.
 */
public final class ConnectionRunnable implements Runnable {

    public final v6 connector;
    public final int index;
    public final String url;
    public final ArrayList<ConnectionSlice> slices;
    public final int retriesPerConnection;
    public final ConnectionSlice slice;
    public final SessionCallback callback;

    public ConnectionRunnable(v6 sdkConnector, int index, String url, ArrayList<ConnectionSlice> slices,
                              int retriesPerConnection, ConnectionSlice slice, SessionCallback callback) {
        this.connector = sdkConnector;
        this.index = index;
        this.url = url;
        this.slices = slices;
        this.retriesPerConnection = retriesPerConnection;
        this.slice = slice;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SentryLogger logger = (SentryLogger) connector.f;
        logger.log("Making connection with #" + index + " ");

        String _url = url;
        ArrayList<ConnectionSlice> _slices = slices;
        int _retriesPerConnection = retriesPerConnection;
        ConnectionSlice _slice = slice;
        SessionCallback _callback = callback;
        v6 _sdkConnector = connector;
        int _index = index;
        // Only the number of slices is read from the list, and it is reported to v6.e.
        int slicesCount = _slices.size();
        String message = "Creating connection for URL = " + _url + " : " + "slicesCount = " + slicesCount + " : " + "indexSlice = " + _index + " : " + "retriesPerConnection = " + _retriesPerConnection + " : " + "slice=" + _slice;
        logger.log(message);

        HttpDownloader requestConfig = ((DeviceIdentity) _sdkConnector.b).buildRequestConfig();
        int chunkSize = _slice.chunkSize;
        int chunkStart = _slice.chunkStart;
        // The length is read once here, so changes to the slice's length made after this line do
        // not affect this attempt.
        long length = _slice.length.get();
        AnalyticsEvent2 connection = v6.g(requestConfig, _url, _retriesPerConnection, chunkSize, chunkStart, length);
        HttpResponse chunk1Connection = (HttpResponse) connection.time;
        Object probableChunk2Kind = connection.kind;
        // A null kind means no second chunk is expected, and String.valueOf still turns it into
        // the text "null".
        boolean chunk2Expected = probableChunk2Kind != null;
        String chunk2Kind = String.valueOf(probableChunk2Kind);
        // _index + 1 passes a 1-based position; for example, index 0 with 4 slices is reported as
        // slice 1 of 4.
        v6.e(chunk1Connection, requestConfig, chunk2Expected, chunk2Kind, _slice, slicesCount, _index + 1, _callback);

        // If no first connection was produced, d is skipped and only the callback saw the outcome.
        if (chunk1Connection != null) {
            _sdkConnector.d(chunk1Connection);
        }

        logger.log("Connection process done.");
    }
}
