/*
 * Runs one GcmTaskService task and reports its result code back. run builds TaskParams from the
 * extras, tag and argument list, passes them to service.b, and hands the returned code to
 * reportResult. The result goes out either through a Messenger or through a callback obtained from
 * a binder, depending on which constructor was used. All reporting runs inside
 * synchronized(service.a).
 */
package ir.tapsell.plus;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.google.android.gms.gcm.zzg;
import com.google.android.gms.gcm.zzh;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable2 implements Runnable {
    public final List args;
    public final zzg callback;
    public final Bundle extras;
    public final Messenger messenger;
    public final GcmTaskService service;
    public final String tag;

    public TaskRunnable2(GcmTaskService gcmTaskService, String tag, IBinder binder, Bundle bundle, ArrayList arrayList) {
        this.service = gcmTaskService;
        this.tag = tag;
        this.messenger = null;
        zzg taskCallback = null;
        if (binder != null) {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.gcm.INetworkTaskCallback");
            // A local binder object that already implements zzg is used directly; otherwise a zzh
            // proxy wraps the binder. A null binder leaves callback null.
            taskCallback = queryLocalInterface instanceof zzg ? (zzg) queryLocalInterface : new zzh(binder, "com.google.android.gms.gcm.INetworkTaskCallback");
        }
        this.callback = taskCallback;
        this.extras = bundle;
        this.args = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        reportResult(this.service.b(new TaskParams(this.extras, this.tag, this.args)));
    }

    public TaskRunnable2(GcmTaskService gcmTaskService, String tag, Messenger messenger, Bundle bundle, ArrayList arrayList) {
        this.service = gcmTaskService;
        this.tag = tag;
        this.messenger = messenger;
        this.callback = null;
        this.extras = bundle;
        this.args = arrayList;
    }

    public final void reportResult(int resultCode) {
        synchronized (this.service.a) {
            try {
                // The early return still runs the finally block. The tag is therefore passed to
                // f.g, and the stop check runs, even when no result is sent.
                if (this.service.f.i(this.tag, this.service.e.getClassName())) {
                    return;
                }
                Messenger messenger = this.messenger;
                if (messenger != null) {
                    Message message = Message.obtain();
                    // what is 3 and arg1 carries the result code. The bundle adds service.e under
                    // the key component and the tag under the key tag.
                    message.what = 3;
                    message.arg1 = resultCode;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("component", this.service.e);
                    bundle.putString("tag", this.tag);
                    message.setData(bundle);
                    messenger.send(message);
                } else {
                    this.callback.zzf(resultCode);
                }
            } catch (RemoteException e) {
                io.sentry.android.core.w0.b("GcmTaskService", "Error reporting result of operation to scheduler for " + this.tag);
            } finally {
                // release the task and stop the service once nothing else is pending
                this.service.f.g(this.tag, this.service.e.getClassName());
                // Only the binder path stops the service, and stopSelf(int) receives service.b as
                // its start id.
                if (this.messenger == null && !this.service.f.h(this.service.e.getClassName())) {
                    this.service.stopSelf(this.service.b);
                }
            }
        }
    }
}
