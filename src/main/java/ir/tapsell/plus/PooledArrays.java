/*
 * Holds two parallel arrays of the same length, one of values and one of ThreadContextElement
 * slots, together with the owning CoroutineContext and a count.
 */
package ir.tapsell.plus;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class PooledArrays {
    /**
     * The constructor leaves count unset, so it starts at 0.
     */
    public int count;
    public final CoroutineContext owner;
    public final Object[] values;
    public final ThreadContextElement[] slots;

    public PooledArrays(int i, CoroutineContext owner) {
        this.owner = owner;
        this.values = new Object[i];
        this.slots = new ThreadContextElement[i];
    }
}
