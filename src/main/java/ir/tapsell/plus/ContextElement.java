package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;

/**
 * Context element with a key fixed at construction. Every operation delegates to HeaderUtils,
 * passing this element.
 */
public abstract class ContextElement implements ContextEntry {
    private final KeyElement key;

    public ContextElement(KeyElement key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        // Unchecked cast: R is not verified against what the fold returns.
        return (R) HeaderUtils.foldElement(this, initial, operation);
    }

    @Override
    public ContextEntry get(KeyElement keyElement) {
        return HeaderUtils.getElement(this, keyElement);
    }

    @Override
    public KeyElement getKey() {
        return this.key;
    }

    @Override
    public tj minusKey(KeyElement keyElement) {
        return HeaderUtils.minusElement(this, keyElement);
    }

    @Override
    public tj plus(tj context) {
        return HeaderUtils.plusContext(this, context);
    }
}
