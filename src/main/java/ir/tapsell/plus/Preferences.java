/*
 * Serves several roles, chosen by which constructor built the instance and held in the single
 * delegate field. The Context constructor wraps a private SharedPreferences file used by the put,
 * get and remove helpers; the int constructor wraps a cached thread pool used by execute and
 * shutdown; the Object constructor holds an App for the typed settings getters or an
 * ActivitySplash for hasRootApps. Each method casts delegate to the type it needs, so calling a
 * method meant for another role throws ClassCastException. Two static caches exist: instance for
 * the SharedPreferences role and legacyInstance for the App role.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;


import ir.ralririo.App;
import ir.ralririo.presentation.activities.ActivitySplash;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public final class Preferences implements TaskExecutor {
    /**
     * Volatile so that the double-checked locking in getInstance(Context) never exposes a partly
     * built object to another thread.
     */
    public static volatile Preferences instance;
    public static Preferences legacyInstance;
    public final int kind;
    public final Object delegate;

    public Preferences(Context context) {
        this.kind = 0;
        this.delegate = context.getSharedPreferences("com.seldanix.sdk.keystore", 0);
    }

    private final void reportError(Throwable th) {
    }

    private final void reportFailure(Throwable error) {
    }

    private final void onReset() {
    }

    /**
     * Checks every package in the list instead of stopping at the first hit, logging each one
     * found; an empty list returns false. A package counts as present when getPackageInfo
     * succeeds, and NameNotFoundException means absent.
     */
    public final boolean hasRootApps(ArrayList<String> apps) {
        PackageManager packageManager = ((ActivitySplash) this.delegate).getPackageManager();
        boolean detected = false;
        for (String app : apps) {
            try {
                packageManager.getPackageInfo(app, 0);
                Log.i("Preferences", app + " ROOT management app detected!");
                detected = true;
            } catch (PackageManager.NameNotFoundException exc) {
            }
        }
        return detected;
    }

    public boolean isSaveArticlesReadingPosition() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        // Each typed getter builds a fresh PrefsAccessor and falls back to an AppConfig default
        // when the key is missing.
        return preferenceHelper.getSharedPreferences().getBoolean("pref_save_articles_reading_position", AppConfig.defaultSaveArticlesPosition);
    }

    public boolean isSavePagesReadingPosition() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return preferenceHelper.getSharedPreferences().getBoolean("pref_save_pages_reading_position", AppConfig.defaultSavePagesPosition);
    }

    public AdLayout getVideoCoverStyle() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        // The stored text must be an exact constant name; any other value makes valueOf throw
        // IllegalArgumentException, and the same holds for every enum getter here.
        return AdLayout.valueOf(preferenceHelper.getString("pref_video_cover_style", AppConfig.defaultAdLayout.name()));
    }

    public String getAdNativeZoneId() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return preferenceHelper.getString("pref_ad_native_zone_id", AppConfig.adNativeZoneId);
    }

    public AnimationType getListLayout() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return AnimationType.valueOf(preferenceHelper.getString("pref_default_list_layout", AppConfig.defaultAnimation.name()));
    }

    public boolean isBottomAppbar() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return preferenceHelper.getSharedPreferences().getBoolean("pref_bottom_appbar", AppConfig.defaultBottomAppbar);
    }

    public AdLayout getVideoCustomCoverStyle() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return AdLayout.valueOf(preferenceHelper.getString("pref_video_custom_cover_style", AppConfig.fallbackAdLayout.name()));
    }

    /**
     * The settings of the running App (the App-backed role), made on first use.
     */
    public static Preferences getInstance() {
        // A new instance replaces the cached one whenever App.a no longer matches the stored
        // delegate, so repeated calls return the same object only while App.a stays the same.
        if (legacyInstance == null || legacyInstance.delegate != App.a) {
            legacyInstance = new Preferences(App.a, 1);
        }
        return legacyInstance;
    }

    public Preferences(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Holds a cached thread pool, used by execute and shutdown.
     */
    public Preferences(int kind) {
        this.kind = kind;
        // The start time is only logged; the pool makes threads on demand and reuses idle ones.
        long nanoTime = System.nanoTime();
        Log.d("BackgroundExecutor-", String.valueOf(nanoTime));
        this.delegate = Executors.newCachedThreadPool();
    }

    public static boolean isBinaryInstalled(String binaryName) {
        boolean detected = false;
        for (String path : BinaryPaths.getPaths()) {
            // fullPath is used only in the log message; the existence check joins the two parts
            // through File(path, binaryName).
            String fullPath = path + binaryName;
            if (new File(path, binaryName).exists()) {
                Log.w("Preferences", fullPath + " binary detected!");
                detected = true;
            }
        }
        return detected;
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so failures
     * are not reported here; every put and remove helper behaves this way.
     */
    public void putBooleanPref(String str, boolean z) {
        ((SharedPreferences) this.delegate).edit().putBoolean(str, z).apply();
    }

    public void setAdKey(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getPreferenceHelper().setString("pref_ad_key", value);
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones, since the returned list is
     * ignored; submitting work afterwards is rejected by the executor.
     */
    @Override
    public void shutdown() {
        ((ExecutorService) this.delegate).shutdownNow();
    }

    @Override
    public TaskHandle execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Any exception from the runnable is kept in the Future instead of being thrown here.
        Future submit = ((ExecutorService) this.delegate).submit(runnable);
        return new TaskHandle(0, submit);
    }

    public static Preferences getInstance(Context context) {
        // Only the first caller's context is used; later contexts are ignored once instance
        // exists.
        if (instance == null) {
            synchronized (Preferences.class) {
                if (instance == null) {
                    instance = new Preferences(context);
                }
            }
        }
        return instance;
    }

    public ConfigSource getParsedPref(String str) {
        // Returns null both when the key is missing and when ConfigSource.parse throws
        // ConfigParseException, so callers cannot tell those two cases apart.
        String string = ((SharedPreferences) this.delegate).getString(str, null);
        if (string == null) {
            return null;
        }
        try {
            return ConfigSource.parse(string);
        } catch (ConfigParseException e) {
            return null;
        }
    }

    public void putStringPref(String str, String str2) {
        ((SharedPreferences) this.delegate).edit().putString(str, str2).apply();
    }

    public AppStore getDistributor() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return AppStore.valueOf(preferenceHelper.getString("pref_distributor", AppConfig.defaultTheme.name()));
    }

    public PrefsAccessor getPreferenceHelper() {
        // Requires the App role; a new accessor is made on every call.
        return new PrefsAccessor((App) this.delegate, 6);
    }

    /**
     * Takes the value before the key, as getLongPref takes its default before the key; both are
     * synchronized on this instance.
     */
    public synchronized void putLongPref(long l, String key) {
        ((SharedPreferences) this.delegate).edit().putLong(key, l).apply();
    }

    public CardStyle getDialogStyle() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return CardStyle.valueOf(preferenceHelper.getString("pref_dialogx_style", AppConfig.defaultCardStyle.name()));
    }

    public DialogStyle getHomePage() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return DialogStyle.valueOf(preferenceHelper.getString("pref_home_page", AppConfig.defaultHomePage.name()));
    }

    public synchronized long getLongPref(long defaultValue, String key) {
        return ((SharedPreferences) this.delegate).getLong(key, defaultValue);
    }

    public int getSearchQueryMinLength() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        // Stored as a float and truncated toward zero, so 2.9 gives 2.
        return (int) preferenceHelper.getSharedPreferences().getFloat("pref_search_query_minimum_length", AppConfig.defaultSearchQueryMinLength);
    }

    /**
     * Stores the result of serialize().toString() as a string, which getParsedPref reads back
     * through ConfigSource.parse.
     */
    public void putObjectPref(ConfigSource obj, String str) {
        ((SharedPreferences) this.delegate).edit().putString(str, obj.serialize().toString()).apply();
    }

    public ContentFont getContentFont() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return ContentFont.valueOf(preferenceHelper.getString("pref_default_content_font", AppConfig.defaultFont.name()));
    }

    public String getIabPurchaseAllSku() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return preferenceHelper.getString("pref_iab_purchase_all_sku", AppConfig.defaultFilterAll);
    }

    public AdProvider getAdNetwork() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return AdProvider.valueOf(preferenceHelper.getString("pref_ad_network", AppConfig.defaultProvider.name()));
    }

    public ExitMethod getExitMethod() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return ExitMethod.valueOf(preferenceHelper.getString("pref_exit_method", AppConfig.defaultDialog.name()));
    }

    public void putIntPref(int i, String str) {
        ((SharedPreferences) this.delegate).edit().putInt(str, i).apply();
    }

    public void removePref(String str) {
        ((SharedPreferences) this.delegate).edit().remove(str).apply();
    }
}
