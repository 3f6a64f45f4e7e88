/*
 * A sequence backed either by a SourceSequence with a TransformCallback (kind 0) or by a
 * DispatchCallable with a next-value callback (kind 1). Each iterator() call builds a new iterator
 * that reads source and transform from this object.
 */
package ir.tapsell.plus;

import java.util.Iterator;

public final class IterableSource implements ItemSequence {
    /**
     * Set by the constructor used: 0 yields a TransformingIterator and 1 yields a
     * GeneratingIterator.
     */
    public final int kind;
    public final Object source;
    public final ResultCallback transform;

    public IterableSource(SourceSequence source, TransformCallback transform) {
        kind = 0;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new TransformingIterator(this);
            default:
                return new GeneratingIterator(this);
        }
    }

    public IterableSource(DispatchCallable dispatcher, ResultCallback event) {
        kind = 1;
        this.source = dispatcher;
        // Only the callback is null-checked here; the dispatcher is stored as given.
        Intrinsics.checkNotNullParameter(event, "getNextValue");
        this.transform = event;
    }
}
