/*
 * Extends the Play services zbx base class and keeps the TaskCompletionSource passed in, so the
 * associated Task can be completed through this object.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.auth_api.zbx;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCallback2 extends zbx {
    public final TaskCompletionSource taskSource;

    public TaskCompletionCallback2(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }
}
