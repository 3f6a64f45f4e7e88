/*
 * A handler thread that serves two message codes. Code 1 initializes eglHelper with arg1 and
 * builds a zzyj surface. Any failure is stored in initException or initError, and in every case a
 * waiting thread is notified. Code 2 calls eglHelper.b() and then quits the thread. Any other code
 * is also reported as handled.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.android.gms.internal.ads.zzec;
import com.google.android.gms.internal.ads.zzed;
import com.google.android.gms.internal.ads.zzep;
import com.google.android.gms.internal.ads.zzyj;

import java.util.Objects;

public final class PlaceholderSurfaceThread extends HandlerThread implements Handler.Callback {
    /**
     * This must be assigned before message 1 arrives. Otherwise requireNonNull throws a
     * NullPointerException, which is caught and stored in initException.
     */
    public zzec eglHelper;
    public Handler handler;
    /**
     * On failure exactly one of initError and initException is set, so a waiter can tell which
     * kind of failure occurred.
     */
    public Error initError;
    public RuntimeException initException;
    public zzyj surface;

    public PlaceholderSurfaceThread(String str) {
        super(str);
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            try {
                int secureMode = message.arg1;
                Objects.requireNonNull(this.eglHelper).a(secureMode);
                // A nonzero arg1 becomes true for the surface.
                this.surface = new zzyj(this, Objects.requireNonNull(this.eglHelper.f), secureMode != 0);
            } catch (RuntimeException e) {
                zzep.b("PlaceholderSurface", "Failed to initialize placeholder surface", e);
                this.initException = e;
            } catch (zzed e) {
                zzep.b("PlaceholderSurface", "Failed to initialize placeholder surface", e);
                // The checked zzed is wrapped in an IllegalStateException so that it fits the
                // RuntimeException field.
                this.initException = new IllegalStateException(e);
            } catch (Error e) {
                zzep.b("PlaceholderSurface", "Failed to initialize placeholder surface", e);
                this.initError = e;
            } finally {
                // Wakes the thread waiting for initialization to finish.
                synchronized (this) {
                    notify();
                }
            }
            return true;
        }
        if (i == 2) {
            try {
                Objects.requireNonNull(this.eglHelper).b();
            } catch (Throwable th) {
                zzep.b("PlaceholderSurface", "Failed to release placeholder surface", th);
            } finally {
                // The thread quits even when the release throws, because the quit runs in finally.
                quit();
            }
            return true;
        }
        return true;
    }
}
