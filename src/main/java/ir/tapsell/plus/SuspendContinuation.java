/*
 * Continuation frame for Check.emitAll that holds its flow, iterator and bridge references plus
 * progress flags across suspensions.
 */
package ir.tapsell.plus;

public final class SuspendContinuation extends CoroutineContinuation {
    public FlowSource flow;
    public ChannelIteratorImpl iterator;
    public FlowBridge bridge;
    public boolean completed;
    public Object immediate;
    public int next;

    public SuspendContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.immediate = result;
        // Storing the result and setting the sign bit of next before re-entering emitAll with null
        // arguments marks this as a resumption of the suspended call rather than a fresh one.
        this.next |= Integer.MIN_VALUE;
        return Check.emitAll(null, null, false, this);
    }
}
