/*
 * Links a job to a child: invoke reports the job's cancellation to the child through
 * parentCancelled, and childCancelled passes a child's failure up to the job's cancelFromChild.
 * isOnCancelling always returns true.
 */
package ir.tapsell.plus;

public final class ParentJobHandle extends CancellingJobNode implements ChildJobHandle {
    public final CancellableChildJob parent;

    public ParentJobHandle(CancellableChildJob parent) {
        this.parent = parent;
    }

    @Override
    public boolean childCancelled(final Throwable throwable) {
        return getJob().cancelFromChild(throwable);
    }

    @Override
    public boolean isOnCancelling() {
        return true;
    }

    @Override
    public void invoke(final Throwable t) {
        this.parent.parentCancelled(this.getJob());
    }
}
