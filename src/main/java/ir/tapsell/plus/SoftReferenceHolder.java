/*
 * Volatile slot for a soft reference, so a write is visible across threads.
 */
package ir.tapsell.plus;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {
    public volatile SoftReference reference;

    public SoftReferenceHolder() {
        super();
    }
}
