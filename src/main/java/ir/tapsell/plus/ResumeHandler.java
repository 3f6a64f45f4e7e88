/*
 * A completion node whose cancellation behaviour depends on variant and on what handle holds.
 * Variant 0 cancels a CancellableTask after first settling its reusable dispatch state. Variant 1
 * disposes a Sink, and variant 2 passes the throwable to a ResultCallback. Any other variant
 * resumes an AwaitTask with the job's final state. Only variant 0 answers true to shouldRetry.
 */
package ir.tapsell.plus;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeHandler extends CompletionNode {
  public final int variant;
  public final Object handle;

  public ResumeHandler(Object handle, int variant) {
    super();
    this.variant = variant;
    this.handle = handle;
  }

  @Override
  public final boolean shouldRetry() {
    switch (this.variant) {
      case 0:
        return true;
      case 1:
        return false;
      case 2:
        return false;
      default:
        return false;
    }
  }

  @Override
  public final void onCancelled(Throwable th) {
    switch (this.variant) {
      case 0:
        {
          CancellableTask task = (CancellableTask) this.handle;
          Throwable cause = task.cancellationCause(getJob());
          if (task.isReusable()) {
            ResumableDispatch dispatch = (ResumableDispatch) task.delegate;
            AtomicReferenceFieldUpdater updater = ResumableDispatch.REUSABLE_STATE;
            // Loops until the reusable state is settled. A claimed slot receives the cause, and a
            // Throwable already stored ends the handler without cancelling the task. Any other
            // state is cleared to null before the cancel below.
            outer:
            while (true) {
              Object state = updater.get(dispatch);
              NamedMarker claimed = Symbols.REUSABLE_CLAIMED;
              if (CheckUtils.areEqual(state, claimed)) {
                // Hand the cause to the claimed slot; retry if the state moved meanwhile.
                do {
                  if (updater.compareAndSet(dispatch, claimed, cause)) {
                    return;
                  }
                } while (updater.get(dispatch) == claimed);
                continue;
              }
              if (state instanceof Throwable) {
                return;
              }
              do {
                if (updater.compareAndSet(dispatch, state, null)) {
                  break outer;
                }
              } while (updater.get(dispatch) == state);
            }
          }
          task.cancel(cause);
          // Only non-reusable tasks are also detached from their parent after being cancelled.
          if (!task.isReusable()) {
            task.detachChild();
          }
          return;
        }
      case 1:
        ((Sink) this.handle).dispose();
        return;
      case 2:
        {
          ((ResultCallback) this.handle).invoke(th);
          return;
        }
      default:
        {
          CancellableTask awaiting = (AwaitTask) this.handle;
          JobCore job = getJob();
          Object state = JobCore.STATE.get(job);
          // A CompletedFailure resumes the awaiting task with a failure built from its cause; any
          // other state is unboxed and passed on as the result value.
          if (state instanceof CompletedFailure) {
            awaiting.resumeWith(BinaryPaths.failure(((CompletedFailure) state).cause));
          } else {
            awaiting.resumeWith(Logger2.unbox(state));
          }
          return;
        }
    }
  }
}
