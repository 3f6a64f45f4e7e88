package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzafc;
import com.google.android.gms.internal.ads.zzalg;
import com.google.android.gms.internal.ads.zzall;
import com.google.android.gms.internal.ads.zzbdy;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcoy;
import com.google.android.gms.internal.ads.zzcra;
import com.google.android.gms.internal.ads.zzcwa;
import com.google.android.gms.internal.ads.zzdan;
import com.google.android.gms.internal.ads.zzdgs;
import com.google.android.gms.internal.ads.zzdlc;
import com.google.android.gms.internal.ads.zzdxf;
import com.google.android.gms.internal.ads.zzeic;
import com.google.android.gms.internal.ads.zzejl;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzfex;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzgpe;
import com.google.android.gms.internal.ads.zzgpm;
import com.google.android.gms.internal.ads.zzyl;
import com.google.android.gms.internal.ads.zzyr;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.ralririo.App;
import ir.ralririo.presentation.activities.ActivitySplash;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * One class serving many unrelated roles. kind and the constructor used decide what delegate
 * holds, and each method casts delegate to the type it needs. Calling a method meant for another
 * role throws ClassCastException.
 */
public final class Preferences implements TaskExecutor, ViewMeasurements, zzafc, zzalg, zzbdy, zzfve, zzejl, ConfigSource2, EventSink {
    public static volatile Preferences instance;
    public static Preferences legacyInstance;
    public final int kind;
    public final Object delegate;

    /**
     * kind 0: delegate is the SharedPreferences file read and written by the put, get and remove
     * methods.
     */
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

