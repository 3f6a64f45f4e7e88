/*
 * Serves several roles chosen by the constructor, reusing the untyped fields first and second for
 * whatever that role needs. The roles are key handling through a key manager, posting an ad
 * request's success or failure, wrapping a remote binder, sending scheduler broadcasts and writing
 * a preferences file. Each method casts first and second to the types its own constructor stored.
 * A method must therefore only be called on an instance built by the matching constructor, or a
 * ClassCastException follows.
 */
package ir.tapsell.plus;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.cloudmessaging.zze;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.internal.ads.zzfda;
import com.google.android.gms.internal.ads.zzfdm;
import com.google.android.gms.internal.ads.zzfdr;
import com.google.android.gms.internal.ads.zzfdt;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzfwy;
import com.google.android.gms.internal.ads.zzgek;
import com.google.android.gms.internal.ads.zzgel;
import com.google.android.gms.internal.ads.zzgmo;
import com.google.android.gms.internal.ads.zzgmp;
import com.google.android.gms.internal.ads.zzgqe;
import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.internal.ads.zzgrz;
import com.google.android.gms.internal.ads.zzgsd;
import com.google.android.gms.internal.ads.zzgsp;
import com.google.android.gms.internal.ads.zzgtn;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class PaidLifecycleHandler implements zzfve, zzfwy, PaidStorageCallbacks {
    public static PaidLifecycleHandler instance;
    public final Object first;
    public final Object second;

    /**
     * Layout for onSuccess and onFailure: the zzfdm goes in second and the zzfda in first.
     */
    public PaidLifecycleHandler(zzfdm zzfdmVar, zzfda adNetworkConfig) {
        this.second = zzfdmVar;
        this.first = adNetworkConfig;
    }

    public PaidLifecycleHandler(MediaCodec.CryptoInfo cryptoInfo) {
        this.first = cryptoInfo;
        this.second = CryptoUtils.createPattern();
    }

    /**
     * Accepts only the platform IMessenger or the IMessengerCompat descriptor, leaving exactly one
     * of first and second non-null to show which transport applies. Any other descriptor is logged
     * and rejected with RemoteException.
     */
    public PaidLifecycleHandler(IBinder iBinder) throws RemoteException {
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor) || "android.os.IMessenger".equals(interfaceDescriptor)) {
            this.first = new Messenger(iBinder);
            this.second = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor) || "com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.second = new zze(iBinder);
            this.first = null;
        } else {
            io.sentry.android.core.w0.j("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * Mode 4 sets up scheduling: the context sends broadcasts and the PendingIntent becomes the
     * app extra in buildScheduleIntent. Any other mode sets up storage: the package name is used
     * in messages and paid_storage_sp is the file that storeValue and removeValue write.
     */
    public PaidLifecycleHandler(Context context, int i) {
        switch (i) {
            case 4:
                this.first = context;
                this.second = PendingIntent.getBroadcast(context, 0, new Intent().setPackage("com.google.example.invalidpackage"), 0);
                return;
            default:
                this.first = context.getPackageName();
                this.second = context.getSharedPreferences("paid_storage_sp", 0);
        }
    }

    public PaidLifecycleHandler(zzgel zzgelVar, Class cls) {
        // Fails fast unless the manager supports cls; Void is let through here but refused later
        // by a and e.
        if (!zzgelVar.b.keySet().contains(cls) && !Void.class.equals(cls)) {
            throw new IllegalArgumentException("Given internalKeyMananger " + zzgelVar.toString() + " does not support primitive class " + cls.getName());
        }
        this.first = zzgelVar;
        this.second = cls;
    }

    /**
     * Parses the serialized key, then refuses Void, validates the key and builds a primitive of
     * the stored class. Because parsing comes first, malformed bytes give a parse error even when
     * the class is Void. A zzgsp is rewrapped as GeneralSecurityException naming the manager's
     * proto class.
     */
    @Override
    public Object a(zzgqv zzgqvVar) throws GeneralSecurityException {
        try {
            zzgel zzgelVar = (zzgel) this.first;
            zzgtn zzgq = zzgelVar.c(zzgqvVar);

            Class cls = (Class) this.second;
            if (Void.class.equals(cls)) {
                throw new GeneralSecurityException("Cannot create a primitive for Void");
            }
            zzgelVar.e(zzgq);
            return zzgelVar.g(zzgq, cls);
        } catch (zzgsp e) {
            zzgel zzgelVar2 = (zzgel) this.first;
            throw new GeneralSecurityException("Failures parsing proto of type ".concat(zzgelVar2.a.getName()), e);
        }
    }

    /**
     * Generates a key from a serialized format: the manager's factory parses it, validates it,
     * then creates the key.
     */
    @Override
    public zzgtn b(zzgqv zzgqvVar) throws GeneralSecurityException {
        try {
            zzgek zza = ((zzgel) this.first).a();
            zzgtn b = zza.b(zzgqvVar);
            zza.d(b);
            return zza.a(b);
        } catch (zzgsp e) {
            zzgel zzgelVar = (zzgel) this.first;
            throw new GeneralSecurityException("Failures parsing proto of type ".concat(zzgelVar.a().a.getName()), e);
        }
    }

    /**
     * Posts a zzfdt wrapping the stored zzfda through f.c.f0 on the zzfdm.
     */
    @Override
    public void onSuccess(Object obj) {
        ((zzfdm) this.second).f.c.f0(new zzfdt((zzfda) this.first));
    }

    /**
     * Generates a key as b does, then packs the manager's d string, the key's serialized bytes and
     * the manager's b value into one zzgmp.
     */
    @Override
    public zzgmp d(zzgqv zzgqvVar) throws GeneralSecurityException {
        try {
            zzgel zzgelVar = (zzgel) this.first;
            zzgek zza = zzgelVar.a();
            zzgtn b = zza.b(zzgqvVar);
            zza.d(b);
            zzgtn a = zza.a(b);
            zzgrz x = zzgmp.x();
            String d = zzgelVar.d();
            x.k();
            zzgmp.D((zzgmp) x.b, d);
            ProtoBytes keyValue = ((zzgqe) a).d();
            x.k();
            zzgmp.E((zzgmp) x.b, keyValue);
            zzgmo b2 = zzgelVar.b();
            x.k();
            zzgmp.F((zzgmp) x.b, b2);
            return (zzgmp) x.h();
        } catch (zzgsp e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Takes an already parsed key, so a wrong runtime type is rejected before the Void check and
     * before validation.
     */
    @Override
    public Object e(zzgsd zzgsdVar) throws GeneralSecurityException {
        String concat;
        zzgel zzgelVar = (zzgel) this.first;
        Class cls = zzgelVar.a;
        String name = cls.getName();
        if (!cls.isInstance(zzgsdVar)) {
            concat = "Expected proto of type ".concat(name);
            throw new GeneralSecurityException(concat);
        }
        Class primitiveClass = (Class) this.second;
        if (Void.class.equals(primitiveClass)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        zzgelVar.e(zzgsdVar);
        return zzgelVar.g(zzgsdVar, primitiveClass);
    }

    /**
     * Returns true once the broadcast is sent, so it does not confirm that a task existed or was
     * cancelled.
     */
    @Override
    public boolean cancelTask(ComponentName componentName, String str) {
        Intent buildScheduleIntent = buildScheduleIntent("CANCEL_TASK");
        buildScheduleIntent.putExtra("component", componentName);
        buildScheduleIntent.putExtra("tag", str);
        ((Context) this.first).sendBroadcast(buildScheduleIntent);
        return true;
    }

    /**
     * Writes a String, Long or Boolean with a synchronous commit. A null obj fails every
     * instanceof test and throws NullPointerException at getClass. Other types are logged and
     * raise IllegalArgumentException, and a false commit is logged and raised as IOException.
     */
    public void storeValue(Object obj, String str) throws IOException {
        boolean commit;
        String str2 = (String) this.first;
        SharedPreferences sharedPreferences = (SharedPreferences) this.second;
        if (obj instanceof String) {
            commit = sharedPreferences.edit().putString(str, (String) obj).commit();
        } else if (obj instanceof Long) {
            commit = sharedPreferences.edit().putLong(str, ((Long) obj).longValue()).commit();
        } else if (obj instanceof Boolean) {
            commit = sharedPreferences.edit().putBoolean(str, ((Boolean) obj).booleanValue()).commit();
        } else {
            String message = "Unexpected object class " + String.valueOf(obj.getClass()) + " for app " + str2;
            io.sentry.android.core.w0.b("PaidLifecycleSPHandler", message);
            throw new IllegalArgumentException(message);
        }
        if (!commit) {
            String message = "Failed to store " + str + " for app " + str2;
            io.sentry.android.core.w0.b("PaidLifecycleSPHandler", message);
            throw new IOException(message);
        }
    }

    /**
     * The task writes its own parameters into the bundle, which joins the fixed scheduler extras;
     * like cancelTask, it returns true once the broadcast is sent.
     */
    @Override
    public boolean scheduleTask(Task task) {
        Intent buildScheduleIntent = buildScheduleIntent("SCHEDULE_TASK");
        Bundle bundle = new Bundle();
        task.a(bundle);
        buildScheduleIntent.putExtras(bundle);
        ((Context) this.first).sendBroadcast(buildScheduleIntent);
        return true;
    }

    /**
     * A failed synchronous commit is logged and raised as IOException.
     */
    public void removeValue(String str) throws IOException {
        if (!((SharedPreferences) this.second).edit().remove(str).commit()) {
            String message = "Failed to remove " + str + " for app " + ((String) this.first);
            io.sentry.android.core.w0.b("PaidLifecycleSPHandler", message);
            throw new IOException(message);
        }
    }

    /**
     * Shared by both scheduler calls and limited to the Play services package. Only a mode-4
     * instance holds the PendingIntent cast from second.
     */
    public Intent buildScheduleIntent(String str) {
        Intent intent = new Intent("com.google.android.gms.gcm.ACTION_SCHEDULE");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("app", (PendingIntent) this.second);
        intent.putExtra("source", 4);
        intent.putExtra("source_version", 12451000);
        intent.putExtra("scheduler_action", str);
        return intent;
    }

    /**
     * Same path as onSuccess, but posts a zzfdr that also carries the throwable.
     */
    @Override
    public void onFailure(Throwable th) {
        ((zzfdm) this.second).f.c.f0(new zzfdr((zzfda) this.first, th));
    }

    /**
     * Returns the same manager string that d writes into its key record.
     */
    @Override
    public String zzf() {
        return ((zzgel) this.first).d();
    }
}
