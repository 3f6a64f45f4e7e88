/*
 * Pairs an integer task id with a Future, both set once in the constructor.
 */
package ir.tapsell.plus;

import java.util.concurrent.Future;

public final class TaskHandle {
  public final int taskId;

  public TaskHandle(int taskId, Future future) {
    this.taskId = taskId;
    this.future = future;
  }

  public final Future future;

}
