package ir.tapsell.plus;

/**
 * Adapts a plain Runnable to SchedulerTask.
 */
public final class RunnableTask extends SchedulerTask {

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
    // Format is Task[Name@hexAddress, submissionTime, Blocking], or Non-blocking in place of
    // Blocking.
    StringBuilder sb = new StringBuilder("Task[");
    Runnable runnable = this.runnable;
    return io.sentry.e.m(sb.append(runnable.getClass().getSimpleName()).append('@').append(DebugStrings.hexAddress(runnable))
        .append(", ").append(this.submissionTime).append(", "), this.blocking ? "Blocking" : "Non-blocking", ']');
  }
}
