/*
 * Executor whose behavior is set by an integer kind fixed at construction. Each runnable goes to a
 * target of matching type: an Executor (with the runnable wrapped), a Handler, a main-looper zzf
 * that runs work inline when already on the main thread, or a main-looper zza. The two
 * constructors differ only in whether the caller supplies the target or one is built on the main
 * looper.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public final int kind;
    public final Object target;

    /**
     * kind and target must agree: kind 0 needs an Executor, 1 a Handler, 2 a zzf, and any other
     * value a zza. A mismatch fails with ClassCastException on the first execute, not here.
     */
    public DelegatingExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Executor) this.target).execute(new WrappedRunnable(runnable, 1));
                return;
            case 1:
                ((Handler) this.target).post(runnable);
                return;
            case 2:
                // On the main thread kind 2 runs the task at once. A throwable is first passed to
                // zzs.zzH along with zzt.zzo().e and then rethrown, so the caller still sees it.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    try {
                        runnable.run();
                        return;
                    } catch (Throwable th) {
                        zzt.zzp();
                        zzs.zzH(zzt.zzo().e, th);
                        throw th;
                    }
                } else {
                    ((zzf) this.target).post(runnable);
                    return;
                }
            default:
                ((zza) this.target).post(runnable);
                return;
        }
    }

    /**
     * Builds its own main-looper target: kind 3 gets a zza and every other kind a zzf. This pairs
     * with execute's casts only for kinds 2 and 3, because kinds 0 and 1 would cast a zzf to
     * Executor or Handler.
     */
    public DelegatingExecutor(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.target = new zza(Looper.getMainLooper());
                return;
            default:
                this.target = new zzf(Looper.getMainLooper());
                return;
        }
    }
}
