/*
 * Marker interface that adds no members beyond those it inherits from TaskExecutor.
 */
package ir.tapsell.plus;

public interface ManagedDisposable extends TaskExecutor {
}
