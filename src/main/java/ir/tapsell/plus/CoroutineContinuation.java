/*
 * Continuation base that caches its intercepted form. The first intercepted() call asks the
 * context's ContinuationInterceptor to wrap this continuation and falls back to the continuation
 * itself. releaseIntercepted gives any wrapper back to the interceptor and marks the cache slot as
 * completed.
 */
package ir.tapsell.plus;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineContinuation extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public CoroutineContinuation(Continuation continuation) {
        // Takes the completion's context; a null completion leaves the context null, and
        // getContext then fails its null check.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> intercepted = this.intercepted;
        if (intercepted == null) {
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            // With no interceptor, or one that returns null, the continuation stands for itself,
            // so the cache is filled in either case.
            if (continuationInterceptor == null || (intercepted = continuationInterceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // There is nothing to release when intercepted() was never called or when it produced this
        // same object.
        if (!(intercepted == null || intercepted == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // The marker is non-null, so a later intercepted() returns CompletedContinuation instead
        // of asking the interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public CoroutineContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }
}