    @Override
    public final int getBaseline() {
        return ((ExtendedFloatingActionButton) this.delegate).extendedPaddingStart;
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.delegate).getMeasuredHeight();
    }

    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public final int getOrientation() {
        return ((ExtendedFloatingActionButton) this.delegate).extendedPaddingEnd;
    }

    /**
     * Measured width minus the collapsed padding on both sides, plus both extended paddings, e.g.
     * 200 - 2*16 + 20 + 24 = 212.
     */
    @Override
    public final int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.delegate;
        int measuredWidth = extendedFloatingActionButton.getMeasuredWidth() - (extendedFloatingActionButton.getCollapsedPadding() * 2);
        int i = extendedFloatingActionButton.extendedPaddingStart;
        return extendedFloatingActionButton.extendedPaddingEnd + (measuredWidth + i);
    }

    /**
     * Providers are tried in the listed order, skipping any that are not installed, and the first
     * success wins. If all fail, the first failure is kept as the cause; if none is installed, the
     * cause is null.
     */
    @Override
    public final Object zza(String str) throws GeneralSecurityException {
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        zzgpe zzgpeVar = zzgpe.b;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Iterator it = arrayList.iterator();
        Exception firstException = null;
        // Try each available provider in order, remembering the first failure
        while (it.hasNext()) {
            try {
                return ((zzgpm) this.delegate).a(str, (Provider) it.next());
            } catch (Exception e) {
                if (firstException == null) {
                    firstException = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstException);
    }

    /**
     * Checks every listed package rather than stopping at the first hit, so each one found is
     * logged. NameNotFoundException only means the package is not installed. An empty list returns
     * false.
     */
    public final boolean hasRootApps(ArrayList<String> apps) {
        PackageManager packageManager = ((ActivitySplash) this.delegate).getPackageManager();
        boolean detected = false;
        for (String app : apps) {
            try {
                packageManager.getPackageInfo(app, 0);
                Utils.logInfo(app + " ROOT management app detected!");
                detected = true;
            } catch (PackageManager.NameNotFoundException exc) {
            }
        }
        return detected;
    }

    public boolean isSaveArticlesReadingPosition() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return preferenceHelper.getSharedPreferences().getBoolean("pref_save_articles_reading_position", AppConfig.defaultSaveArticlesPosition);
    }

    public boolean isSavePagesReadingPosition() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return preferenceHelper.getSharedPreferences().getBoolean("pref_save_pages_reading_position", AppConfig.defaultSavePagesPosition);
    }

    /**
     * The enum getters use valueOf, so a stored string that matches no constant name throws
     * IllegalArgumentException.
     */
    public AdLayout getVideoCoverStyle() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return AdLayout.valueOf(preferenceHelper.getString("pref_video_cover_style", AppConfig.defaultAdLayout.name()));
    }

    /**
     * kind 11 forwards to zzdxf, kind 12 swaps the listener held in zzeic.h, and every other kind
     * calls zzfex.zzh.
     */
    @Override
    public final void c(Object obj) {
        switch (this.kind) {
            case 11:
                ((zzdxf) this.delegate).a.z((zzezj) obj);
                return;
            case 12:
                zzcoy listener = (zzcoy) obj;
                // Under the zzeic lock, a previous listener is signalled before the new one
                // replaces it and a() runs, so zza cannot clear h midway.
                synchronized (((zzeic) this.delegate)) {
                    zzcra zzcraVar = ((zzeic) this.delegate).h;
                    if (zzcraVar != null) {
                        zzdan zzdanVar = zzcraVar.c;
                        zzdanVar.getClass();
                        zzdanVar.f0(new zzcwa(null));
                    }
                    ((zzeic) this.delegate).h = listener;
                    listener.a();
                }
                return;
            default:
                ((zzfex) this.delegate).zzh();
                return;
        }
    }

    public String getAdNativeZoneId() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return preferenceHelper.getString("pref_ad_native_zone_id", AppConfig.adNativeZoneId);
    }

    public AnimationType getListLayout() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return AnimationType.valueOf(preferenceHelper.getString("pref_default_list_layout", AppConfig.defaultAnimation.name()));
    }

    @Override
    public final void e(zzall zzallVar) {
        ((zzcag) this.delegate).b(zzallVar);
    }

    @Override
    public void b(zzyl zzylVar) {
        Display defaultDisplay = ((WindowManager) this.delegate).getDefaultDisplay();
        zzyr.b(zzylVar.a, defaultDisplay);
    }

    /**
     * Only kind 12 does anything here. It drops the listener under the same lock that c uses.
     */
    @Override
    public final void zza() {
        Object obj = this.delegate;
        switch (this.kind) {
            case 12:
                synchronized (((zzeic) obj)) {
                    ((zzeic) obj).h = null;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void f(MotionEvent motionEvent) {
    }

    @Override
    public final void m(Throwable th) {
    }

    public boolean isBottomAppbar() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return preferenceHelper.getSharedPreferences().getBoolean("pref_bottom_appbar", AppConfig.defaultBottomAppbar);
    }

    public AdLayout getVideoCustomCoverStyle() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return AdLayout.valueOf(preferenceHelper.getString("pref_video_custom_cover_style", AppConfig.fallbackAdLayout.name()));
    }

    @Override
    public final JSONObject toJson() {
        return null;
    }

    @Override
    public final void zzc() {
        // Does nothing when d is null.
        zzdgs zzdgsVar = ((zzdlc) this.delegate).d;
        if (zzdgsVar != null) {
            synchronized (zzdgsVar) {
                zzdgsVar.k.e("_videoMediaView");
            }
        }
    }

    public Preferences(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * kind 2 holds the set of detectors. Every other kind holds a cached thread pool, used by
     * execute and shutdown.
     */
    public Preferences(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                HashSet hashSet = new HashSet();
                this.delegate = hashSet;
                hashSet.add(new RootDetector());
                hashSet.add(new EmulatorDetector());
                hashSet.add(new DebugDetector());
                return;
            default:
                long nanoTime = System.nanoTime();
                Utils.logTime(nanoTime, "BackgroundExecutor-");
                this.delegate = Executors.newCachedThreadPool();
                return;
        }
    }

    /**
     * Every path is checked and logged. fullPath only feeds the message; the test itself uses
     * File(path, binaryName).
     */
    public static boolean isBinaryInstalled(String binaryName) {
        boolean detected = false;
        for (String path : BinaryPaths.getPaths()) {
            String fullPath = io.sentry.e.j(path, binaryName);
            if (new File(path, binaryName).exists()) {
                Utils.logWarning(fullPath + " binary detected!");
                detected = true;
            }
        }
        return detected;
    }

    public Preferences(View view) {
        this.kind = 7;
        this.delegate = view.getOverlay();
    }

    /**
     * apply() writes to disk asynchronously, and reads through the same SharedPreferences see the
     * new value at once.
     */
    public void putBooleanPref(String str, boolean z) {
        ((SharedPreferences) this.delegate).edit().putBoolean(str, z).apply();
    }

    public void setAdKey(String value) {
        Utils.checkNotNullParameter(value, "value");
        getPreferenceHelper().setString("pref_ad_key", value);
    }

    /**
     * shutdownNow interrupts running tasks and discards queued ones.
     */
    @Override
    public void shutdown() {
        ((ExecutorService) this.delegate).shutdownNow();
    }

    /**
     * A null runnable is rejected before submit. The returned handle wraps the Future.
     */
    @Override
    public TaskHandle execute(Runnable runnable) {
        Utils.checkNotNullParameter(runnable, "runnable");
        Future submit = ((ExecutorService) this.delegate).submit(runnable);
        return new TaskHandle(0, submit);
    }

    /**
     * Double-checked locking on the volatile field. Only the first caller's context is used; later
     * ones are ignored.
     */
    public static Preferences getInstance(Context context) {
        if (instance == null) {
            synchronized (Preferences.class) {
                if (instance == null) {
                    instance = new Preferences(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null both for a missing key and for a stored value that fails to parse.
     */
    public ConfigSource getParsedPref(String str) {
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

    /**
     * Valid only when delegate is the App. A new accessor is built on every call.
     */
    public PrefsAccessor getPreferenceHelper() {
        return new PrefsAccessor((App) this.delegate, 6);
    }

    /**
     * The value comes before the key. The lock only orders calls on this object, not other writers
     * of the same file.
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

    /**
     * Stored as a float and truncated toward zero, e.g. 2.9 becomes 2.
     */
    public int getSearchQueryMinLength() {
        PrefsAccessor preferenceHelper = getPreferenceHelper();
        return (int) preferenceHelper.getSharedPreferences().getFloat("pref_search_query_minimum_length", AppConfig.defaultSearchQueryMinLength);
    }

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

    @Override
    public final JSONObject toExtraJson() {
        return null;
    }

    public void putIntPref(int i, String str) {
        ((SharedPreferences) this.delegate).edit().putInt(str, i).apply();
    }

    public void removePref(String str) {
        ((SharedPreferences) this.delegate).edit().remove(str).apply();
    }
}
