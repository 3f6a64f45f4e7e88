/*
 * Receiver with an event callback and a stream factory, both taking a time.
 */
package ir.tapsell.plus;

public interface TrackRequestSink {
    void onEvent(long time, ResumeHandle handle);

    StreamHandle createStream(long time, Format2 format, ExecutionContext context);
}
