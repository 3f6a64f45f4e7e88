package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object obj, Function2 function2);

    ContextElement2 get(KeyElement keyElement);

    CoroutineContext minusKey(KeyElement keyElement);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
