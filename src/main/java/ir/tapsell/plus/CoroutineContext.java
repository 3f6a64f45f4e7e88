/*
 * Declares four context operations over Kotlin's Element and Key types: folding, looking up an
 * element by key, removing a key and combining two contexts.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public interface CoroutineContext {
    Object fold(Object obj, Function2 function2);

    Element get(Key keyElement);

    CoroutineContext minusKey(Key keyElement);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
