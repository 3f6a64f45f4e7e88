/*
 * Completes a TaskCompletionSource from a Status and PendingIntent callback by passing both to
 * TaskUtil.a. Kinds 0 and 1 pass the received PendingIntent, while 2 and any other kind pass a
 * newly created zzi.
 */
package ir.tapsell.plus;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCallback extends zzq {
    public final int kind;
    public final TaskCompletionSource taskSource;

    public PendingIntentCallback(TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void j(Status status, PendingIntent pendingIntent) {
        switch (this.kind) {
            case 0:
                TaskUtil.a(status, pendingIntent, this.taskSource);
                return;
            case 1:
                TaskUtil.a(status, pendingIntent, this.taskSource);
                return;
            case 2:
                // The incoming PendingIntent is not used in this branch.
                TaskUtil.a(status, new zzi(), this.taskSource);
                return;
            default:
                TaskUtil.a(status, new zzi(), this.taskSource);
                return;
        }
    }
}
