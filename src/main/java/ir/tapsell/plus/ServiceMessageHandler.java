/*
 * One Handler type serving three owners chosen by kind, run on the given Looper. Kind 0 dispatches
 * GcmTaskService messages from a verified Google Play services uid, kind 1 routes
 * GoogleCloudMessaging reply intents to the handler waiting on their message id, and any other
 * kind drives a BufferEnqueuer that queues MediaCodec input buffers described by pooled
 * QueueParams. target is cast per branch, so kind and target type must match. Codec failures are
 * stored through the enqueuer's pending exception rather than thrown on the handler thread.
 */
package ir.tapsell.plus;

import android.content.Intent;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.google.android.gms.common.util.UidVerifier;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.internal.ads.zzqu;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class ServiceMessageHandler extends Handler {
    public final int kind;
    public final Object target;

    public ServiceMessageHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleMessage(Message message) {
        QueueParams params;
        RuntimeException e;
        switch (this.kind) {
            case 0:
                String str = "GcmTaskService";
                // Messages whose sending uid is not Google Play services are logged and dropped
                // before what is read.
                if (!UidVerifier.isGooglePlayServicesUid((GcmTaskService) this.target, message.sendingUid)) {
                    io.sentry.android.core.w0.b(str, "unable to verify presence of Google Play Services");
                    return;
                }
                int i = message.what;
                // For what 1, an empty data bundle or a missing replyTo means nothing to run or no
                // one to answer, so the message is dropped silently.
                if (i == 1) {
                    GcmTaskService gcmTaskService = (GcmTaskService) this.target;
                    Bundle data = message.getData();
                    if (data.isEmpty()) {
                        return;
                    }
                    Messenger replyTo = message.replyTo;
                    if (replyTo == null) {
                        return;
                    }
                    String string = data.getString("tag");
                    ArrayList parcelableArrayList = data.getParcelableArrayList("triggered_uris");
                    int i2 = GcmTaskService.g;
                    if (gcmTaskService.d(string)) {
                        return;
                    }
                    // The runnable receives the tag, the reply messenger, the extras bundle and
                    // the triggered URIs taken from the message data.
                    TaskRunnable2 taskRunnable2 = new TaskRunnable2(gcmTaskService, string, replyTo, data.getBundle("extras"), parcelableArrayList);
                    try {
                        gcmTaskService.c.execute(taskRunnable2);
                        return;
                    } catch (RejectedExecutionException e2) {
                        io.sentry.android.core.w0.c(str, "Executor is shutdown. onDestroy was called but main looper had an unprocessed start task message. The task will be retried with backoff delay.", e2);
                        // When the executor rejects the runnable, reportResult(1) is called at
                        // once, so a result is still sent for the task.
                        taskRunnable2.reportResult(1);
                        return;
                    }
                } else if (i != 2) {
                    // what 4 calls a on the service, what 2 is only logged, and any other value is
                    // logged as unrecognized.
                    if (i == 4) {
                        ((GcmTaskService) this.target).a();
                        return;
                    } else {
                        io.sentry.android.core.w0.b(str, "Unrecognized message received: ".concat(String.valueOf(message)));
                        return;
                    }
                } else if (Log.isLoggable(str, 3)) {
                    Log.d(str, "ignoring unimplemented stop message for now: ".concat(String.valueOf(message)));
                    return;
                } else {
                    return;
                }
            case 1:
                GoogleCloudMessaging googleCloudMessaging = (GoogleCloudMessaging) this.target;
                // Only messages whose obj is an Intent are handled; a null message or any other
                // obj is logged and dropped.
                if (message == null || !(message.obj instanceof Intent)) {
                    io.sentry.android.core.w0.j("GCM", "Dropping invalid message");
                    return;
                }
                Intent intent = (Intent) message.obj;
                if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
                    // Registration intents are added to b instead of being routed by message id.
                    googleCloudMessaging.b.add(intent);
                    return;
                }
                int staticValue = GoogleCloudMessaging.c;
                String stringExtra = intent.getStringExtra("In-Reply-To");
                // The reply id comes from In-Reply-To; only an error intent without it falls back
                // to google.message_id.
                if (stringExtra == null && intent.hasExtra("error")) {
                    stringExtra = intent.getStringExtra("google.message_id");
                }
                Handler handler;
                // Forward the reply to the handler waiting for this message id.
                if (stringExtra != null && (handler = (Handler) googleCloudMessaging.a.remove(stringExtra)) != null) {
                    Message reply = Message.obtain();
                    reply.obj = intent;
                    handler.sendMessage(reply);
                }
                return;
            default:
                BufferEnqueuer enqueuer = (BufferEnqueuer) this.target;
                int i3 = message.what;
                // what 0 queues a plain input buffer, 1 queues a secure buffer with its
                // CryptoInfo, 2 opens the condition variable, and any other value records an
                // IllegalStateException carrying that value.
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            zzqu.a(enqueuer.pendingException, new IllegalStateException(String.valueOf(message.what)));
                        } else {
                            enqueuer.conditionVariable.open();
                        }
                        // Only what 0 and 1 carry QueueParams, so the other values leave nothing
                        // to return to the pool.
                        params = null;
                    } else {
                        params = (QueueParams) message.obj;
                        int index = params.index;
                        MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                        long presentationTimeUs = params.presentationTimeUs;
                        int flags = params.flags;
                        try {
                            // The secure queue call runs under the class-wide codecLock.
                            synchronized (BufferEnqueuer.codecLock) {
                                enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e3) {
                            e = e3;
                            // Passing the exception to zzqu.a instead of throwing keeps it from
                            // escaping handleMessage and ending the looper thread.
                            zzqu.a(enqueuer.pendingException, e);
                        }
                    }
                } else {
                    params = (QueueParams) message.obj;
                    int index = params.index;
                    int size = params.size;
                    long presentationTimeUs = params.presentationTimeUs;
                    int flags = params.flags;
                    try {
                        // The offset is always 0, and the size comes from the pooled params.
                        enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e4) {
                        e = e4;
                        zzqu.a(enqueuer.pendingException, e);
                    }
                }
                // Return the parameters to the shared pool for reuse.
                if (params != null) {
                    ArrayDeque arrayDeque = BufferEnqueuer.paramsPool;
                    synchronized (arrayDeque) {
                        arrayDeque.add(params);
                    }
                    return;
                }
                return;
        }
    }
}
