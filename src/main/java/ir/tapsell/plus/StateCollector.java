/*
 * Joins SharedFlow and FlowCollector, adding a non-suspending tryEmit alongside the suspending
 * emit.
 */
package ir.tapsell.plus;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public interface StateCollector extends SharedFlow, FlowCollector {
    boolean tryEmit(Object value);

    @Override
    Object emit(Object value, Continuation continuation);
}
