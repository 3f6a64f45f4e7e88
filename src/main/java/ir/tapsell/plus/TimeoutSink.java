/*
 * DataSink with two modes, fixed by the constructor used. Kind 0 wraps another DataSink with an
 * AsyncWatchdog: it splits each write into chunks and brackets every chunk, flush and close with
 * watchdog.enter and watchdog.exit, so an IOException passes through exit. Kind 1 copies buffer
 * segments directly into an OutputStream, consults the TimeoutPolicy before each segment, and
 * recycles each segment it drains. timeout returns the watchdog or the policy to match.
 */
package ir.tapsell.plus;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements DataSink {
    /**
     * 0 when built from a watchdog and a sink, 1 when built from a policy and a stream. Every
     * method switches on it to decide how delegate and target are cast.
     */
    public final int kind;
    public final Object delegate;
    public final Object target;

    public TimeoutSink(AsyncWatchdog watchdog, DataSink sink) {
        this.kind = 0;
        this.target = watchdog;
        this.delegate = sink;
    }

    @Override // ir.tapsell.plus.DataSink
    public final void write(db buffer, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    AsyncWatchdog watchdog = (AsyncWatchdog) this.target;
                    // byteCount is checked against the buffer size before any write. That check
                    // lets the chunk loop below follow segment.next until the running sum reaches
                    // byteCount.
                    BoundsChecks.checkOffsetAndCount(buffer.size, 0L, byteCount);
                    while (true) {
                        long toWrite = 0;
                        if (byteCount <= 0) {
                            return;
                        }
                        BufferSegment segment = buffer.head;
                        // Write at most 64 KiB, or the whole remaining count, per timed call.
                        while (true) {
                            if (toWrite >= 65536) {
                                break;
                            }
                            toWrite += segment.limit - segment.pos;
                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            }
                            segment = segment.next;
                        }
                        // Each chunk gets its own enter and exit, so the timeout applies to each
                        // chunk, not to the whole write.
                        watchdog.enter();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                ((DataSink) this.delegate).write(buffer, toWrite);
                            } catch (IOException e) {
                                // An IOException from the delegate is passed to watchdog.exit(e),
                                // and the exception it returns is thrown in its place.
                                throw watchdog.exit(e);
                            }
                        } catch (Throwable th) {
                            // Any throwable from the chunk reaches this handler, including the one
                            // returned by exit(e). The handler calls exit(false) and rethrows it.
                            watchdog.exit(false);
                            throw th;
                        }
                        // byteCount drops only after a chunk succeeds, and exit(true) then ends
                        // that chunk's timing.
                        byteCount -= toWrite;
                        watchdog.exit(true);
                    }
                default:
                    BoundsChecks.checkOffsetAndCount(buffer.size, 0L, byteCount);
                    while (byteCount > 0) {
                        ((TimeoutPolicy) this.delegate).throwIfReached();
                        BufferSegment head = buffer.head;
                        // Copies the smaller of what remains and what the head segment holds. With
                        // 10000 bytes left and an 8192-byte head, it copies 8192 now and 1808 from
                        // the next segment.
                        int min = (int) Math.min(byteCount, head.limit - head.pos);
                        ((OutputStream) this.target).write(head.data, head.pos, min);
                        int pos = head.pos + min;
                        head.pos = pos;
                        long written = min;
                        byteCount -= written;
                        // The head's pos and the buffer's size both advance, so the caller's
                        // buffer is consumed as it is written.
                        buffer.size -= written;
                        // A drained head is unlinked and passed to AppContainer.recycle; a head
                        // that still holds bytes stays for the next call.
                        if (pos == head.limit) {
                            buffer.head = head.pop();
                            AppContainer.recycle(head);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from either branch are rethrown unchanged, even though write
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // ir.tapsell.plus.DataSink
    public final TimeoutPolicy timeout() {
        switch (this.kind) {
            case 0:
                // For kind 0, the watchdog itself is the timeout.
                return (AsyncWatchdog) this.target;
            default:
                return (TimeoutPolicy) this.delegate;
        }
    }

    @Override // ir.tapsell.plus.DataSink, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    AsyncWatchdog watchdog = (AsyncWatchdog) this.target;
                    // Closing the wrapped sink is timed by the watchdog the same way each write
                    // chunk is.
                    watchdog.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            ((DataSink) this.delegate).close();
                        } catch (IOException e) {
                            throw watchdog.exit(e);
                        }
                    } catch (Throwable th) {
                        watchdog.exit(false);
                        throw th;
                    }
                    watchdog.exit(true);
                    return;
                default:
                    ((OutputStream) this.target).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // ir.tapsell.plus.DataSink, java.io.Flushable
    public final void flush() throws IOException {
        switch (this.kind) {
            case 0:
                AsyncWatchdog watchdog = (AsyncWatchdog) this.target;
                watchdog.enter();
                try {
                    try {
                        ((DataSink) this.delegate).flush();
                    } catch (IOException e) {
                        throw watchdog.exit(e);
                    }
                } catch (Throwable th) {
                    watchdog.exit(false);
                    throw th;
                }
                watchdog.exit(true);
                return;
            default:
                ((OutputStream) this.target).flush();
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((DataSink) this.delegate) + ")";
            default:
                return "sink(" + ((OutputStream) this.target) + ")";
        }
    }

    /**
     * Kind 1 stores the policy as delegate and the stream as target, the reverse of the roles kind
     * 0 gives these fields.
     */
    public TimeoutSink(TimeoutPolicy timeoutPolicy, OutputStream outputStream) {
        this.kind = 1;
        this.delegate = timeoutPolicy;
        this.target = outputStream;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
