/*
 * Runnable that carries an OfflineLicenseHelper, a SettableFuture and a DrmSession, and on run
 * hands all three to one of three static OfflineLicenseHelper methods chosen by mode. The mode is
 * fixed at construction, so a task always makes the same call.
 */
package ir.tapsell.plus;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class DrmLicenseTask implements Runnable {
    public final int mode;

    public final OfflineLicenseHelper helper;

    public final SettableFuture future;

    public final DrmSession session;

    public DrmLicenseTask(OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture, DrmSession drmSession, int mode) {
        this.mode = mode;
        this.helper = offlineLicenseHelper;
        this.future = settableFuture;
        this.session = drmSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls e, mode 1 calls a, and any other value calls c. Each gets the session, the
        // helper and the future.
        switch (this.mode) {
            case 0:
                SettableFuture settableFuture = this.future;
                OfflineLicenseHelper.e(this.session, this.helper, settableFuture);
                return;
            case 1:
                DrmSession drmSession = this.session;
                SettableFuture settableFuture2 = this.future;
                OfflineLicenseHelper.a(drmSession, this.helper, settableFuture2);
                return;
            default:
                SettableFuture settableFuture3 = this.future;
                OfflineLicenseHelper.c(this.session, this.helper, settableFuture3);
                return;
        }
    }

    /**
     * Shorthand constructor that always selects mode 1, with the session taken as the first
     * argument.
     */
    public DrmLicenseTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.mode = 1;
        this.helper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = settableFuture;
    }
}
