/*
 * Wraps a mutable value holder as a read-only flow, sending collection and getValue to the
 * delegate. Fusion returns the same flow when the requested buffering would change nothing.
 */
package ir.tapsell.plus;

public final class DelegatingFlow implements ValueHolder, Flow, FusibleFlow {

    public final ValueHolder delegate;

    public DelegatingFlow(MutableValueHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Fusing with a buffer of at most one element that drops the oldest value changes nothing
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        } else {
            // Any other capacity or overflow policy, such as capacity 64 with SUSPEND, is passed
            // to AppContainer.fuseValueFlow to build a new flow.
            Flow q = AppContainer.fuseValueFlow(this, context, capacity, onBufferOverflow);
            return q;
        }
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation2 continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public final Object getValue() { return delegate.getValue(); }
}
