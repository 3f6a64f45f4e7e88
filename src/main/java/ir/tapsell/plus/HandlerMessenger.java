/*
 * Adapts an Android Handler to the zzeg interface: each method forwards to the handler. The
 * methods that build messages wrap them in PooledMessage objects taken from a static pool shared
 * by all instances. A PooledMessage is filled by c, d or zzb and is then sent by b, which recycles
 * it after sending.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.ads.zzeg;

import java.util.ArrayList;

public final class HandlerMessenger implements zzeg {
    /**
     * Guarded by its own monitor in obtain; 50 is only the starting capacity, not a limit.
     */
    public static final ArrayList messagePool = new ArrayList(50);
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtain() {
        PooledMessage m;
        ArrayList pool = messagePool;
        synchronized (pool) {
            // Reuses the last pooled object when there is one, else allocates; taking from the end
            // avoids shifting the list.
            m = pool.isEmpty() ? new PooledMessage() : (PooledMessage) pool.remove(pool.size() - 1);
        }
        return m;
    }

    @Override
    public final boolean a(long j) {
        // Schedules an empty message with code 2 at uptime j.
        return this.handler.sendEmptyMessageAtTime(2, j);
    }

    @Override // com.google.android.gms.internal.ads.zzeg
    public final boolean b(zzef queuedTask) {
        PooledMessage pooled = (PooledMessage) queuedTask;
        Handler handler = this.handler;
        Message message = pooled.message;
        // Throws NullPointerException here if no message was set, before anything is sent.
        message.getClass();
        boolean sendMessageAtFrontOfQueue = handler.sendMessageAtFrontOfQueue(message);
        // Recycled whatever the send result, so the caller must not use the wrapper once b
        // returns.
        pooled.recycle();
        return sendMessageAtFrontOfQueue;
    }

    @Override // com.google.android.gms.internal.ads.zzeg
    public final PooledMessage c(int arg, Object obj) {
        PooledMessage g = obtain();
        g.message = this.handler.obtainMessage(arg, obj);
        return g;
    }

    @Override // com.google.android.gms.internal.ads.zzeg
    public final PooledMessage d(int i, int i2) {
        PooledMessage g = obtain();
        // The message code is fixed at 1; i and i2 become arg1 and arg2.
        g.message = this.handler.obtainMessage(1, i, i2);
        return g;
    }

    @Override // com.google.android.gms.internal.ads.zzeg
    public final boolean e(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override // com.google.android.gms.internal.ads.zzeg
    public final boolean h(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    @Override // com.google.android.gms.internal.ads.zzeg
    public final Looper zza() {
        return this.handler.getLooper();
    }

    @Override // com.google.android.gms.internal.ads.zzeg
    public final PooledMessage zzb(int i) {
        PooledMessage g = obtain();
        g.message = this.handler.obtainMessage(i);
        return g;
    }

    @Override // com.google.android.gms.internal.ads.zzeg
    public final void zze() {
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override // com.google.android.gms.internal.ads.zzeg
    public final void zzf(int i) {
        this.handler.removeMessages(i);
    }

    @Override // com.google.android.gms.internal.ads.zzeg
    public final boolean zzg() {
        // Looks only for messages with code 0.
        return this.handler.hasMessages(0);
    }
}
