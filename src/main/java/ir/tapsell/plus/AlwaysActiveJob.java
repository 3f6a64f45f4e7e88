/*
 * A list head that reports itself as its own job, always active and never removed, so anything
 * querying it through ActiveJobHolder sees a live, attached job.
 */
package ir.tapsell.plus;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

public final class AlwaysActiveJob extends LockFreeLinkedListHead implements ActiveJobHolder {
    @Override
    public final AlwaysActiveJob getJob() {
        return this;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
