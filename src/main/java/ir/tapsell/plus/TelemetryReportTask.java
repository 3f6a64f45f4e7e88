/*
 * Turns a completed Play services task into a MethodInvocation record and posts it to the API
 * manager's handler with message code 18. onComplete checks the manager, the root configuration
 * and the API's client, then lets findTelemetryConfiguration supply a per-client timing flag and
 * limit. It then maps the task outcome to a status code and a connection code. Timing fields are
 * filled only when the timing flag is on and the start time is positive.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Records method invocation telemetry when a task completes.
 */
public final class TelemetryReportTask implements OnCompleteListener {

    public final GoogleApiManager manager;
    public final int apiId;
    public final ApiKey apiKey;
    /**
     * Copied into the record as the start value, and a value of 0 or less turns timing off.
     */
    public final long startTime;
    /**
     * An elapsedRealtime reading, used to compute the elapsed time sent in the record.
     */
    public final long endTime;

    public TelemetryReportTask(GoogleApiManager googleApiManager, int i, ApiKey apiKey, long j, long j2) {
        this.manager = googleApiManager;
        this.apiId = i;
        this.apiKey = apiKey;
        this.startTime = j;
        this.endTime = j2;
    }

    /**
     * Returns the client's configuration only when its b is true, the method id i passes the id
     * lists and zabqVar.l is below its e; otherwise it returns null. The list d takes priority:
     * when present, i must appear in it, and when absent, i must not appear in f. With d = {3, 7},
     * i = 7 passes and i = 5 returns null.
     */
    public static ConnectionTelemetryConfiguration findTelemetryConfiguration(zabq zabqVar, BaseGmsClient baseGmsClient, int i) {

        ConnectionTelemetryConfiguration a = baseGmsClient.getTelemetryConfiguration();
        if (a != null && a.b) {
            int[] iArr = a.d;
            int i2 = 0;
            if (iArr != null) {
                while (true) {
                    if (i2 >= iArr.length) {
                        return null;
                    }
                    if (iArr[i2] == i) {
                        break;
                    }
                    i2++;
                }
            } else {
                int[] iArr2 = a.f;
                if (iArr2 != null) {
                    while (true) {
                        if (i2 >= iArr2.length) {
                            break;
                        } else if (iArr2[i2] == i) {
                            return null;
                        }
                        i2++;
                    }
                }
            }
            // The limit is strict: with e = 100, l = 99 returns the configuration and l = 100
            // returns null.
            if (zabqVar.l < a.e) {
                return a;
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        GoogleApiManager googleApiManager = this.manager;
        // Nothing is recorded when the manager's a() returns false.
        if (!googleApiManager.a()) {
            return;
        }
        RootTelemetryConfiguration a = RootTelemetryConfigManager.a().a;
        // Proceeds when there is no root configuration, or when its b is true.
        if (a == null || a.b) {
            zabq zabqVar = (zabq) googleApiManager.j.get(this.apiKey);
            if (zabqVar == null) {
                return;
            }
            Api.Client client = zabqVar.b;
            if (!(client instanceof BaseGmsClient)) {
                return;
            }
            BaseGmsClient baseGmsClient = (BaseGmsClient) client;
            // Timing starts out on only for a positive start time.
            boolean z = this.startTime > 0;
            int gCoreServiceId = baseGmsClient.getGCoreServiceId();
            int i = 0;
            // Defaults for when there is no root configuration: i = 0, i2 = 100 and i3 = 5000.
            // They become the last three TelemetryRecord arguments, in the order i, i3, i2.
            int i2 = 100;
            int i3 = 5000;
            if (a != null) {
                z = z & a.c;
                i = a.a;
                i2 = a.e;
                i3 = a.d;
                // A client with connection info that is not connecting must have a matching
                // configuration, or nothing is recorded. The configuration's c decides timing in
                // place of the root c, and its e replaces the limit.
                if (baseGmsClient.hasConnectionInfo() && !baseGmsClient.isConnecting()) {
                    ConnectionTelemetryConfiguration b =
                            findTelemetryConfiguration(zabqVar, baseGmsClient, this.apiId);
                    if (b != null) {
                        z = b.c && this.startTime > 0;
                        i2 = b.e;
                    } else {
                        return;
                    }
                }
            }
            int i4 = 0;
            int i5 = 0;
            // When task.l() is true both codes are 0, and when task.j() is true the codes are 100
            // and -1. Otherwise the exception from g() decides: an ApiException supplies the
            // status code and the connection result code, or -1 if it has no connection result,
            // and any other exception gives 101 and -1.
            if (task.l()) {
                i5 = 0;
                i4 = 0;
            } else if (task.j()) {
                i5 = 100;
                i4 = -1;
            } else {
                Exception g = task.g();
                if (g instanceof ApiException) {
                    Status status = ((ApiException) g).a;
                    i5 = status.b;
                    ConnectionResult connectionResult = status.e;
                    if (connectionResult != null) {
                        i4 = connectionResult.b;
                    } else {
                        i4 = -1;
                    }
                } else {
                    i5 = 101;
                    i4 = -1;
                }
            }
            long j = 0;
            long j2 = 0;
            int i6 = -1;
            // With timing off, the start and end values stay 0 and the elapsed value stays -1.
            if (z) {
                j = this.startTime;
                long currentTimeMillis = System.currentTimeMillis();
                // For example, an endTime of 10000 and an elapsedRealtime of 10250 give 250.
                i6 = (int) (SystemClock.elapsedRealtime() - this.endTime);
                j2 = currentTimeMillis;
            }
            MethodInvocation methodInvocation = new MethodInvocation(this.apiId, i5, i4, j, j2, null,
                    null, gCoreServiceId, i6);

            Handler handler = googleApiManager.n;
            // Message 18 carries the record to the manager's handler, which processes it on that
            // handler's thread.
            handler.sendMessage(handler.obtainMessage(18, new TelemetryRecord(methodInvocation, i, i3, i2)));
        }
    }
}
