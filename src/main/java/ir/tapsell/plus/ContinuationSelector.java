/*
 * Abstract contract: matches tests a shared flow, and collectContinuations returns continuations
 * taken from one.
 */
package ir.tapsell.plus;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class ContinuationSelector {
    public abstract Continuation[] collectContinuations(AbstractSharedFlow continuationRequest);

    public abstract boolean matches(AbstractSharedFlow continuationRequest);
}
