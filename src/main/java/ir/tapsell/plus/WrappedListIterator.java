/*
 * ListIterator over the delegate list of an ImmutableListBase. Every operation first calls
 * validateIterator and then forwards to the wrapped ListIterator. add also updates the owner's
 * bookkeeping: it increments the parent's totalSize and, if the list was empty before the add,
 * calls addToMap.
 */
package ir.tapsell.plus;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public final ImmutableListBase owner;

    public WrappedListIterator(ImmutableListBase immutableListBase) {
        super(immutableListBase);
        this.owner = immutableListBase;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        ImmutableListBase immutableListBase = this.owner;
        // Emptiness is recorded before the add, because afterwards the list is never empty and the
        // change from empty could not be detected.
        boolean wasEmpty = immutableListBase.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        // set leaves the element count unchanged, so only add updates this total.
        immutableListBase.parent.totalSize++;
        if (wasEmpty) {
            immutableListBase.addToMap();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        // Validated like every other operation before it forwards; neither totalSize nor the map
        // registration changes.
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }

    /**
     * Starts the wrapped iterator at index i of the delegate list, so the first next() returns
     * element i and previous() returns element i - 1.
     */
    public WrappedListIterator(ImmutableListBase immutableListBase, int i) {
        super(immutableListBase, ((List) immutableListBase.delegate).listIterator(i));
        this.owner = immutableListBase;
    }
}
