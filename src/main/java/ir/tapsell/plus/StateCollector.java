package ir.tapsell.plus;

public interface StateCollector extends SharedStream, ValueCollector {
    boolean tryEmit(Object value);

    @Override
    Object emit(Object value, CoroutineContinuation continuation);
}
