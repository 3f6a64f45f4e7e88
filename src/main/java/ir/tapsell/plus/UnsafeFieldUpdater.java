package ir.tapsell.plus;

import sun.misc.Unsafe;

/**
 * Internal helpers applied for unsafe operations.
 */
public abstract class UnsafeFieldUpdater {

    /** Atomically sets the field at the given offset to the given value if it is null. */
    public static boolean compareAndSetSlot(
            Unsafe theUnsafe, com.adivery.sdk.y5 element, long offset, com.adivery.sdk.y5.a newValue) {
        while (true) {
            if (theUnsafe.compareAndSwapObject(element, offset, null, newValue)) {
                return true;
            }
            if (theUnsafe.getObject(element, offset) != null) {
                return false;
            }
        }
    }
}
