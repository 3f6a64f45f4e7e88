/*
 * Contract for running a task, which returns a TaskHandle, and for shutting down.
 */
package ir.tapsell.plus;

public interface TaskExecutor {
    TaskHandle execute(Runnable task);
    void shutdown();
}
