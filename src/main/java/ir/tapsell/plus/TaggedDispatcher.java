package ir.tapsell.plus;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapRegionDecoder;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.util.Preconditions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaab;
import com.google.android.gms.internal.ads.zzaai;
import com.google.android.gms.internal.ads.zzaaj;
import com.google.android.gms.internal.ads.zzaal;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzai;
import com.google.android.gms.internal.ads.zzajn;
import com.google.android.gms.internal.ads.zzak;
import com.google.android.gms.internal.ads.zzalx;
import com.google.android.gms.internal.ads.zzatk;
import com.google.android.gms.internal.ads.zzbdy;
import com.google.android.gms.internal.ads.zzbid;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbmi;
import com.google.android.gms.internal.ads.zzbnz;
import com.google.android.gms.internal.ads.zzboy;
import com.google.android.gms.internal.ads.zzbpe;
import com.google.android.gms.internal.ads.zzbpk;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzcab;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzcew;
import com.google.android.gms.internal.ads.zzcrh;
import com.google.android.gms.internal.ads.zzcri;
import com.google.android.gms.internal.ads.zzcrj;
import com.google.android.gms.internal.ads.zzcrk;
import com.google.android.gms.internal.ads.zzcrl;
import com.google.android.gms.internal.ads.zzcro;
import com.google.android.gms.internal.ads.zzdht;
import com.google.android.gms.internal.ads.zzdit;
import com.google.android.gms.internal.ads.zzdw;
import com.google.android.gms.internal.ads.zzerf;
import com.google.android.gms.internal.ads.zzerq;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzfh;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzfvi;
import com.google.android.gms.internal.ads.zzfvs;
import com.google.android.gms.internal.ads.zzzs;
import com.google.android.gms.internal.ads.zzzt;
import com.google.android.gms.internal.ads.zzzv;
import com.google.android.gms.internal.ads.zzzy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.seldanix.sdk.Constants;
import com.seldanix.sdk.task.worker.SendDeliveryMessageWorker;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdNetworkListModel;
import ir.tapsell.plus.model.AdNetworkModel;
import ir.tapsell.plus.model.AdNetworkParamsModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.ref.SoftReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedDispatcher implements Settings2, Listener, Sink, OnCompleteListener, zzzt, zzalx, zzcai, MediationAdLoadCallback, zzfve, zzerq, zzbdy {

    public static TaggedDispatcher instance;
    public final int kind;
    public Object primary;
    public Object secondary;

    public TaggedDispatcher(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public TaggedDispatcher(Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
    }

    public TaggedDispatcher(Object primary, int kind, Object secondary, boolean spin) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedDispatcher(Context context, String key) {
        kind = 0;
        primary = context;
        initDefaultNetwork(key);
        AdLog.b(3, AdLog.a("InitAdNetworks"), "load from cache", null);
        String cachedConfig = LocalStorage.a().c("PREF_AD_NETWORK_CONFIG");
        try {
            secondary = (AdNetworkListModel) new com.google.gson.a().b(AdNetworkListModel.class, cachedConfig);
        } catch (Exception e) {
        }
        AdNetworkListModel cachedModel = (AdNetworkListModel) secondary;
        if (cachedModel != null) {
            initAdNetworks(cachedModel, key);
        }
        AdLog.b(3, AdLog.a("InitAdNetworks"), "get ad networks", null);
        AdNetworkListCallback callback = new AdNetworkListCallback(this, key);
        MediaType mediaType = WebServices.a;
        AdLog.b(4, AdLog.a("WebServices"), "get ad network list", null);
        Request request = new Request.Builder().url("https://api.example/" + "{appId}/ids".replace("{appId}", key))
                .header("platform", "android").header("sdk-version-name", "2.3.2")
                .header("sdk-version-code", String.valueOf(200300299))
                .post(RequestBody.create(WebServices.a, new com.google.gson.a().g(RequestInfo.c().a))).build();
        WebServices.a().newCall(request).enqueue(callback);
    }

    public TaggedDispatcher(zzdit nativeAd, ViewGroup container) {
        kind = 28;
        primary = (zzatk) nativeAd;
        secondary = container;
    }

    public TaggedDispatcher(zzaab extensionLoader) {
        kind = 18;
        primary = extensionLoader;
        secondary = new AtomicBoolean(false);
    }

    public TaggedDispatcher(zzff timestampAdjuster) {
        kind = 19;
        primary = timestampAdjuster;
        secondary = new zzey();
    }

    public TaggedDispatcher(List closedCaptionFormats) {
        kind = 20;
        primary = closedCaptionFormats;
        secondary = new zzabp[closedCaptionFormats.size()];
    }

    public TaggedDispatcher(Context context, ModuleConfig config) {
        kind = 7;
        Check.l(context, "context");
        primary = context;
        secondary = config;
    }

    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                return;
            case 13:
                primary = new Semaphore(0, true);
                secondary = new ConcurrentHashMap<>();
                return;
            case 16:
                new AtomicInteger(100);
                primary = new LinkedList<>();
                secondary = new ReentrantReadWriteLock();
                return;
            default:
                primary = new HashMap<>();
                secondary = new LockPool(3);
                return;
        }
    }

    public TaggedDispatcher(ExecutorService executorService) {
        kind = 11;
        secondary = new ArrayMap<>();
        primary = executorService;
    }

    public TaggedDispatcher(Factory factory, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                primary = factory;
                secondary = new ConcurrentHashMap<>();
                return;
            default:
                primary = factory;
                secondary = new ClassCache();
                return;
        }
    }

    public TaggedDispatcher(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                primary = context;
                secondary = new ContextStore(context);
                return;
            case 21:
                primary = context;
                secondary = null;
                return;
            default:
                primary = context;
                secondary = new Executor2(2);
                return;
        }
    }

    public TaggedDispatcher(InstallationConfig config) {
        kind = 10;
        secondary = config;
    }

    public TaggedDispatcher(Class type) {
        kind = 4;
        secondary = type;
        ErrorLogger allocator;
        // Try sun.misc.Unsafe first, then the ObjectStreamClass and ObjectInputStream hooks.
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeInstanceCreator(unsafe, allocateInstance);
        } catch (Exception e) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class
                        .getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                allocator = new ObjectStreamInstanceCreator(constructorId, newInstance);
            } catch (Exception e1) {
                try {
                    Method newInstance = ObjectInputStream.class
                            .getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    allocator = new ObjectInputStreamInstanceCreator(newInstance);
                } catch (Exception e2) {
                    allocator = new UnsupportedInstanceCreator();
                }
            }
        }
        primary = allocator;
    }

    private void ignoreError(Throwable e) {
    }

    public zzaai createExtractor(Object... constructorArgs) {
        AtomicBoolean extensionMissing = (AtomicBoolean) secondary;
        Constructor constructor;
        synchronized (extensionMissing) {
            if (extensionMissing.get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((zzaab) primary).zza();
                } catch (ClassNotFoundException e) {
                    // Extension not present in the application.
                    extensionMissing.set(true);
                    constructor = null;
                } catch (Exception e) {
                    // Extension present, but instantiation failed.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (zzaai) constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public void parsePackets(long relativeSampleTimeUs, zzey sectionData) {
        if (sectionData.g() < 9) {
            return;
        }
        int programNumber = sectionData.h();
        int registrationDescriptor = sectionData.h();
        int videoStreamType = sectionData.m();

        if (programNumber != 434 || registrationDescriptor != 0x47413934 || videoStreamType != 3) {
            return;
        }
        zzzv.b(relativeSampleTimeUs, sectionData, (zzabp[]) secondary);
    }

    public void configureCaptions(zzaal icyTrackOutput, zzajn idGenerator) throws InvalidAlgorithmParameterException {
        zzabp[] outputs = (zzabp[]) secondary;
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.a();
            idGenerator.b();
            zzabp trackOutput = icyTrackOutput.q(idGenerator.d, 3);

            zzak format = (zzak) ((List) primary).get(i);
            String sampleMimeType = format.k;
            boolean isValidMimeType = "application/cea-608".equals(sampleMimeType)
                    || "application/cea-708".equals(sampleMimeType);
            zzdw.d("Invalid closed caption mime type provided: ".concat(String.valueOf(sampleMimeType)), isValidMimeType);

            zzai formatBuilder = new zzai();
            idGenerator.b();
            formatBuilder.a = idGenerator.e;
            formatBuilder.j = sampleMimeType;
            formatBuilder.d = format.d;
            formatBuilder.c = format.c;
            formatBuilder.B = format.C;
            formatBuilder.l = format.m;
            trackOutput.b(new zzak(formatBuilder));
            outputs[i] = trackOutput;
        }
    }

    @Override
    public int a() {
        return ((ExtendedFloatingActionButton) secondary).extendedPaddingEnd;
    }

    @Override
    public TaggedDispatcher b(zzerf value) {
        this.secondary = value;
        return this;
    }

    @Override
    public void c(Object object) {
        switch (kind) {
            case 25:
                ((zzcak) primary).zza(object);
                return;
            case 27: {
                zzcrh response = (zzcrh) object;
                zzcro que = (zzcro) secondary;
                Executor executor = que.a;
                List futures = response.a;
                io.sentry.v6 callback = (io.sentry.v6) primary;
                if (futures != null && !futures.isEmpty()) {
                    zzfvs chain = Futures2.b;
                    for (zzfvs future : (List<zzfvs>) futures) {
                        chain = zzfvi.h(zzfvi.c(chain, Throwable.class, new zzcrj(callback), executor), new zzcrk(que, callback, future), executor);
                    }
                    DataStore store = new DataStore(que, 26, callback, false);
                    chain.d(new CallbackListener(0, chain, store), executor);
                } else {
                    executor.execute(new zzcri(callback));
                }
                return;
            }
            default:
                ((zzcew) object).u((String) primary, (zzbid) secondary);
                return;
        }
    }

    @Override
    public void d(Task task) {
        ((zaad) secondary).b.remove((TaskCompletionSource) primary);
    }

    /**
     * Searches for a start code position and returns the seek position.
     *
     * <p>Reads at most 20000 bytes from the input.
     *
     * @param input             The input from which underlying data is read.
     * @param targetTimestampUs The target timestamp us.
     * @return The seek position.
     */
    @Override
    public zzzs e(zzaaj input, long targetTimestampUs) throws IOException {
        long inputPosition = input.zzf();
        int searchBytes = (int) Math.min(20000L, input.zzd() - inputPosition);
        zzey buffer = (zzey) secondary;
        buffer.b(searchBytes);
        ((zzzy) input).e(buffer.a, 0, searchBytes, false);
        // 初始化默认值
        int lastScrValuePosition = -1;
        long lastScrValueUs = -9223372036854775807L;
        int pesStartPosition = -1;
        while (buffer.g() >= 4) {
            byte[] bytes = buffer.a;
            int startCode = ByteArrays.d(buffer.b, bytes);
            if (startCode != 442) {
                buffer.f(1);
                continue;
            }
            buffer.f(4);
            long scrValueUs = ScrParser.a(buffer);
            if (scrValueUs != -9223372036854775807L) {
                long scrTimeUs = ((zzff) primary).b(scrValueUs);
                if (scrTimeUs > targetTimestampUs) {
                    if (lastScrValueUs == -9223372036854775807L) {
                        return new zzzs(-1, scrTimeUs, inputPosition);
                    }
                    return new zzzs(0, -9223372036854775807L, inputPosition + lastScrValuePosition);
                } else if (scrTimeUs + 100000L > targetTimestampUs) {
                    // 当前包的SCR足够接近目标。
                    return new zzzs(0, -9223372036854775807L, inputPosition + buffer.b);
                }
                lastScrValuePosition = buffer.b;
                lastScrValueUs = scrTimeUs;
            }
            // Skip the rest of the pack header; on short data jump to the end.
            int segmentHeaderPosition = buffer.c;
            skipPack:
            {
                if (buffer.g() < 10) {
                    buffer.e(segmentHeaderPosition);
                    break skipPack;
                }
                buffer.f(9);
                int packStuffingLength = buffer.m() & 0x07;
                // Skip the stuffing bytes.
                if (buffer.g() < packStuffingLength) {
                    buffer.e(segmentHeaderPosition);
                    break skipPack;
                }
                buffer.f(packStuffingLength);
                if (buffer.g() < 4) {
                    buffer.e(segmentHeaderPosition);
                    break skipPack;
                }
                byte[] bytes1 = buffer.a;
                int nextStartCode = ByteArrays.d(buffer.b, bytes1);
                if (nextStartCode == 443) {
                    buffer.f(4);
                    int systemHeaderLength = buffer.p();
                    if (buffer.g() < systemHeaderLength) {
                        buffer.e(segmentHeaderPosition);
                        break skipPack;
                    }
                    buffer.f(systemHeaderLength);
                }
                // PES包始终遵循此标头。跳过可能穿插的系统标头和映射流。
                while (true) {
                    if (buffer.g() < 4) {
                        break;
                    }
                    byte[] bytes2 = buffer.a;
                    int startCode1 = ByteArrays.d(buffer.b, bytes2);
                    if (startCode1 == 442 || startCode1 == 441 || startCode1 >>> 8 != 1) {
                        break;
                    }
                    buffer.f(4);
                    if (buffer.g() < 2) {
                        buffer.e(segmentHeaderPosition);
                        break;
                    }
                    int packetLength = buffer.p();
                    buffer.e(Math.min(buffer.c, buffer.b + packetLength));
                }
            }
            pesStartPosition = buffer.b;
        }
        return lastScrValueUs != -9223372036854775807L
                ? new zzzs(-2, lastScrValueUs, inputPosition + pesStartPosition)
                : zzzs.d;
    }

    @Override
    public void f(MotionEvent motionEvent) {
        ((View.OnTouchListener) (zzatk) primary).onTouch(null, motionEvent);
    }

    public JSONArray readBreadcrumbs() {
        ReentrantReadWriteLock rwLock = (ReentrantReadWriteLock) secondary;
        JSONArray serialized = new JSONArray();

        try {
            rwLock.readLock().lock();
            // No breadcrumb entry can be serialized here; any entry ends in the logged error.
            for (Object breadcrumb : (LinkedList<?>) primary) {
                if (breadcrumb == null) {
                    new JSONObject();
                    throw new NullPointerException();
                }
                throw new ClassCastException();
            }
        } catch (Exception e) {
            Logger2.p("CrashReporting: Error serializing breadcrumbs", e);
        } finally {
            rwLock.readLock().unlock();
        }

        return serialized;
    }

    @Override
    public Object get() {
        Context c = (Context) ((ContextHolder) primary).b;
        Supplier2 c2 = (Supplier2) secondary;
        Object x = c2.get();
        return new Handler2(c, (ImageLoader) x);
    }

    @Override
    public int getHeight() {
        View fab = (ExtendedFloatingActionButton) ((Preferences) primary).b;
        ExtendedFloatingActionButton fab2 = (ExtendedFloatingActionButton) secondary;
        if (fab2.originalHeight == -1) {
            if (!(fab2.getParent() instanceof View)) {
                return fab.getMeasuredHeight();
            }
            View container = (View) fab2.getParent();
            ViewGroup.LayoutParams containerLp = container.getLayoutParams();

            // If the container has been set to WRAP_CONTENT, we don't know what the actual height
            // may be.
            if (containerLp != null && containerLp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return fab.getMeasuredHeight();
            }

            // This is the height of the container without any padding or margins on the container
            int containerLpHeight = container.getHeight()
                    - (container.getPaddingTop() + container.getPaddingBottom())
                    - (fab2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? (((ViewGroup.MarginLayoutParams) fab2.getLayoutParams()).topMargin
                    + ((ViewGroup.MarginLayoutParams) fab2.getLayoutParams()).bottomMargin)
                    : 0);

            return containerLpHeight;
        } else if (fab2.originalHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                || fab2.originalHeight == 0) {
            // If the original height is wrap_content or 0, we should return the measured height
            return fab.getMeasuredHeight();
        } else {
            return fab2.originalHeight;
        }
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton fab2 = (ExtendedFloatingActionButton) secondary;
        return new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                fab2.originalHeight == 0
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : fab2.originalHeight);
    }

    @Override
    public int getWidth() {
        Preferences fab = (Preferences) primary;
        ExtendedFloatingActionButton fab2 = (ExtendedFloatingActionButton) secondary;
        if (!(fab2.getParent() instanceof View)) {
            return fab.getWidth();
        }
        View container = (View) fab2.getParent();
        ViewGroup.LayoutParams containerLp = container.getLayoutParams();

        // If the container has been set to WRAP_CONTENT, we don't know what the actual width may
        // be.
        if (containerLp != null && containerLp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return fab.getWidth();
        }

        // This is the width of the container without any padding or margins on the container
        int containerLpWidth = container.getWidth()
                - (container.getPaddingLeft() + container.getPaddingRight())
                - (fab2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (((ViewGroup.MarginLayoutParams) fab2.getLayoutParams()).leftMargin
                + ((ViewGroup.MarginLayoutParams) fab2.getLayoutParams()).rightMargin)
                : 0);

        return containerLpWidth;
    }

    @Override
    public int h() {
        return ((ExtendedFloatingActionButton) secondary).extendedPaddingStart;
    }

    @Override
    public Object j() {
        Class type = (Class) secondary;
        try {
            return ((ErrorLogger) primary).z(type);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e);
        }
    }

    public static final Object lock = new Object();
    public static Registrar registrar;

    public static Task bindService(Context context, Intent intent, boolean toExtendedBinder) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        Registrar extendedBinder;
        synchronized (lock) {
            if (registrar == null) {
                registrar = new Registrar(context);
            }
            extendedBinder = registrar;
        }
        if (!toExtendedBinder) {
            return extendedBinder.b(intent).e(new Executor2(2), new Callback2(15));
        }
        if (ServiceHelper.h().j(context)) {
            ServiceBinder.c(context, extendedBinder, intent);
        } else {
            extendedBinder.b(intent);
        }
        return Tasks.e(-1);
    }

    public void initAdNetworks(AdNetworkListModel adNetworkListModel, String key) {
        String msg = "on ad network response " + adNetworkListModel.getAdNets().size();
        AdLog.b(3, AdLog.a("InitAdNetworks"), msg, null);
        initDefaultNetwork(key);
        for (AdNetworkModel model : adNetworkListModel.getAdNets()) {
            AdNetworkFactory.a().h((Context) primary, model.getAdNetwork(), model);
        }
    }

    public void initDefaultNetwork(String key) {
        AdLog.b(3, AdLog.a("InitAdNetworks"), "initDefaultNetwork", null);

        AdNetworkEnum network = AdNetworkEnum.TAPSELL;
        AdNetworkModel adNetworkModel = new AdNetworkModel(network,
                new AdNetworkParamsModel(key, ""));
        AdNetworkFactory.a().h((Context) primary, network, adNetworkModel);
    }

    @Override
    public void m(Throwable e) {
        switch (kind) {
            case 25:
                ((zzcai) secondary).zza();
                return;
            case 27: {
                ((io.sentry.v6) primary).m(e);
                zzcro que = (zzcro) secondary;
                zzcab.e.execute(new zzcrl(que));
                return;
            }
            default:
                return;
        }
    }

    public void sendUpstream(UpstreamMessage message) {
        Context context = (Context) primary;
        String msgID = message.e(Constants.a(""), null);
        try {
            sendMessage(message);
        } catch (IOException | SendException | StoreException e) {
            Logger2.j("Sending Upstream Message failed in UpstreamSender.sendMessage() - " + e.getLocalizedMessage(),
                    new LogParams(new String[]{"Message ID", msgID, "Message Type", "Refactored Upstream Message"}));
            Telemetry.i().getClass();
            if (msgID == null) {
                Logger2.p("Storing message without id");
            }
            message.put(Constants.a(""), "UPSTREAM");
            message.put(Constants.a(""), msgID);
            //store to database
            Preferences.i(context).k(message, "" + msgID);
            TaskRunner.n(context).s(MessageReceiver.class, message, null);
        }
    }

    public void scheduleUpload(String messageId, HashMap messageData) {
        ArrayList upstreamMessagesList = new ArrayList<>();
        String payload = new com.google.gson.a().g(messageData);
        String currentToken = PushManager.c((Context) primary).f();
        if (currentToken == null) currentToken = "";

        DataStore databaseManager = new DataStore((Context) primary, 13);

        String messageId1 = (String) messageData.get("app_id");
        PushMessage message = new PushMessage();
        message.a = payload;
        PushMessage.a(message, currentToken);
        PushMessage.b(message, messageId);
        upstreamMessagesList.add(message);

        DeliveryBatch deliveryBatch = new DeliveryBatch(upstreamMessagesList);

        if (payload.contains(Constants.a(""))) {
            Preferences preferences = Preferences.i((Context) primary);
            long nextWorkManagerScheduleTime;
            synchronized (preferences) {
                nextWorkManagerScheduleTime = ((SharedPreferences) preferences.b).getLong("next_schedule", 0L);
            }
            if (nextWorkManagerScheduleTime == 0L) {
                Preferences.i((Context) primary).q(new Random().nextInt(10_500_001) + 300000, "next_schedule");
            }
        } else {
            databaseManager.C(deliveryBatch, (String) messageData.get("types"));
        }

        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setRequiresDeviceIdle(false);
        }

        WorkManager workManager = WorkManager.getInstance((Context) primary);
        PeriodicWorkRequest sendDeliveryMessageWork = new PeriodicWorkRequest.Builder(SendDeliveryMessageWorker.class, 1L, TimeUnit.HOURS)
                .setConstraints(builder.build()).build();
        workManager.enqueueUniquePeriodicWork("UpstreamSender", ExistingPeriodicWorkPolicy.KEEP, sendDeliveryMessageWork);
    }

    public void addDeviceFields(UpstreamMessage cloudMessage) {
        Context context = (Context) primary;
        if (((SharedPreferences) Preferences.i(PushManager.c(context).b).b).getString("$instance_id", null) == null) {
            Logger2.k("InstanceId is null, resetting token state to 0.");
            PushManager.c(context).getClass();
            Preferences.i(context).j(0, "$token_state");

            Logger2.n("Scheduling register task");
            TaskRunner.n(context).s(RegisterTask.class, null, null);
        }

        cloudMessage.put(Constants.a(""),
                ((SharedPreferences) Preferences.i(PushManager.c(context).b).b).getString("$instance_id", null));

        // Use androidId from device to set udid
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        cloudMessage.put(Constants.a(""), androidId);

        // Use current time as instant parameter
        cloudMessage.put(Constants.a(""), String.valueOf(System.currentTimeMillis()));

        if ((PushManager) secondary == null) {
            secondary = new PushManager(context, 3);
        }
        Context ctx = ((PushManager) secondary).b;
        AbstractMap cellData = new UpstreamMessage();

        // Cell identity of the current cell, or of the first registered cell
        try {
            Context applicationContext = ctx.getApplicationContext();
            ctx.getApplicationContext();
            TelephonyManager telManager = (TelephonyManager) applicationContext.getSystemService("phone");
            CellLocation cellLocation = telManager.getCellLocation();

            if (cellLocation != null) {
                if (cellLocation instanceof GsmCellLocation) {
                    GsmCellLocation gcl = (GsmCellLocation) cellLocation;
                    cellData.put(Constants.a(""), "");
                    cellData.put(Constants.a(""), gcl.getCid());
                    cellData.put(Constants.a(""), gcl.getLac());
                    cellData.put(Constants.a(""), gcl.getPsc());
                } else if (cellLocation instanceof CdmaCellLocation) {
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                    cellData.put(Constants.a(""), "");
                    cellData.put(Constants.a(""), cdmaCellLocation.getBaseStationId());
                    cellData.put(Constants.a(""), cdmaCellLocation.getBaseStationLatitude());
                    cellData.put(Constants.a(""), cdmaCellLocation.getBaseStationLongitude());
                }
            } else {
                List<CellInfo> cellInfoList = telManager.getAllCellInfo();
                if (cellInfoList != null && cellInfoList.size() > 0) {
                    for (CellInfo cInfo : cellInfoList) {
                        if (!cInfo.isRegistered()) {
                            continue;
                        }
                        try {
                            CellInfoLte lte = (CellInfoLte) cInfo;
                            cellData.put(Constants.a(""), "lte");
                            cellData.put(Constants.a(""), lte.getCellIdentity().getCi());
                            cellData.put("", lte.getCellIdentity().getTac());
                            cellData.put("", lte.getCellIdentity().getPci());
                        } catch (Exception e) {
                            CellInfoWcdma wcdma = (CellInfoWcdma) cInfo;
                            cellData.put(Constants.a(""), "");
                            cellData.put(Constants.a(""), wcdma.getCellIdentity().getCid());
                            cellData.put(Constants.a(""), wcdma.getCellIdentity().getLac());
                            cellData.put(Constants.a(""), wcdma.getCellIdentity().getPsc());
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }

        if (cellData.values().size() > 0) {
            cloudMessage.put(Constants.a(""), cellData);
        }
        try {
            String deviceName = Identity.b;
            if (deviceName == null) {
                deviceName = "";
                Identity.b = deviceName;
            }
            cloudMessage.put(Constants.a(""), deviceName);
        } catch (Exception e) {
        }

        cloudMessage.put(Constants.a(""), String.valueOf(10071901));
        cloudMessage.put(Constants.a(""), PushManager.c(context).b.getPackageName());
    }

    public void sendMessage(UpstreamMessage messageType) throws IOException, SendException, StoreException {
        Context context = (Context) primary;

        StatsTracker.d(context, "$stats_send_attempts");
        addDeviceFields(messageType);

        // Transforming cloudMessage object to a map
        HashMap mapping = ErrorLogger.h(messageType);

        String msgId = messageType.e(Constants.a(""), null);

        Logger2.m("Sending Upstream Message", new LogParams(new String[]{"Message ID", msgId, "Message Type", "REFACTORED_UPSTREAM", "Data", mapping.toString(), "Size", String.valueOf(messageType.f().toString().getBytes().length)}));

        // Schedule the delivery through WorkManager
        scheduleUpload(msgId, mapping);

        ImageLoader databaseManager = ImageLoader.b(context);
        databaseManager.d();

        if (!databaseManager.m(msgId)) {
            if (!databaseManager.m(msgId)) {
                ContentValues upstreamContentValues = new ContentValues();
                upstreamContentValues.put("gcm_msg_id", msgId);
                upstreamContentValues.put("msg_type", 500);
                upstreamContentValues.put("msg_create_date", DateFormat.format("yyyy-MM-dd", new Date()).toString());
                upstreamContentValues.put("msg_create_time", new Date().getTime());
                upstreamContentValues.put("msg_data", messageType.f().toString());

                ErrorLogger.h(messageType);

                // Insert the values of message in to database
                try {
                    long insertStatus = ((SQLiteDatabase) databaseManager.b).insertOrThrow("_upstream_n_notif_table", null, upstreamContentValues);
                    if (insertStatus == -1L) {
                        Logger2.h("Inserting message to android sqlite DB failed.");
                    }
                } catch (SQLException e2) {
                    Logger2.p("Inserting message errored: " + e2.getMessage(), e2);
                }
            }

            Logger2.g("Sent Upstream Message stored in DB", new LogParams(new String[]{"Message ID", msgId, "Message Type ", "refactored upstream", "Size", String.valueOf(messageType.f().toString().getBytes().length)}));
        }
    }

    public void sendPendingMessage(PendingMessage message) {
        Context context = (Context) primary;

        StatsTracker.d(context, "$stats_send_attempts");
        UpstreamMessage cloudMessage = message.j();
        addDeviceFields(cloudMessage);

        // Transforming cloudMessage object to a map
        HashMap mapping = ErrorLogger.h(cloudMessage);

        Logger2.m("Sending Upstream Message", new LogParams(new String[]{"Message ID", (String) message.a, "Data", mapping.toString(), "Size", String.valueOf(cloudMessage.f().toString().length())}));

        // Schedule the delivery through WorkManager
        scheduleUpload((String) message.a, mapping);

        ImageLoader databaseManager = ImageLoader.b(context);
        databaseManager.d();

        if (!databaseManager.m((String) message.a)) {
            if (!databaseManager.m((String) message.a)) {
                ContentValues upstreamContentValues = new ContentValues();
                upstreamContentValues.put("gcm_msg_id", (String) message.a);
                upstreamContentValues.put("msg_type", MessageType.WIFI_LIST.a);
                upstreamContentValues.put("msg_create_date", DateFormat.format("yyyy-MM-dd", new Date()).toString());
                upstreamContentValues.put("msg_create_time", new Date().getTime());
                upstreamContentValues.put("msg_data", message.j().f().toString());

                // Insert the values of message in to database
                try {
                    long insertStatus = ((SQLiteDatabase) databaseManager.b).insertOrThrow("_upstream_n_notif_table", null, upstreamContentValues);
                    if (insertStatus == -1L) {
                        Logger2.h("Inserting message to android sqlite DB failed.");
                    }
                } catch (SQLException e2) {
                    Logger2.p("Inserting message errored: " + e2.getMessage(), e2);
                }
            }

            Logger2.g("Sent Upstream Message stored in DB", new LogParams(new String[]{"Message ID", (String) message.a, "Size", String.valueOf(cloudMessage.f().toString().length())}));
        }

        StatsTracker.d(context, "$stats_sent_messages");
    }

    public void releaseLock(String safeKey) {
        LockEntry entry;
        synchronized (this) {
            entry = ((HashMap<String, LockEntry>) primary).get(safeKey);
            Preconditions.checkNotNull(entry, "Argument must not be null");
            if (entry.b < 1) {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: "
                                + safeKey
                                + ", interestedThreads: "
                                + entry.b);
            }
            entry.b--;
            if (entry.b == 0) {
                LockEntry removed = ((HashMap<String, LockEntry>) primary).remove(safeKey);
                if (!removed.equals(entry)) {
                    throw new IllegalStateException(
                            "Removed the wrong lock, expected to remove: "
                                    + entry
                                    + ", but actually removed: "
                                    + removed
                                    + ", safeKey: "
                                    + safeKey);
                }
                ((LockPool) secondary).k(removed);
            }
        }
        entry.a.unlock();
    }

    public static void recycleAll(TaggedDispatcher mk) {
        synchronized (mk) {
            while (!((ConcurrentHashMap) mk.secondary).isEmpty()) {
                BitmapRegionDecoder decoder = mk.acquireDecoder();
                decoder.recycle();
                ((ConcurrentHashMap) mk.secondary).remove(decoder);
            }
        }
    }

    public static void releaseDecoder(TaggedDispatcher mk, BitmapRegionDecoder decoder) {
        synchronized (mk) {
            Map.Entry<BitmapRegionDecoder, Boolean> match = null;
            for (Map.Entry<BitmapRegionDecoder, Boolean> entry : ((ConcurrentHashMap<BitmapRegionDecoder, Boolean>) mk.secondary).entrySet()) {
                if (decoder == entry.getKey()) {
                    match = entry;
                    break;
                }
            }
            if (match == null || !match.getValue()) {
                return;
            }
            match.setValue(false);
        }
        ((Semaphore) mk.primary).release();
    }

    public BitmapRegionDecoder acquireDecoder() {
        ((Semaphore) primary).acquireUninterruptibly();
        synchronized (this) {
            for (Map.Entry<BitmapRegionDecoder, Boolean> entry : ((ConcurrentHashMap<BitmapRegionDecoder, Boolean>) secondary).entrySet()) {
                if (!entry.getValue()) {
                    entry.setValue(true);
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    public static boolean isDrained(TaggedDispatcher mk) {
        synchronized (mk) {
            return ((ConcurrentHashMap) mk.secondary).isEmpty();
        }
    }

    public Instance resolve(ClassReference type) {
        switch (kind) {
            case 2: {
                Object x = ((ClassCache) secondary).get(ClassResolver.o(type));
                Check.k(x, "get(...)");
                LazyEntry pi = (LazyEntry) x;
                Object holder = pi.a.get();

                if (holder == null) {
                    synchronized (pi) {
                        holder = pi.a.get();
                        if (holder == null) {
                            holder = new Holder((Instance) ((Factory) primary).invoke(type));
                            pi.a = new SoftReference<>(holder);
                        }
                    }
                }
                return ((Holder) holder).a;
            }
            default: {
                ConcurrentHashMap cache = (ConcurrentHashMap) secondary;
                Class<?> c3 = ClassResolver.o(type);
                Object z = cache.get(c3);
                if (z == null) {
                    z = new Holder((Instance) ((Factory) primary).invoke(type));
                    Object oldValue1 = cache.putIfAbsent(c3, z);
                    if (oldValue1 != null) {
                        z = oldValue1;
                    }
                }
                return ((Holder) z).a;
            }
        }
    }

    public File getStorageFile() {
        if ((File) primary == null) {
            synchronized (this) {
                if ((File) primary == null) {
                    InstallationConfig config = (InstallationConfig) secondary;
                    config.a();
                    File filesDir = config.a.getFilesDir();
                    String fileName = "PersistedInstallation." + ((InstallationConfig) secondary).c() + ".json";
                    primary = new File(filesDir, fileName);
                }
            }
        }
        return (File) primary;
    }

    public int getCount() {
        com.torrevan.gdownload.executors.a executor = (com.torrevan.gdownload.executors.a) primary;
        Check.i(executor);
        synchronized (executor) {
            return executor.b;
        }
    }

    public void writeInstallation(InstallationResponse v) {
        try {
            JSONObject json = new JSONObject();
            json.put("", v.a);
            json.put("Status", v.b.ordinal());
            json.put("AuthToken", v.c);
            json.put("RefreshToken", v.d);
            json.put("TokenCreationEpochInSecs", v.f);
            json.put("ExpiresInSecs", v.e);
            json.put("FisError", v.g);
            InstallationConfig config = (InstallationConfig) this.secondary;
            config.a();
            File tmpFile = File.createTempFile("PersistedInstallation", "tmp",
                    config.a.getFilesDir());
            FileOutputStream fos = io.sentry.config.a.j(new FileOutputStream(tmpFile), tmpFile);
            fos.write(json.toString().getBytes("UTF-8"));
            fos.close();
            if (!tmpFile.renameTo(getStorageFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    public Task handleIntent(Intent intent) {
        String rawData64 = intent.getStringExtra("gcm.rawData64");
        if (rawData64 != null) {
            intent.putExtra("rawData", Base64.decode(rawData64, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) primary;
        Executor2 f = (Executor2) secondary;

        boolean readJobScheduleEnabled = PlatformVersion.a()
                && (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O);
        boolean diliveredByPackage = (intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) != 0;

        if (!readJobScheduleEnabled || diliveredByPackage) {
            return Tasks.c(new TaskRunnable(3, context, intent), f)
                    .f(f, new CompletionHandler(context, intent, diliveredByPackage));
        }
        return bindService(context, intent, diliveredByPackage);
    }

    public InstallationResponse readInstallation() {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        byte[] buffer = new byte[16384];
        JSONObject json;
        try {
            File installationFilePath = getStorageFile();
            try (FileInputStream fis =
                         io.sentry.config.a.f(installationFilePath, new FileInputStream(installationFilePath))) {
                int readBytes;
                while ((readBytes = fis.read(buffer, 0, 16384)) >= 0) {
                    os.write(buffer, 0, readBytes);
                }
                String jsonString = os.toString();
                json = new JSONObject(jsonString);
            }
        } catch (IOException | JSONException ignored) {
            json = new JSONObject();
        }

        String fid = json.optString("", null);
        int status = json.optInt("Status",
                RegistrationStatus.ATTEMPT_MIGRATION.ordinal());
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long creationTime = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);

        InstallationResponseBuilder builder = new InstallationResponseBuilder();
        builder.c = 0L;
        builder.e(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.b = 0L;
        builder.a = fid;
        builder.e(RegistrationStatus.values()[status]);
        builder.e = authToken;
        builder.f = refreshToken;
        builder.c = creationTime;
        builder.b = expiresIn;
        builder.g = fisError;
        return builder.c();
    }

    @Override
    public File zza_3() {
        if (((File) secondary == null)) {
            secondary = new File(((Context) primary).getCacheDir(), "volley");
        }
        return (File) secondary;
    }

    @Override
    public JSONObject zzb_3() {
        return ((zzdit) (zzatk) primary).zzp();
    }

    @Override
    public void zzc() {
        zzatk clickTarget = (zzatk) primary;
        com.google.android.gms.internal.ads.b assetKeys = zzdht.o;
        Map assets = ((zzdit) clickTarget).zzm();

        if (assets != null) {
            int count = assetKeys.d;
            int i = 0;
            while (true) {
                if (i >= count) {
                    break;
                }

                Object clickHandler = assets.get((String) assetKeys.get(i));
                i++;

                if (clickHandler == null) {
                    continue;
                }
                ((View.OnClickListener) clickTarget).onClick((ViewGroup) secondary);
                break;
            }
        }
    }

    @Override
    public JSONObject zza_2() {
        return ((zzdit) (zzatk) primary).zzo();
    }

    @Override
    public void zzb() {
        zzey buffer = (zzey) secondary;
        byte[] emptyBytes = zzfh.f;
        int length = emptyBytes.length;
        buffer.c(0, emptyBytes);
    }

    @Override
    public void zza() {
        ((zzcag) primary).b(new zzbmi("Unable to obtain a JavascriptEngine."));
        ((zzblz) secondary).b();
    }

    @Override
    public void onFailure(String reason) {
        switch (kind) {
            case 23:
                onFailure(new AdError(0, reason, "undefined"));
                break;
            default:
                onFailure(new AdError(0, reason, "undefined"));
                break;

        }
    }

    @Override
    public void onFailure(AdError error) {
        switch (kind) {
            case 23:
                try {
                    int errorCode = error.zza();
                    ((zzbpe) primary).zzf(errorCode);
                } catch (RemoteException e) {
                    zzbzo.zzh("", e);
                }
                break;
            default:
                try {
                    int errorCode = error.zza();
                    ((zzbpk) primary).zzf(errorCode);
                } catch (RemoteException e) {
                    zzbzo.zzh("", e);
                }
                break;

        }
    }

    @Override
    public Object onSuccess(Object object) {
        switch (kind) {
            case 23: {
                zzbpe bannerCallback = (zzbpe) primary;
                MediationBannerAd mediationBannerAd = (MediationBannerAd) object;

                AdResult result;
                if (mediationBannerAd == null) {
                    zzbzo.zzj("Adapter incorrectly returned a null ad. The"
                            + " onFailure() callback should be called if an adapter fails to"
                            + " load an ad.");

                    try {
                        bannerCallback.a("Adapter returned null.");
                    } catch (RemoteException e) {
                        zzbzo.zzh("", e);
                    }
                    result = null;
                } else {
                    try {
                        bannerCallback.S1(new ObjectWrapper<>(mediationBannerAd.getView()));
                    } catch (RemoteException e) {
                        zzbzo.zzh("", e);
                    }
                    result = new AdResult((zzbnz) secondary, 12);
                }
                return result;
            }
            default: {
                zzbpk nativeCallback = (zzbpk) primary;
                UnifiedNativeAdMapper unifiedNativeAdMapper = (UnifiedNativeAdMapper) object;

                AdResult result;
                if (unifiedNativeAdMapper == null) {
                    zzbzo.zzj("Adapter incorrectly returned a null ad. The"
                            + " onFailure() callback should be called if an adapter fails to"
                            + " load an ad.");

                    try {
                        nativeCallback.a("Adapter returned null.");
                    } catch (RemoteException e) {
                        zzbzo.zzh("", e);
                    }
                    result = null;
                } else {
                    try {
                        nativeCallback.R(new zzboy(unifiedNativeAdMapper));
                    } catch (RemoteException e) {
                        zzbzo.zzh("", e);
                    }
                    result = new AdResult((zzbnz) secondary, 12);
                }
                return result;
            }
        }
    }

}
