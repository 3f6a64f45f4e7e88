/*
 * Abstract writer of object values at a raw offset, in a plain form and a compare-and-set form;
 * two concrete accessors are shared as static singletons.
 */
package ir.tapsell.plus;

public abstract class MemoryAccessor {
    public static final ObjectAccessor objectAccessor = new ObjectAccessor();
    public static final DualObjectAccessor dualAccessor = new DualObjectAccessor();

    public abstract void compareAndSet(long offset, Object expected, Object update);

    public abstract void setValue(long offset, Object value);
}
