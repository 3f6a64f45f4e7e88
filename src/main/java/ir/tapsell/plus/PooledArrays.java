package ir.tapsell.plus;

public final class PooledArrays {
    public int count;
    public final tj owner;
    public final Object[] values;
    public final IndexedElement[] slots;

    /**
     * values and slots are parallel arrays, both of length i. count starts at 0.
     */
    public PooledArrays(int i, tj owner) {
        this.owner = owner;
        this.values = new Object[i];
        this.slots = new IndexedElement[i];
    }
}
