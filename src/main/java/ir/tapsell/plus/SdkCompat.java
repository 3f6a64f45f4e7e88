/*
 * Wraps single calls to newer Android APIs in static methods, one per call. They cover playback
 * metrics, expedited jobs, package checksums and surface transactions.
 */
package ir.tapsell.plus;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

import com.google.android.gms.internal.ads.zzatc;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class SdkCompat {
    public static PlaybackMetrics.Builder withEmptyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("");
    }

    public static void setJobExpedited(JobInfo.Builder builder) {
        // Only sets the flag on the builder passed in; the caller still builds and schedules the
        // JobInfo.
        builder.setExpedited(true);
    }

    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzatc callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Split APKs are excluded by the false flag. The required-checksums mask is 8, and the
        // trusted installers and callback are passed through unchanged.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, callback);
    }

    public static void applySurfaceTransaction(AttachedSurfaceControl surfaceControl, SurfaceControl.Transaction transaction) {
        // The transaction is applied together with the next frame drawn for the attached surface,
        // not immediately.
        surfaceControl.applyTransactionOnDraw(transaction);
    }
}
