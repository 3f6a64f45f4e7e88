package ir.ralririo.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;

import ir.ralririo.R;
import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivitySplashBinding;
import ir.ralririo.libs.ads.tapsell.TapsellManager;
import ir.tapsell.plus.AdProvider;
import ir.tapsell.plus.AppStore;
import ir.tapsell.plus.AppUtilsKt;
import ir.tapsell.plus.CallbackRouter;
import ir.tapsell.plus.DialogClickListener4;
import ir.tapsell.plus.DispatchCallable;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.kl;
import ir.tapsell.plus.l02;
import ir.tapsell.plus.v71;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * The start screen. It refuses rooted devices (unless the build allows them) and installs that did
 * not come from the store the build targets, initialises the chosen ad network, then opens the
 * permissions screen or the home screen that pref_home_page picks, with the builder above it on
 * the first run.
 */
public final class ActivitySplash extends BaseActivity {
    /**
     * Packages of root managers; any one installed marks the device as rooted.
     */
    private static final ArrayList<String> ROOT_APPS = new ArrayList<>(Arrays.asList(
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global", "com.alephzain.framaroot"));
    private static final long SPLASH_DELAY = 1000L;
    private final ActivitySplash activitySplash = this;
    private final Lazy binding$delegate = LazyKt.lazy(new DispatchCallable(this, 8));
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ActivitySplashBinding inflateBinding(ActivitySplash screen) {
        return ActivitySplashBinding.inflate(screen.getLayoutInflater());
    }

    private ActivitySplashBinding getBinding() {
        return (ActivitySplashBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        v71.n(this.activitySplash, getWindow(), 12);
        v71.m(this.activitySplash, getWindow(), 0, null, 28);
        if (!Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_allow_rooted_devices", false)
                && (new Preferences(this.activitySplash, 2).hasRootApps(ROOT_APPS) || Preferences.isBinaryInstalled("su"))) {
            showBlockingDialog(R.string.rooted_device);
            return;
        }
        if (!isAuthorizedInstall()) {
            showBlockingDialog(R.string.unauthorized_install);
            return;
        }
        initAds();
    }

    /**
     * A build for a store accepts only installs made by that store; the general build accepts any.
     */
    private boolean isAuthorizedInstall() {
        AppStore store = Preferences.getInstance().getDistributor();
        if (store != AppStore.Cafebazaar && store != AppStore.Myket) {
            return true;
        }
        PackageManager packageManager = getPackageManager();
        String installer;
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                installer = packageManager.getInstallSourceInfo(getPackageName()).getInstallingPackageName();
            } catch (PackageManager.NameNotFoundException e) {
                installer = null;
            }
        } else {
            installer = packageManager.getInstallerPackageName(getPackageName());
        }
        return store.getApplicationId().equals(installer);
    }

    private void showBlockingDialog(int message) {
        getBinding().progress.setVisibility(View.GONE);
        MessageDialog dialog = MessageDialog.build();
        dialog.setTitle(R.string.error);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setOkButton(R.string.close, new DialogClickListener4(this.activitySplash, 3));
        dialog.show();
    }

    public static boolean onUnauthorizedDialogButton(ActivitySplash screen, MessageDialog dialog, View v) {
        screen.finishAffinity();
        return false;
    }

    /**
     * Ads are initialised with the network the build picks; with none, the splash goes on at once.
     */
    private void initAds() {
        AdProvider network = Preferences.getInstance().getAdNetwork();
        String adKey = Preferences.getInstance().getPreferenceHelper().getString("pref_ad_key", "");
        if (network == AdProvider.Tapsell && !adKey.isEmpty()) {
            kl.e_2 = new TapsellManager();
            kl.e_2.initialize(getApplication(), this.activitySplash, adKey, new CallbackRouter(this.activitySplash, 1));
        } else {
            setAdInitialized(this.activitySplash, false);
        }
    }

    public static Object setAdInitialized(ActivitySplash screen, Boolean initialized) {
        screen.handler.postDelayed(() -> runSplashTask(screen), SPLASH_DELAY);
        return Unit.INSTANCE;
    }

    /**
     * Opens the permissions screen while a permission is missing and its "show again" switch was
     * not turned off, else the home screen, with the builder above it on the first run; the splash
     * closes either way.
     */
    public static void runSplashTask(ActivitySplash screen) {
        if (screen.isFinishing()) {
            return;
        }
        boolean askPermissions = screen.getSharedPreferences(l02.r(-3632149165060L), Context.MODE_PRIVATE).getBoolean("permissions", true);
        Intent intent;
        if (askPermissions && !AppUtilsKt.getMissingPermissions(screen).isEmpty()) {
            intent = new Intent(screen, ActivityPermissions.class).putExtra("is_from_splash", true);
        } else {
            Class<?> activityClass = switch (Preferences.getInstance().getHomePage()) {
                case Classic -> ActivityMain.class;
                case Modern -> ActivityHome.class;
                case Menu -> ActivityMenu.class;
                default -> throw new NoWhenBranchMatchedException();
            };
            intent = new Intent(screen, activityClass);
        }
        if (Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean(ActivityDemo.FIRST_RUN_KEY, true)) {
            // On the first run the builder opens on top; going back from it leads on to that screen.
            screen.startActivities(new Intent[]{intent, new Intent(screen, ActivityDemo.class)});
        } else {
            screen.startActivity(intent);
        }
        screen.finish();
    }
}
