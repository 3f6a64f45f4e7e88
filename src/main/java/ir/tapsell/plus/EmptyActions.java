/*
 * Static no-op method for callers that need an action doing nothing.
 */
package ir.tapsell.plus;

public abstract class EmptyActions {
    public static void noop() {
    }
}
