/*
 * Job holder that never carries a job, so getJob always returns null; its only state is the active
 * flag fixed at construction, which toString renders as Empty{Active} or Empty{New}.
 */
package ir.tapsell.plus;

/**
 * Holder without a job, either active or new.
 */
public final class EmptyState implements ActiveJobHolder {
    public final boolean active;

    public EmptyState(final boolean activeState) {
        active = activeState;
    }

    @Override
    public final AlwaysActiveJob getJob() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Empty{").append(active ? "Active" : "New").append('}').toString();
    }
}
