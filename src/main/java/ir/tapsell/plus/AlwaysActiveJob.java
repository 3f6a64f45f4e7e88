package ir.tapsell.plus;

public final class AlwaysActiveJob extends LinkedListHead implements ActiveJobHolder {
    @Override
    public final AlwaysActiveJob getJob() {
        return this;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
