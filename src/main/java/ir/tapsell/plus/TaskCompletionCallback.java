/*
 * Extends zbag and keeps the TaskCompletionSource passed at construction in a public final field.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.auth_api.zbag;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCallback extends zbag {
    public final TaskCompletionSource completionSource;

    public TaskCompletionCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
