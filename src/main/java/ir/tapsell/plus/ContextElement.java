/*
 * Base for coroutine context entries that are a single element. Subclasses supply their data, and
 * this class makes the element act as a one-entry context under the standard Kotlin rules.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * Context element with a key fixed at construction. Every operation delegates to CoroutineContext.Element.DefaultImpls,
 * passing this element.
 */
public abstract class ContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key key;

    public ContextElement(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Applies operation exactly once, to initial and this element.
        return (R) CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key keyElement) {
        // Returns this element when keyElement equals the stored key, otherwise null.
        return CoroutineContext.Element.DefaultImpls.get(this, keyElement);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key keyElement) {
        // Returns EmptyCoroutineContext when keyElement matches the stored key, otherwise this
        // element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, keyElement);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding EmptyCoroutineContext returns this element. Otherwise, elements in context
        // replace any element here with an equal key.
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
