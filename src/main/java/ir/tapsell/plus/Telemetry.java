/*
 * Builds Sentry-style crash and message reports from device, OS, app and stack-trace data, and
 * also implements a number of unrelated factory, provider and billing interfaces. The static
 * builders share the same steps: a random UUID id, a local timestamp, the level, SDK info, the
 * device contexts from collectDeviceInfo and the client info from buildAppInfo. The crash path
 * also adds one exception entry whose frames come from buildStackTrace. Most instance methods are
 * fixed responses: the billing calls report code -2000 with a billing-unavailable message, several
 * methods throw UnsupportedOperationException or return null, and get builds a fixed scheduling
 * configuration.
 */
package ir.tapsell.plus;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.format.Time;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.internal.util.zzbt;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.internal.ads.zzaal;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzgsg;
import com.google.android.gms.internal.ads.zzgsj;
import com.google.android.gms.internal.stats.zze;
import com.google.android.gms.stats.zzd;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class Telemetry
  implements HandlerFactory,
    AdNetworkFactory,
    BillingManager,
    ElapsedClock,
    ContainerConstructor,
    DependencyFactory,
    ServiceConnectionFilter,
    TaskFilter,
    zzaal,
    zzd,
    zzbt,
    zzgsj,
    zze,
    zzgsg,
    SchedulerConfigProvider {
  /**
   * Created lazily by getInstance with double-checked locking; volatile ensures that threads which
   * skip the lock see a fully constructed object. That instance has variant 0.
   */
  public static volatile Telemetry instance;
  /**
   * Preset instances; createEventHandler special-cases only variant 11, so these two and the
   * singleton all get MediaFactoryProvider(13).
   */
  public static final Telemetry variantOne = new Telemetry(1);
  public static final Telemetry variantTwo = new Telemetry(2);

  public final int variant;

  public Telemetry(int variant) {
    this.variant = variant;
  }

  public static Telemetry getInstance() {
    if (instance == null) {
      synchronized (Telemetry.class) {
        if (instance == null) {
          instance = new Telemetry(0);
        }
      }
    }
    return instance;
  }

  public static SentryReport createMessageEvent(Context context, String message, ReportLevel level) {
    Log.d("SentryReportBuilder", "createMessage");
    io.sentry.android.replay.video.e event = new io.sentry.android.replay.video.e();
    event.a = UUID.randomUUID().toString();
    // The pattern gives second precision and a numeric zone offset such as +0000, in the device's
    // default time zone.
    event.b = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    event.c_2 = level.getValue();
    SdkInfoBuilder sdkInfoBuilder = new SdkInfoBuilder(13);
    event.h = new SdkInfo(sdkInfoBuilder);
    event.g = collectDeviceInfo(context);
    MessageBuilder messageBuilder = new MessageBuilder();
    messageBuilder.message = message;
    event.f_2 = new MessageInfo(messageBuilder);
    event.d = buildAppInfo(context);
    return new SentryReport(event);
  }

  public static SentryReport createCrashEvent(Context context, Throwable throwable, ReportLevel level) {
    Log.d("SentryReportBuilder", "createCrashReport");
    io.sentry.android.replay.video.e event = new io.sentry.android.replay.video.e();
    event.a = UUID.randomUUID().toString();
    event.b = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    event.c_2 = level.getValue();
    SdkInfoBuilder sdkInfoBuilder = new SdkInfoBuilder(13);
    event.h = new SdkInfo(sdkInfoBuilder);
    ArrayList exceptions = new ArrayList<>();
    ExceptionInfo exceptionInfo;
    // Reports the direct cause's type and message when there is a cause and the throwable's own
    // otherwise; deeper causes are ignored. buildStackTrace makes the same choice, so the name and
    // frames always describe the same throwable.
    if (throwable.getCause() == null) {
      MessageDao mc = new MessageDao(20);
      mc.name = throwable.getClass().getCanonicalName();
      mc.text = throwable.getMessage();
      mc.detail = buildStackTrace(throwable);
      exceptionInfo = new ExceptionInfo(mc);
    } else {
      MessageDao mc = new MessageDao(20);
      mc.name = throwable.getCause().getClass().getCanonicalName();
      mc.text = throwable.getCause().getMessage();
      mc.detail = buildStackTrace(throwable);
      exceptionInfo = new ExceptionInfo(mc);
    }
    exceptions.add(exceptionInfo);

    // Wraps the single-entry exception list in a holder so that ExceptionList can be built from
    // it.
    FutureHolder holder = new FutureHolder(8, false);
    holder.value = exceptions;
    event.e_2 = new ExceptionList(holder);
    event.g = collectDeviceInfo(context);
    MessageBuilder messageBuilder = new MessageBuilder();
    // Repeats the message of the same throwable chosen above; it may be null.
    messageBuilder.message = (throwable.getCause() != null ? throwable.getCause() : throwable).getMessage();
    event.f_2 = new MessageInfo(messageBuilder);
    event.d = buildAppInfo(context);
    return new SentryReport(event);
  }

  /**
   * Fills four contexts: device, app, os and runtime. The orientation, emulator, memory and
   * version probes catch their own failures and leave defaults. The connectivity and battery reads
   * are not wrapped, so their exceptions reach the caller.
   */
  public static EventContexts collectDeviceInfo(Context context) {
    String versionName = "";
    DependencyRegistry lv = new DependencyRegistry();
    DeviceInfoBuilder deviceBuilder = new DeviceInfoBuilder();
    String model = Build.MODEL;
    deviceBuilder.name = model;
    boolean rooted = true;
    ActivityManager.MemoryInfo memoryInfo = null;

    String orientation = "";
    try {
      int value = context.getResources().getConfiguration().orientation;
      // Configuration orientation 1 is portrait and 2 is landscape; any other value becomes null,
      // and "" survives only if reading the configuration throws.
      orientation = value != 1 ? value != 2 ? null : "landscape" : "portrait";
    } catch (Exception ignored) {
    }
    deviceBuilder.orientation = orientation;

    // Emulator detection from build properties
    Boolean simulator = null;
    try {
      String fingerprint = Build.FINGERPRINT;
      String buildModel;
      boolean emulator;
      // A device counts as an emulator if any marker matches; the brand and device checks flag it
      // only when both start with "generic".
      if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown") && !(buildModel = Build.MODEL).contains("google_sdk")
          && !buildModel.contains("Emulator") && !buildModel.contains("Android SDK built for x86")
          && !Build.MANUFACTURER.contains("Genymotion")
          && (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic"))
          && !"google_sdk".equals(Build.PRODUCT)) {
        emulator = false;
      } else {
        emulator = true;
      }
      // simulator stays null when reading the Build fields throws.
      simulator = emulator;
    } catch (Exception ignored) {
    }

    deviceBuilder.simulator = simulator;
    deviceBuilder.modelId = Build.ID;
    deviceBuilder.manufacturer = Build.MANUFACTURER;
    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
    deviceBuilder.online = activeNetworkInfo != null && activeNetworkInfo.isConnected();
    deviceBuilder.model = model;
    deviceBuilder.brand = Build.BRAND;
    int status = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"))
        .getIntExtra("status", -1);
    // BatteryManager status 2 is charging and 5 is full, so a full battery on the charger counts
    // as charging.
    deviceBuilder.charging = status == 2 || status == 5;
    // registerReceiver with a null receiver just returns the last sticky battery broadcast without
    // registering anything.
    Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    // Float percentage, e.g. level 45 and scale 100 give 45.0; if both extras are missing, -1 ×
    // 100 / -1 gives 100.0.
    deviceBuilder.batteryLevel = (float) (batteryIntent.getIntExtra("level", -1) * 100) / batteryIntent.getIntExtra("scale", -1);
    deviceBuilder.screenDensity = context.getResources().getDisplayMetrics().density;
    deviceBuilder.screenDpi = context.getResources().getDisplayMetrics().densityDpi;
    deviceBuilder.timezone = Time.getCurrentTimezone();
    DeviceInfo deviceInfo = new DeviceInfo(deviceBuilder);

    try {
      ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
      ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
      activityManager.getMemoryInfo(info);
      memoryInfo = info;
    } catch (Exception ignored) {
    }

    // Free memory, memory size and the low-memory flag stay unset if the ActivityManager query
    // failed.
    if (memoryInfo != null) {
      deviceInfo.setFreeMemory(memoryInfo.availMem);
      deviceInfo.setMemorySize(memoryInfo.totalMem);
      deviceInfo.setLowMemory(memoryInfo.lowMemory);
    }

    lv.device = deviceInfo;
    MessageDao mc = new MessageDao(21);
    // nonLocalizedLabel is null when the label is a resource, and then the name is left empty
    // rather than resolved.
    CharSequence nonLocalizedLabel = context.getApplicationInfo().nonLocalizedLabel;
    mc.text = nonLocalizedLabel != null ? nonLocalizedLabel.toString() : "";
    mc.name = context.getPackageName();
    PackageManager packageManager = context.getPackageManager();

    try {
      // versionName stays "" if the package lookup throws NameNotFoundException.
      versionName = packageManager.getPackageInfo(context.getPackageName(), 1).versionName;
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    mc.detail = versionName;
    lv.app = new AppInfo(mc);
    io.sentry.o4 os = new io.sentry.o4();
    os.d_2 = Build.DISPLAY;
    os.b = "Android";
    os.c_2 = Build.VERSION.RELEASE;
    // Rooted if built with test keys or a known su binary exists
    String tags = Build.TAGS;
    // A build tagged with test-keys counts as rooted without any file checks; otherwise each
    // listed path is probed until one exists, and paths that throw are skipped.
    if (tags == null || !tags.contains("test-keys")) {
      String[] suPaths = new String[]{
          "/data/local/bin/su",
          "/data/local/su",
          "/data/local/xbin/su",
          "/sbin/su",
          "/su/bin",
          "/su/bin/su",
          "/system/app/SuperSU",
          "/system/app/SuperSU.apk",
          "/system/app/Superuser",
          "/system/app/Superuser.apk",
          "/system/bin/failsafe/su",
          "/system/bin/su",
          "/system/sd/xbin/su",
          "/system/xbin/daemonsu",
          "/system/xbin/su"
      };
      rooted = false;
      for (String path : suPaths) {
        try {
          if (new File(path).exists()) {
            rooted = true;
            break;
          }
        } catch (Exception ignored) {
        }
      }
    }

    os.a_3 = rooted;
    // The os.version system property holds the kernel version string.
    os.e = System.getProperty("os.version");
    lv.os = new OsInfo(os);
    MediaFactoryProvider nm = new MediaFactoryProvider(10);
    lv.runtime = new RuntimeInfo(nm);
    return new EventContexts(lv);
  }

  /**
   * Frames keep getStackTrace order, innermost call first, and come from the cause when there is
   * one.
   */
  public static StackTraceInfo buildStackTrace(Throwable throwable) {
    StackTraceElement[] stackTrace = (throwable.getCause() != null ? throwable.getCause() : throwable).getStackTrace();
    ArrayList frames = new ArrayList<>();

    for (StackTraceElement element : stackTrace) {
      StackFrameBuilder frame = new StackFrameBuilder();
      frame.fileName = element.getFileName();
      frame.function = element.getMethodName();
      frame.lineNumber = element.getLineNumber();
      frame.module = element.getClassName();
      frame.isNative = element.isNativeMethod();
      frames.add(new StackFrame(frame));
    }

    StackTraceBuilder trace = new StackTraceBuilder(9);
    trace.frames = frames;
    return new StackTraceInfo(trace);
  }

  /**
   * If the package lookup fails, the same client info is returned without targetSdkVersion; the
   * SDK version string is fixed in both paths.
   */
  public static ClientInfo buildAppInfo(Context context) {
    try {
      ClientInfoBuilder client = new ClientInfoBuilder();
      client.packageName = context.getPackageName();
      client.targetSdkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
      client.brand = Build.BRAND;
      client.platform = "android";
      client.sdkVersion = "2.3.2";
      return new ClientInfo(client);
    } catch (PackageManager.NameNotFoundException e) {
      ClientInfoBuilder client = new ClientInfoBuilder();
      client.packageName = context.getPackageName();
      client.brand = Build.BRAND;
      client.platform = "android";
      client.sdkVersion = "2.3.2";
      return new ClientInfo(client);
    }
  }

  @Override
  public EventHandler createEventHandler(Context context) {
    // Only variant 11 gets a PushManager; every other variant gets MediaFactoryProvider(13).
    switch (variant) {
      case 11:
        return new PushManager(context, 3);
      default:
        return new MediaFactoryProvider(13);
    }
  }

  /**
   * Milliseconds since boot, including deep sleep, so the value does not jump when the wall clock
   * changes.
   */
  @Override
  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  /**
   * Nothing is ever excluded, whatever the component or task.
   */
  @Override
  public boolean isExcluded(ComponentName componentName, String string) {
    return false;
  }

  @Override
  public boolean isExcluded(Task task) {
    return false;
  }

  /**
   * This method and p below throw on any call.
   */
  @Override
  public zzabp q(int id, int type) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void p(zzabl seekMap) {
    throw new UnsupportedOperationException();
  }

  @Override
  public AdNetwork createAdNetwork(Context context) {
    return new MediaFactoryProvider(13);
  }

  @Override
  public void dispose() {
    // Only logs that billing is unavailable; nothing is released.
    io.sentry.android.core.w0.b("BillingManager", "Myket billing isn't available!");
  }

  /**
   * Configures three priorities. DEFAULT uses 30000 and 86400000 ms (30 s and 24 h), HIGHEST uses
   * 1000 ms and 24 h, and VERY_LOW uses 24 h for both values and also requires the DEVICE_IDLE
   * flag.
   */
  @Override
  public Object get() {
    MediaFactoryProvider clock = new MediaFactoryProvider(9);
    HashMap configs = new HashMap<>();
    Set flags = Collections.EMPTY_SET;
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    configs.put(Priority2.DEFAULT, new PriorityConfig(30000L, 86400000L, flags));
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    configs.put(Priority2.HIGHEST, new PriorityConfig(1000L, 86400000L, flags));
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    SchedulingFlag[] idleFlags = {SchedulingFlag.DEVICE_IDLE};
    Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
    if (veryLowFlags == null) {
      throw new NullPointerException("Null flags");
    }
    configs.put(Priority2.VERY_LOW, new PriorityConfig(86400000L, 86400000L, veryLowFlags));
    // Throws if Priority2 has more constants than the three configured here, so adding a priority
    // requires adding its config.
    if (configs.keySet().size() < Priority2.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    new HashMap<>();
    return new PrioritySchedulerConfig(clock, configs);
  }

  @Override
  public Object create(DependencyRegistry registry) {
    // Looks up the Executor registered under BackgroundQualifier and converts it to a dispatcher;
    // the cast fails if the registry returns some other type.
    Object executor = registry.get(new QualifiedType(BackgroundQualifier.class, Executor.class));
    return ExecutorConverter.toDispatcher((Executor) executor);
  }

  @Override
  public void launchPurchaseFlow(AppCompatActivity activity, String productId, String extraData, PurchaseCallback callback) {
    // Every purchase attempt fails at once with code -2000 and Boolean.FALSE.
    callback.onResult(-2000, Boolean.FALSE, "Myket billing isn't available!");
  }

  @Override
  public void queryProducts(ArrayList productIds, InvokeDispatcher dispatcher) {
    // Product queries fail the same way and return the shared empty product list.
    dispatcher.invoke(-2000, Boolean.FALSE, "Myket billing isn't available!", EmptyProductList.INSTANCE);
  }

  @Override
  public Integer b() {
    return null;
  }

  @Override
  public void o() {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns a new empty TreeSet on each call, ordered naturally.
   */
  @Override
  public Object construct() {
    return new TreeSet<>();
  }

  @Override
  public Integer a() {
    return null;
  }

  @Override
  public void consumePurchase(Context context, String purchaseToken, PurchaseCallback callback) {
    callback.onResult(-2000, Boolean.FALSE, "Myket billing isn't available!");
  }
}
