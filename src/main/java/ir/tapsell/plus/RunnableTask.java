/*
 * Wraps a Runnable as a coroutine scheduler Task, passing the submission time and blocking flag to
 * the Task constructor and running the Runnable directly.
 */
package ir.tapsell.plus;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;

/**
 * Adapts a plain Runnable to Task.
 */
public final class RunnableTask extends Task {

  public final Runnable runnable;

  public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
    super(submissionTime, blocking);
    this.runnable = runnable;
  }

  @Override // java.lang.Runnable
  public final void run() {
    this.runnable.run();
  }

  @Override
  public final String toString() {
    // The output looks like Task[Worker@1f2e, 500, Blocking], where the last part depends on
    // taskContext.
    StringBuilder sb = new StringBuilder("Task[");
    Runnable runnable = this.runnable;
    return sb.append(runnable.getClass().getSimpleName()).append('@').append(DebugStringsKt.getHexAddress(runnable))
        .append(", ").append(this.submissionTime).append(", ").append(this.taskContext ? "Blocking" : "Non-blocking").append(']').toString();
  }
}
