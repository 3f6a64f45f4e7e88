package ir.tapsell.plus;

/**
 * Decides whether a request applies and which continuations it yields.
 */
public abstract class ContinuationSelector {
    public abstract Continuation2[] collectContinuations(ContinuationRequest continuationRequest);

    public abstract boolean matches(ContinuationRequest continuationRequest);
}
