/*
 * Keeps one process-wide holder of device, app and ad-network details. getInstance lazily creates
 * it with an empty AdNetworksInfo, guarded by a lock on the class. collectDeviceInfo fills the
 * Android ID, operator name and network type, and starts background IdFetchTask threads when the
 * advertising client ID or app set ID is not yet stored in preferences. getAppSetIdInfo rebuilds
 * its cached value from the "app-set-id" and "app-set-scope" preferences whenever that value is
 * missing or empty.
 */
package ir.tapsell.plus;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import ir.tapsell.plus.model.AdNetworksInfo;
import ir.tapsell.plus.model.UserInfoBody;

public final class DataProvider {
    public static DataProvider instance;
    public String advertisingId;
    public UserInfoBody userInfo;
    public String appName;
    public String appId;
    public String appVersion;
    public io.sentry.h2 appSetIdInfo;
    public AdNetworksInfo adNetworksInfo;
    public String networkOperatorName;
    public int networkType;

    /**
     * Uses getInstallSourceInfo on Android R and later and the older getInstallerPackageName below
     * it; any exception, such as the package not being found, yields null.
     */
    public static String getInstallerPackageName(Context context) {
        String installer;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = context.getPackageManager()
                        .getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
        } catch (final Exception ignored) {
            installer = null;
        }
        return installer;
    }

    public static DataProvider getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (DataProvider.class) {
                if (instance == null) {
                    Logger.log(3, Logger.tag("DataProvider"), "make instance", null);
                    final DataProvider provider = new DataProvider();
                    provider.adNetworksInfo = new AdNetworksInfo();
                    instance = provider;
                }
            }
        }
        return instance;
    }

    public final io.sentry.h2 getAppSetIdInfo() {
        // Refreshing whenever the cache is absent or its b_3 value is empty means an ID stored in
        // preferences after an empty read is picked up on a later call; the scope defaults to 0.
        if (appSetIdInfo == null || BinaryPaths.isEmpty((String) appSetIdInfo.b_3)) {
            final String id = PreferencesManager.getInstance().getPreferences().getString("app-set-id", null);
            final int scope = PreferencesManager.getInstance().getPreferences().getInt("app-set-scope", 0);
            appSetIdInfo = new io.sentry.h2(id, scope);
        }
        return appSetIdInfo;
    }

    public final void collectDeviceInfo(final Context context) {
        // userInfo must be assigned before this call, since the Android ID is written straight
        // into it.
        this.userInfo.androidId = Settings.Secure.getString(
                context.getContentResolver(), "android_id");

        // A separate thread is started with IdFetchTask argument 0 when the advertising client ID
        // is absent, and with 1 below when the app set ID is absent; both may run at once.
        if (BinaryPaths.isEmpty(PreferencesManager.getInstance().getString("advertising-client-id"))) {
            new Thread(new IdFetchTask(context, 0)).start();
        }

        if (BinaryPaths.isEmpty(PreferencesManager.getInstance().getPreferences().getString("app-set-id", null))) {
            new Thread(new IdFetchTask(context, 1)).start();
        }


        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        networkOperatorName = telephonyManager.getNetworkOperatorName();

        final TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;    // There is no permission to read phone state.
        } else {
            // getDataNetworkType is used from Android N on and getNetworkType before it; the
            // permission check above decides whether either is called.
            networkType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    manager.getDataNetworkType() : manager.getNetworkType();
        }
    }
}
