/*
 * Finishes a BroadcastReceiver.PendingResult on either of two paths. The constructor schedules a
 * FinishRunnable on the given executor, and finishOnce finishes the result and cancels that task.
 */
package ir.tapsell.plus;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Finishes a pending broadcast result at most once; a task is scheduled after 9.5 seconds.
 */
public final class PendingBroadcastGuard {
  public final Intent intent;
  public final BroadcastReceiver.PendingResult pendingResult;
  public final ScheduledFuture timeoutTask;
  public boolean finished;

  public PendingBroadcastGuard(Intent intent, BroadcastReceiver.PendingResult pendingResult,
      ScheduledExecutorService executorService) {
    this.finished = false;

    this.intent = intent;
    this.pendingResult = pendingResult;

    // Scheduling in the constructor starts the delay when the guard is created, not when the
    // broadcast work begins.
    this.timeoutTask = executorService
        .schedule(new FinishRunnable(this, 24, this.intent, false), 9500L, TimeUnit.MILLISECONDS);
  }

  /**
   * The finished flag, read under the lock, makes a scheduled call and a direct call race safely:
   * finish runs once, and cancel(false) does not interrupt a task already running.
   */
  public synchronized void finishOnce() {
    if (!this.finished) {
      this.pendingResult.finish();
      this.timeoutTask.cancel(false);
      this.finished = true;
    }
  }
}
