/*
 * Gives access to an AlwaysActiveJob and reports whether the holder is currently active.
 */
package ir.tapsell.plus;

public interface ActiveJobHolder {
    AlwaysActiveJob getJob();

    boolean isActive();
}
