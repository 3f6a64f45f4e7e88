/*
 * Holds an Android Context and uses it for two jobs: wiring the ImageLoaderGraph dependency graph
 * and reading the phone's device id. buildGraph creates the providers in dependency order. The
 * context holder feeds the registry, schema and store, and the store, executor and registry
 * providers are reused by the scheduler, persister and task scheduler that together form the
 * runtime provider. getDeviceId returns an id only when a stored preference flag equals 1 and
 * READ_PHONE_STATE is granted. It caches what it reads in the static TelephonyInfo.instance, so
 * later calls skip the telephony lookups.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.seldanix.sdk.Constants;

public final class Identity {
    public Context context;
    public static String deviceId;

    public Identity(Context context) {
        this.context = context;
    }

    public ImageLoaderGraph buildGraph() {
        Context context = this.context;
        // The field is read when the method is called, so a context assigned after construction is
        // accepted.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ImageLoaderGraph imageLoaderGraph = new ImageLoaderGraph();
        // The executor, registry, store and runtime providers are each wrapped by
        // ScopedProvider.create, while the schema factory is stored unwrapped.
        imageLoaderGraph.executorProvider = ScopedProvider.create(ExecutorFactory.INSTANCE);
        ContextHolder contextHolder = new ContextHolder(context, 5);
        imageLoaderGraph.contextHolder = contextHolder;
        Supplier2 supplier2 = new Supplier2(contextHolder, 5);
        imageLoaderGraph.registryProvider = ScopedProvider.create(new RegistryFactory(contextHolder, 9, supplier2, false));
        ContextHolder graphContextHolder = imageLoaderGraph.contextHolder;
        imageLoaderGraph.schemaFactory = new SchemaFactory(graphContextHolder, 7);
        ValueSupplier adResultProvider = ScopedProvider.create(new AdResult(graphContextHolder, 4));
        SchemaFactory schemaFactory = imageLoaderGraph.schemaFactory;
        // A single store provider is shared. It is assigned to the graph, passed as the store,
        // guard and metrics providers below, and fills two argument slots of the scheduler.
        ValueSupplier storeProvider = ScopedProvider.create(new DataStore(11, schemaFactory, adResultProvider));
        imageLoaderGraph.storeProvider = storeProvider;
        Telemetry telemetry = new Telemetry(8);
        ContextHolder sharedContextHolder = imageLoaderGraph.contextHolder;
        // This ImageLoader is built over the context holder, the store provider and a telemetry
        // object. It is passed to io.sentry.v6 and also fills the scheduler slot of both the
        // persister and the task scheduler.
        ImageLoader imageLoader = new ImageLoader(sharedContextHolder, 14, storeProvider, telemetry);
        ValueSupplier executorProvider = imageLoaderGraph.executorProvider;
        ValueSupplier registryProvider = imageLoaderGraph.registryProvider;
        io.sentry.v6 scheduler = new io.sentry.v6(executorProvider, registryProvider, imageLoader, storeProvider, storeProvider, 2);
        ActiveStatePersister activeStatePersister = new ActiveStatePersister();
        activeStatePersister.contextHolder = sharedContextHolder;
        activeStatePersister.registryProvider = registryProvider;
        activeStatePersister.storeProvider = storeProvider;
        activeStatePersister.scheduler = imageLoader;
        activeStatePersister.executorProvider = executorProvider;
        activeStatePersister.guardProvider = storeProvider;
        activeStatePersister.metricsProvider = storeProvider;
        TaskScheduler2 taskScheduler = new TaskScheduler2();
        taskScheduler.executorProvider = executorProvider;
        taskScheduler.storeProvider = storeProvider;
        taskScheduler.scheduler = imageLoader;
        taskScheduler.guardProvider = storeProvider;
        // Every field of the persister and the task scheduler is set before this line captures
        // them in the runtime provider.
        imageLoaderGraph.runtimeProvider = ScopedProvider.create(new ImageLoader(scheduler, 17, activeStatePersister, taskScheduler));
        return imageLoaderGraph;
    }

    public String getDeviceId() {
        Context context = this.context;
        PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
        String key = Constants.a("");
        // Both gates must hold: the preference stored under the key from Constants.a must be
        // exactly 1, and the context must hold READ_PHONE_STATE. A missing preference reads as -1
        // and fails the first gate. Failing either gate returns null without touching telephony.
        if (((SharedPreferences) preferenceStore.preferences).getInt(key, -1) == 1 && PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            // The lookups run only on the first call that passes the gates. After that the cached
            // instance is reused, so later changes to the permission or the SIM do not refresh the
            // id.
            if (TelephonyInfo.instance == null) {
                TelephonyInfo telephonyInfo = new TelephonyInfo();
                telephonyInfo.deviceId = "";
                TelephonyInfo.instance = telephonyInfo;
                TelephonyManager systemService = (TelephonyManager) context.getSystemService("phone");
                TelephonyInfo current = TelephonyInfo.instance;
                // The standard TelephonyManager id is taken first and may then be overwritten by
                // the slot-0 reflective lookups below.
                current.deviceId = systemService.getDeviceId();
                current.getClass();
                // Dual-SIM devices expose vendor specific per-slot methods; fall back to the standard names.
                // The id kept is the first slot's.
                try {
                    // If a Gemini-named lookup throws TelephonyReflectionException, the standard
                    // method names are tried next. If those throw as well, deviceId keeps whatever
                    // value was last assigned.
                    TelephonyInfo.instance.deviceId = TelephonyInfo.getDeviceIdBySlot(context, 0, "getDeviceIdGemini");
                    TelephonyInfo.getDeviceIdBySlot(context, 1, "getDeviceIdGemini");
                } catch (TelephonyReflectionException e) {
                    try {
                        TelephonyInfo fallbackInfo = TelephonyInfo.instance;
                        fallbackInfo.deviceId = TelephonyInfo.getDeviceIdBySlot(context, 0, "getDeviceId");
                        fallbackInfo.getClass();
                        TelephonyInfo.getDeviceIdBySlot(context, 1, "getDeviceId");
                    } catch (TelephonyReflectionException ignored) {
                    }
                }
                TelephonyInfo simInfo = TelephonyInfo.instance;
                systemService.getSimState();
                simInfo.getClass();
                TelephonyInfo.instance.getClass();
                // SIM state lookups follow the same Gemini-then-standard fallback, and reflection
                // failures are caught so they never stop the id from being returned.
                try {
                    TelephonyInfo firstSlotInfo = TelephonyInfo.instance;
                    TelephonyInfo.getSimStateBySlot(context, 0, "getSimStateGemini");
                    firstSlotInfo.getClass();
                    TelephonyInfo secondSlotInfo = TelephonyInfo.instance;
                    TelephonyInfo.getSimStateBySlot(context, 1, "getSimStateGemini");
                    secondSlotInfo.getClass();
                } catch (TelephonyReflectionException e) {
                    try {
                        TelephonyInfo firstSlotInfo = TelephonyInfo.instance;
                        TelephonyInfo.getSimStateBySlot(context, 0, "getSimState");
                        firstSlotInfo.getClass();
                        TelephonyInfo secondSlotInfo = TelephonyInfo.instance;
                        TelephonyInfo.getSimStateBySlot(context, 1, "getSimState");
                        secondSlotInfo.getClass();
                    } catch (TelephonyReflectionException ignored) {
                    }
                }
            }
            // Returns the cached id, which is null if the last lookup that assigned it returned
            // null.
            return TelephonyInfo.instance.deviceId;
        }
        return null;
    }

    /**
     * Leaves context null, so buildGraph throws IllegalStateException until a context is assigned
     * to the public field.
     */
    public Identity() {
    }
}
