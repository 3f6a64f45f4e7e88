/*
 * Wraps a cancellable continuation on behalf of an OwnedMutex and forwards most calls straight to
 * that delegate. On a resume it records the given value as the mutex's owner through
 * OwnedMutex.ownerUpdater. resumeWithValue writes the owner before resuming the delegate.
 * suspendOnce writes it only after the delegate returns a non-null marker.
 */
package ir.tapsell.plus;

public final class ContinuationWrapper implements ResumableContinuation, CancelHandler {
    public final OwnedMutex owner;
    public final CancellableContinuation delegate;
    public final Object value;

    public ContinuationWrapper(OwnedMutex ownedMutex, CancellableContinuation cancellableContinuation, Object obj) {
        this.owner = ownedMutex;
        this.delegate = cancellableContinuation;
        this.value = obj;
    }

    @Override
    public final void dispatch(Segment segment, int i) {
        this.delegate.dispatch(segment, i);
    }

    @Override
    public final void resumeWithValue(Object obj, CancellationCallback cancellationCallback) {
        // The owner is set before the delegate resumes, so the resumed code already sees this
        // value as owner. The delegate resumes with Unit in its own resume mode, and gets a
        // cancellation handler built from the owner and this wrapper.
        OwnedMutex.ownerUpdater.set(this.owner, this.value);
        this.delegate.resumeImpl(Unit.INSTANCE, this.delegate.resumeMode, new CallbackAdapter(new ListItemSelectedListener(6, this.owner, this), 0));
    }

    @Override
    public final boolean handleException(Throwable th) {
        return this.delegate.handleException(th);
    }

    @Override
    public final NamedMarker suspendOnce(Object obj, CancellationCallback cancellationCallback) {
        // The handler given to the delegate's suspendOnce is built from the owner and this
        // wrapper. The object passed in must be a Unit, or the cast throws.
        MutexCallback callback = new MutexCallback(1, this.owner, this);
        NamedMarker marker = this.delegate.suspendOnce((Unit) obj, callback);
        // Ownership is recorded only when the delegate returns a non-null marker. A null result
        // leaves the mutex owner untouched and is returned as is.
        if (marker != null) {
            OwnedMutex.ownerUpdater.set(this.owner, this.value);
        }
        return marker;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void completeWith(Object obj) {
        this.delegate.completeWith(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
