/*
 * Concrete UnsafeBase subclass that only passes a sun.misc.Unsafe instance to its parent
 * constructor.
 */
package ir.tapsell.plus;

import sun.misc.Unsafe;

public final class UnsafeImpl extends UnsafeBase {
    public UnsafeImpl(Unsafe unsafe) {
        super(unsafe);
    }
}
