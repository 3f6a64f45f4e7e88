/*
 * Iterates over a segmented channel on behalf of a coroutine: hasNext2 receives the next element
 * into state, and next hands it out and resets state to EMPTY. Receiving claims a cell by
 * atomically incrementing the channel's receive counter, locates the segment for that cell, and
 * asks the channel to update the cell. An element, a closed channel, a replaced segment or a need
 * to suspend each leads down a different path. When no element is ready, the iterator registers
 * itself as the cell's waiter and keeps a cancellable continuation until a result arrives. next
 * requires a preceding hasNext2.
 */
package ir.tapsell.plus;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl implements CancelHandler {
    /**
     * Non-null only while hasNext2 waits on a registered cell; it is cleared once an element or a
     * close is delivered.
     */
    public CancellableContinuation continuation;
    public final ChannelImpl channel;
    /**
     * Holds EMPTY, CLOSED, or the element received by the last hasNext2 and not yet taken by next.
     */
    public Object state;

    public ChannelIteratorImpl(ChannelImpl channel) {
        this.channel = channel;
        this.state = ChannelSymbols.EMPTY;
    }

    @Override
    public final void onCancellation(CancelCause cancelCause, int i) {
        CancellableContinuation cancellableContinuation = ChannelIteratorImpl.this.continuation;
        if (cancellableContinuation != null) {
            cancellableContinuation.onCancellation(cancelCause, i);
        }
    }

    public final Object hasNext2(CoroutineContinuation continuation) {
        try {
            ChannelSegment channelSegment;
            ChannelSegment channelSegment2;
            Object updateCellReceive;
            Object obj = this.state;
            Symbol symbol = ChannelSymbols.EMPTY;
            // An element fetched by an earlier call is reported again without claiming a new cell,
            // so repeated hasNext2 calls do not consume extra elements.
            if (obj != symbol && obj != ChannelSymbols.CLOSED) {
                return true;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ChannelImpl.receiveSegmentUpdater;
            ChannelImpl channelImpl = this.channel;
            ChannelSegment channelSegment4 = (ChannelSegment) atomicReferenceFieldUpdater.get(channelImpl);
            while (true) {
                // Checked before every claim; once closed, state becomes CLOSED and any close
                // cause is thrown instead of returning false.
                if (channelImpl.isClosedFor(ChannelImpl.sendCounterUpdater.get(channelImpl), true)) {
                    this.state = ChannelSymbols.CLOSED;
                    Throwable closeCause = channelImpl.closeCause();
                    if (closeCause == null) {
                        return false;
                    }
                    int i = StackTraceRecovery.RECOVERY_TAG;
                    throw closeCause;
                }
                // Each claim takes a new index; a retry after a failed segment lookup claims a
                // fresh one, because the counter is never decremented here.
                long andIncrement = ChannelImpl.receiveCounterUpdater.getAndIncrement(channelImpl);
                // For example, if SEGMENT_SIZE were 32, counter 70 maps to segment 2, cell 6.
                long segmentId = andIncrement / ChannelSymbols.SEGMENT_SIZE;
                int cellIndex = (int) (andIncrement % ChannelSymbols.SEGMENT_SIZE);
                if (channelSegment4.id != segmentId) {
                    channelSegment = channelImpl.findSegment(segmentId, channelSegment4);
                    // No segment exists for this id, so the loop restarts, rechecks closure and
                    // claims another cell.
                    if (channelSegment == null) {
                        continue;
                    }
                } else {
                    channelSegment = channelSegment4;
                }
                // The first attempt passes no waiter, so an element that is already available is
                // taken without suspending.
                updateCellReceive = channelImpl.updateCellReceive(channelSegment, cellIndex, andIncrement, null);
                Symbol symbol2 = ChannelSymbols.REJECTED;
                if (updateCellReceive != symbol2) {
                    Symbol symbol3 = ChannelSymbols.SEGMENT_REPLACED;
                    if (updateCellReceive == symbol3) {
                        // The segment is released only when the claimed index is below the
                        // channel's buffer end; either way the search continues from this segment.
                        if (andIncrement < channelImpl.bufferEnd()) {
                            channelSegment.release();
                        }
                        channelSegment4 = channelSegment;
                    } else {
                        Symbol symbol4 = ChannelSymbols.SUSPENDED;
                        if (updateCellReceive == symbol4) {
                            CancellableContinuation cancellableCC = AppContainer.cancellableOf(ItemParser.intercepted(continuation));
                            // Closed and rejected cells leave this block without resuming with true
                            suspend:
                            {
                                try {
                                    // Must be set first, because the rejected branch's
                                    // onCancellation call forwards to this field.
                                    this.continuation = cancellableCC;
                                    // Second attempt on the same cell, this time passing this
                                    // iterator as the waiter.
                                    Object updateCellReceive2 = channelImpl.updateCellReceive(channelSegment, cellIndex, andIncrement, this);
                                    if (updateCellReceive2 == symbol2) {
                                        onCancellation(channelSegment, cellIndex);
                                    } else {
                                        if (updateCellReceive2 == symbol3) {
                                            if (andIncrement < channelImpl.bufferEnd()) {
                                                channelSegment.release();
                                            }
                                            // Restarts claiming from the channel's current receive
                                            // segment, now always passing this iterator as the
                                            // waiter.
                                            ChannelSegment channelSegment5 = (ChannelSegment) ChannelImpl.receiveSegmentUpdater.get(channelImpl);
                                            while (true) {
                                                if (!channelImpl.isClosedFor(ChannelImpl.sendCounterUpdater.get(channelImpl), true)) {
                                                    long andIncrement2 = ChannelImpl.receiveCounterUpdater.getAndIncrement(channelImpl);
                                                    long nextSegmentId = andIncrement2 / ChannelSymbols.SEGMENT_SIZE;
                                                    int nextCellIndex = (int) (andIncrement2 % ChannelSymbols.SEGMENT_SIZE);
                                                    if (channelSegment5.id != nextSegmentId) {
                                                        channelSegment2 = channelImpl.findSegment(nextSegmentId, channelSegment5);
                                                        if (channelSegment2 == null) {
                                                            continue;
                                                        }
                                                    } else {
                                                        channelSegment2 = channelSegment5;
                                                    }
                                                    Object updateCellReceive3 = channelImpl.updateCellReceive(channelSegment2, nextCellIndex, andIncrement2, this);
                                                    if (updateCellReceive3 == ChannelSymbols.REJECTED) {
                                                        onCancellation(channelSegment2, nextCellIndex);
                                                        break suspend;
                                                    } else if (updateCellReceive3 == ChannelSymbols.SEGMENT_REPLACED) {
                                                        if (andIncrement2 < channelImpl.bufferEnd()) {
                                                            channelSegment2.release();
                                                        }
                                                        channelSegment5 = channelSegment2;
                                                    } else if (updateCellReceive3 == ChannelSymbols.SUSPENDED) {
                                                        throw new IllegalStateException("unexpected");
                                                    } else {
                                                        // An element arrived: it is cached in state and the
                                                        // waiter is cleared before the shared resume with
                                                        // true below.
                                                        channelSegment2.release();
                                                        this.state = updateCellReceive3;
                                                        this.continuation = null;
                                                        break;
                                                    }
                                                } else {
                                                    // Closed while waiting: the continuation is detached
                                                    // before it is resumed, so a later onCancellation no
                                                    // longer reaches it.
                                                    CancellableContinuation cancellableContinuation = this.continuation;
                                                    Intrinsics.checkNotNull(cancellableContinuation);
                                                    this.continuation = null;
                                                    this.state = ChannelSymbols.CLOSED;
                                                    Throwable closeCause2 = channelImpl.closeCause();
                                                    if (closeCause2 == null) {
                                                        cancellableContinuation.resumeWith(Boolean.FALSE);
                                                        break suspend;
                                                    } else {
                                                        // A close cause is delivered as a failure result
                                                        // instead of being thrown.
                                                        cancellableContinuation.resumeWith(BinaryPaths.failure(closeCause2));
                                                        break suspend;
                                                    }
                                                }
                                            }
                                        } else {
                                            channelSegment.release();
                                            this.state = updateCellReceive2;
                                            this.continuation = null;
                                        }
                                        // Shared by the immediate-element and replaced-segment
                                        // paths; the element itself waits in state for next.
                                        cancellableCC.tryResume(Boolean.TRUE, null);
                                    }
                                } catch (Throwable th) {
                                    // Any exception cancels the continuation before it propagates.
                                    cancellableCC.cancelSafely();
                                    throw th;
                                }
                            }
                            // Every path out of the block ends here, so the caller receives
                            // whatever getResult reports, whether the continuation was resumed
                            // above or is still registered.
                            return cancellableCC.getResult();
                        } else {
                            // Element taken without suspending: the segment is released, the
                            // element is cached in state, and availability is reported.
                            channelSegment.release();
                            this.state = updateCellReceive;
                            return true;
                        }
                    }
                } else {
                    // A rejection on the first attempt, which passes no waiter, is treated as
                    // impossible.
                    throw new IllegalStateException("unreachable");
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public final Object next() {
        try {
            Object obj = this.state;
            Symbol symbol = ChannelSymbols.EMPTY;
            if (obj != symbol) {
                // State returns to EMPTY before CLOSED is examined, so after a close the first
                // next throws the close error and a second one reports that hasNext was not
                // invoked.
                this.state = symbol;
                if (obj != ChannelSymbols.CLOSED) {
                    return obj;
                }
                Throwable closeCause = this.channel.closeCause();
                if (closeCause == null) {
                    // A close without a cause still ends iteration here with
                    // ChannelClosedException, whereas hasNext2 returns false in that case.
                    closeCause = new ChannelClosedException("Channel was closed");
                }
                int i = StackTraceRecovery.RECOVERY_TAG;
                throw closeCause;
            }
            throw new IllegalStateException("`hasNext()` has not been invoked");
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Lets a checked throwable pass through methods that do not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
