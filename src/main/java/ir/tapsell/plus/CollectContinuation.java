/*
 * Holds the suspended state of a flow collection: it saves the value it is resumed with and
 * re-enters collect on the wrapped flow, passing itself as the continuation.
 */
package ir.tapsell.plus;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends CoroutineContinuation {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final Flow arbor;

    public CollectContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.arbor = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so the re-entered collect can
        // tell it apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.arbor.collect((FlowCollector) null, this);
    }
}
