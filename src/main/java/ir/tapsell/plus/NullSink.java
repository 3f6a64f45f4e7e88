package ir.tapsell.plus;

public final class NullSink implements ByteSink {
    @Override
    public final void write(DataBuffer source, long byteCount) {
        // Bytes are skipped, not kept, so the source still advances by byteCount.
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final TimeoutPolicy timeout() {
        return TimeoutPolicy.NONE;
    }

    @Override
    public final void close() {
    }
}
