package ir.tapsell.plus;

/**
 * Pairs a continuation with a separate context. Resumption goes unchanged to the delegate.
 */
public final class DelegatingContinuation implements Continuation2, StackFrame {
    public final Continuation2 delegate;
    public final CoroutineContext context;

    public DelegatingContinuation(Continuation2 delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation2 continuation2 = this.delegate;
        if (continuation2 instanceof StackFrame) {
            return (StackFrame) continuation2;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
