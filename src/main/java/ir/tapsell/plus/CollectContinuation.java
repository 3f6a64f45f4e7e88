package ir.tapsell.plus;

public final class CollectContinuation extends CoroutineContinuation {
    public Object result;
    public int label;
    public ValueCollector collector;
    public final FlowSource arbor;

    public CollectContinuation(FlowSource flow, Continuation2 continuation) {
        this.arbor = flow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before collect is re-entered with this continuation. Callers use it
        // to mark a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.arbor.collect((ValueCollector) null, this);
    }
}
