/*
 * Handler that runs on the calling thread's looper, or on the main looper when that thread has
 * none. For message code 1 it asks the GoogleApiAvailability instance for a status code for the
 * application context. For status codes 1, 2, 3 or 9 it builds an optional PendingIntent and
 * passes it, with the code, back to that instance. Any other message code is reported with a text
 * that names the code.
 */
package ir.tapsell.plus;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.common.zzd;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityHandler extends zaq {
    public final  GoogleApiAvailability availability;
    public final  Context context;

    public AvailabilityHandler(GoogleApiAvailability googleApiAvailability, Context context) {
        // Falls back to the main looper because a Handler needs a looper, and a thread that has
        // not prepared one returns null from Looper.myLooper().
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        availability = googleApiAvailability;
        // Keeps the application context instead of the passed one, so the handler does not keep a
        // shorter-lived context such as an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            StringBuilder sb = new StringBuilder(50);
            sb.append("Don't know how to handle this message: ");
            sb.append(i);
            io.sentry.android.core.w0.j("GoogleApiAvailability", sb.toString());
            return;
        }
        int i2 = GoogleApiAvailabilityLight.a;
        GoogleApiAvailability googleApiAvailability = availability;
        Context context2 = context;
        int c = googleApiAvailability.c(context2, i2);
        AtomicBoolean atomicBoolean = GooglePlayServicesUtilLight.a;
        // Only these four status codes lead to the follow-up call; any other status, including 0,
        // makes the message a no-op.
        if (c == 1 || c == 2 || c == 3 || c == 9) {
            Intent b = googleApiAvailability.b(context2, c, "");
            // When no Intent comes back, null is passed in place of the PendingIntent; otherwise
            // the Intent is wrapped as an activity PendingIntent with request code 0.
            googleApiAvailability.g(context2, c, b == null ? null : PendingIntent.getActivity(context2, 0, b, zzd.a | 134217728));
        }
    }
}
