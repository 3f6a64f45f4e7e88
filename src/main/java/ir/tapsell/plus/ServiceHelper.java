/*
 * A multi-role holder whose four untyped slots, primary, secondary, tertiary and delegate, change
 * meaning with the role, so each method casts them to what its own setup stored. The four-argument
 * constructor wraps a DependencyContainer and checks each request against declared key sets.
 * ServiceHelper(1) tracks weak resource references with a single worker thread. The permission
 * checks cache Booleans in the slots, the reflective methods call named methods on primary and
 * report timings to delegate, and zza sends a JavaScript call. Calling a method on an instance set
 * up for another role will generally throw.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.Resource;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzaot;
import com.google.android.gms.internal.ads.zzbic;
import com.google.android.gms.internal.ads.zzblj;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzbmx;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzddc;
import com.google.android.gms.internal.ads.zzdqy;
import com.google.android.gms.internal.ads.zzfik;
import com.google.android.gms.internal.ads.zzfin;
import com.google.android.gms.internal.ads.zzfkh;
import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.internal.ads.zzgrz;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ServiceHelper
        implements DependencyContainer, zzcak, zzdqy, zzddc, zzfin {
    /**
     * Singleton for getInstance, created lazily in mode 0, which only puts an empty ArrayDeque in
     * delegate.
     */
    public static ServiceHelper instance;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object delegate;

    /**
     * Dependency-checking role: primary, secondary and tertiary are the key sets allowed for get,
     * getProvider and setOf, and delegate is the container that serves them.
     */
    public ServiceHelper(Object mediationConfigs, Object firstPartyTokens, Object capabilityFlag, Object factories) {
        this.primary = mediationConfigs;
        this.secondary = firstPartyTokens;
        this.tertiary = capabilityFlag;
        this.delegate = factories;
    }

    @Override
    public final Object get(Class anInterface) {
        // A Class request is wrapped as an InterfaceKey before the check, so an undeclared type
        // throws SdkException before the container is asked.
        if (!((Set) primary).contains(InterfaceKey.of(anInterface))) {
            throw new SdkException("Attempting to request an undeclared dependency " + anInterface + ".");
        }
        Object dep = ((DependencyContainer) delegate).get(anInterface);
        // Any type other than EventPublisher is returned as fetched; an EventPublisher request
        // yields a new RestrictedEventPublisher instead.
        if (!anInterface.equals(EventPublisher.class)) {
            return dep;
        }
        EventPublisher dc = (EventPublisher) dep;
        return new RestrictedEventPublisher();
    }

    @Override
    public final DependencyProvider getProvider(Class anInterface) {
        return getProvider(InterfaceKey.of(anInterface));
    }

    @Override
    public final DependencyProvider getProvider(InterfaceKey key) {
        // Providers are checked against secondary, not primary, so a type can be gettable without
        // its provider being declared, and the reverse.
        if (!((Set) secondary).contains(key)) {
            throw new SdkException("Attempting to request an undeclared dependency Provider<" + key + ">.");
        }
        return ((DependencyContainer) delegate).getProvider(key);
    }

    @Override
    public final Object get(InterfaceKey anyClass) {
        if (!((Set) primary).contains(anyClass)) {
            throw new SdkException("Attempting to request an undeclared dependency " + anyClass + ".");
        }
        return ((DependencyContainer) delegate).get(anyClass);
    }

    @Override
    public final Set setOf(InterfaceKey anyClass) {
        // Set requests are checked against tertiary, the third declared set.
        if (!((Set) tertiary).contains(anyClass)) {
            throw new SdkException("Attempting to request an undeclared dependency Set<" + anyClass + ">.");
        }
        return ((DependencyContainer) delegate).setOf(anyClass);
    }

    /**
     * Resource-tracking role: secondary maps each key to a weak reference registered on the
     * tertiary queue. A new entry replaces the old one, whose resource is dropped and whose
     * reference is cleared so the garbage collector will not enqueue it.
     */
    public synchronized void put2(
            Key key, com.bumptech.glide.load.engine.g engineResource
    ) {
        ResourceReference data = new ResourceReference(key, engineResource, (ReferenceQueue) tertiary);
        ResourceReference old = (ResourceReference) ((HashMap) secondary).put(
                key, data);
        if (old != null) {
            old.resource = null;
            old.clear();
        }
    }

    /**
     * Removes the key under the lock. Only a cacheable reference that still holds its resource is
     * rebuilt into an engine resource, and that resource is handed to the Engine's b outside the
     * lock.
     */
    public void onResourceReleased(ResourceReference ref) {
        Key key = ref.key;
        Resource resource;
        synchronized (this) {
            ((HashMap) secondary).remove(key);
            if (!ref.cacheable || ref.resource == null) {
                return;
            }
            resource = ref.resource;
        }
        // The Engine comes from delegate, which ServiceHelper(1) does not set, so delegate must be
        // assigned before any release is handled.
        com.bumptech.glide.load.engine.g later = new com.bumptech.glide.load.engine.g(resource, true, false, key, (Engine) delegate);
        ((Engine) delegate).b(key, later);
    }

    /**
     * tertiary starts null and caches the first checkCallingOrSelfPermission result as a Boolean
     * (0 is PERMISSION_GRANTED), so later calls skip the check.
     */
    public boolean hasNetworkStatePermission(Context context) {
        Boolean fw = (Boolean) tertiary;
        if (fw == null) {
            boolean state = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
            fw = state;
            tertiary = fw;
        }

        // A missing permission is logged again on every call, at debug level 3, and only when the
        // FirebaseMessaging tag allows that level.
        if (!fw && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }

        return fw;
    }

    /**
     * Same caching as hasNetworkStatePermission, with secondary holding the wake-lock result.
     */
    public boolean hasWakeLockPermission(Context context) {
        Boolean fw = (Boolean) secondary;
        if (fw == null) {
            boolean state = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
            fw = state;
            secondary = fw;
        }

        if (!fw && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }

        return fw;
    }

    public Set getDependencySet(Class type) {
        return setOf(InterfaceKey.of(type));
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ServiceHelper getInstance() {
        if (instance == null) {
            instance = new ServiceHelper(0);
        }
        return instance;
    }

    /**
     * Returns null for null input. Otherwise it builds a zzaot from the bytes through its builder,
     * serializes it, and Base64-encodes the result with flags 11, that is URL_SAFE, NO_WRAP and
     * NO_PADDING.
     */
    public static String encodeProto(byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }
        zzgrz o = zzaot.x();
        o.k();
        zzaot.B((zzaot) o.b, 5);
        ByteString byteString = zzgqv.x(0, byteArray.length, byteArray);

        o.k();
        zzaot.z((zzaot) o.b, byteString);
        zzaot f = (zzaot) o.h();
        return Base64.encodeToString(f.j(), 11);
    }

    /**
     * The values are stored in rotated order: the first goes to delegate and the next three to
     * primary, secondary and tertiary.
     */
    public ServiceHelper(Object decompressorFactory, Object method, Object timeoutSeconds, Object connectionTimeoutSeconds, boolean b) {
        delegate = decompressorFactory;
        primary = method;
        secondary = timeoutSeconds;
        tertiary = connectionTimeoutSeconds;
    }

    public ServiceHelper() {
    }

    /**
     * Mode 1 sets up the resource-tracking role and sets secondary and tertiary before starting
     * the QueueDrainTask, so the worker thread sees the map and the queue. Any other value only
     * puts an empty ArrayDeque in delegate.
     */
    public ServiceHelper(int i) {
        switch (i) {
            case 1: {
                primary = Executors.newSingleThreadExecutor(
                        new PoolThreadFactory(0));
                secondary = new HashMap();
                tertiary = new ReferenceQueue();
                ((Executor) primary).execute(
                        new QueueDrainTask(this, 0));
                break;
            }
            default:
                delegate = new ArrayDeque();
                break;
        }
    }

    /**
     * Reflective role: each call looks up a declared method of primary by name, and delegate is a
     * zzfik that receives timings. The event goes in as a map holding a fresh Throwable under t,
     * null under aid and the event under evt. The elapsed milliseconds are reported under 3003,
     * and any failure, including a missing method, is rethrown as zzfkh 2005.
     */
    public synchronized void sendEvent(MotionEvent eventType) throws zzfkh {
        try {
            long startTime = System.currentTimeMillis();

            HashMap eventAttrs = new HashMap<>();
            eventAttrs.put("t", new Throwable());
            eventAttrs.put("aid", null);
            eventAttrs.put("evt", eventType);
            // The target object is only reachable through reflection.
            Method method = primary.getClass().
                    getDeclaredMethod("he", Map.class);
            method.invoke(primary, eventAttrs);

            ((zzfik) delegate).c(3003, System.currentTimeMillis() - startTime);

        } catch (Exception e) {
            throw new zzfkh(2005, e);
        }
    }

    /**
     * Returns the boolean from primary's init without timing it; any failure, including a null
     * result, becomes zzfkh 2001.
     */
    public synchronized boolean init() throws zzfkh {
        try {
            Method method = primary.getClass().
                    getDeclaredMethod("init");
            return ((Boolean) method.invoke(primary));

        } catch (Exception e) {
            throw new zzfkh(2001, e);
        }
    }

    /**
     * The close call is timed under 3001, and a failure becomes zzfkh 2003.
     */
    public synchronized void close() throws zzfkh {
        try {
            long startTime = System.currentTimeMillis();

            Method method = primary.getClass().
                    getDeclaredMethod("close");
            method.invoke(primary);

            ((zzfik) delegate).c(3001, System.currentTimeMillis() - startTime);

        } catch (Exception e) {
            throw new zzfkh(2003, e);
        }
    }

    /**
     * Reads an int from primary's lcs method; a null result fails unboxing and, like any other
     * failure, becomes zzfkh 2006.
     */
    public synchronized int readValue() throws zzfkh {
        try {
            Method method = primary.getClass().
                    getDeclaredMethod("lcs");
            return ((Integer) method.invoke(primary));

        } catch (Exception e) {
            throw new zzfkh(2006, e);
        }
    }

    /**
     * Unlike the other reflective calls, a failure here does not throw. The elapsed time and the
     * exception go to delegate under 2007, and null is returned. The first map argument is passed
     * as null.
     */
    public synchronized byte[] computeSignature(Map context) {
        long startTime = System.currentTimeMillis();
        try {
            Method method = primary.getClass().
                    getDeclaredMethod("xss",
                            Map.class, Map.class);
            return (byte[]) method.invoke(primary, null, context);

        } catch (Exception e) {
            ((zzfik) delegate).b(2007, System.currentTimeMillis() - startTime, e);
            return null;
        }
    }

    /**
     * JavaScript-call role: a fresh UUID is registered with a JavascriptCallback that holds the
     * function, reference and future. The engine is sent a JSON object carrying that id and, as
     * args, secondary converted by the function's b.
     */
    @Override
    public void zza(Object engineObject) {
        zzblj engine = (zzbmg) engineObject;
        zzbmx function = (zzbmx) delegate;
        zzblz reference = (zzblz) primary;
        Object args = secondary;
        zzcag future = (zzcag) tertiary;
        try {
            zzt.zzp();
            String uuid = UUID.randomUUID().toString();
            zzbic.o.b(uuid, new JavascriptCallback(function, reference, future));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", uuid);
            jSONObject.put("args", function.b.c_3(args));
            engine.f0(function.d, jSONObject);
        } catch (Exception e) {
            // On failure the future is failed with the exception and the error is logged;
            // reference.b() sits in finally, so it runs even if those calls throw.
            try {
                future.b(e);
                zzbzo.zzh("Unable to invokeJavascript", e);
            } finally {
                reference.b();
            }
        }
    }
}
