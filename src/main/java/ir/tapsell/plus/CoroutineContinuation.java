package ir.tapsell.plus;

/**
 * A continuation with its own context that caches its intercepted form after the first lookup.
 */
public abstract class CoroutineContinuation extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation2<Object> intercepted;

    public CoroutineContinuation(Continuation2 continuation) {
        // A null completion gives a null context, and getContext then rejects it on first use.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation2<Object> intercepted() {
        Continuation2<Object> intercepted = this.intercepted;
        // Resolved once and cached. With no interceptor, or one that returns null, the
        // continuation stands in for itself.
        if (intercepted == null) {
            KeyedElement continuationInterceptor = (KeyedElement) getContext().get(AdiveryAdapter.TYPE_PRIMARY);
            if (continuationInterceptor == null || (intercepted = continuationInterceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2<Object> intercepted = this.intercepted;
        // Only a continuation made by the interceptor is handed back to it, and the element must
        // still be in the context.
        if (!(intercepted == null || intercepted == this)) {
            ContextElement2 element = getContext().get(AdiveryAdapter.TYPE_PRIMARY);
            Intrinsics.checkNotNull(element);
            ((KeyedElement) element).releaseInterceptedContinuation(intercepted);
        }
        // After release, intercepted() returns this completed marker and does not intercept again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public CoroutineContinuation(Continuation2 continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }
}
