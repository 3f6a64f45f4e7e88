/*
 * Adds nothing to LockFreeTaskQueue; it only gives that type this name.
 */
package ir.tapsell.plus;

public final class DefaultConfig extends LockFreeTaskQueue {
}
