/*
 * Base class for a Google API client that takes no options. Its static initializer builds the
 * shared logger tagged "Auth". Its static helper settles a TaskCompletionSource from a Status.
 */
package ir.tapsell.plus;

import android.os.Parcelable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.auth.zzg;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class AuthApiClient extends GoogleApi<Api.ApiOptions.NoOptions> implements zzg {
    public static final Logger LOGGER;

    static {
        new Api.ClientKey<>();
        new AuthApiClientFactory();
        LOGGER = new Logger("Auth", new String[]{"GoogleAuthServiceClient"});
    }

    public static void completeTask(Status status, Parcelable parcelable, TaskCompletionSource taskCompletionSource) {
        boolean completed;
        // When status.l() holds, the parcelable goes to the task's a.q. Otherwise an ApiException
        // wrapping the status goes to the task's c.
        if (status.l()) {
            completed = taskCompletionSource.a.q(parcelable);
        } else {
            completed = taskCompletionSource.c(new ApiException(status));
        }
        // Both branches report whether they took effect. A false result is only logged as an
        // already-complete task, never thrown.
        if (!completed) {
            Object[] args = new Object[0];
            io.sentry.android.core.w0.j(LOGGER.a, LOGGER.b("The task is already complete.", args));
        }
    }

    protected AuthApiClient() {
        super(null, null, null, null);
    }
}
