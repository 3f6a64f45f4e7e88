package ir.ralririo.presentation.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import ir.ralririo.R;
import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivityDemoBinding;
import ir.tapsell.plus.AdProvider;
import ir.tapsell.plus.DispatchCallable;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.kl;
import ir.tapsell.plus.v71;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The builder: hosts the FragmentDemo* preference screens (build, general, pages, settings, UI),
 * one bottom tab each, in which the app's pref_* settings are chosen.
 */
public final class ActivityDemo extends BaseActivity {
    /**
     * Set to false once the builder has been shown.
     */
    public static final String FIRST_RUN_KEY = "first_run";
    private final ActivityDemo activityDemo = this;
    private final Lazy binding$delegate = LazyKt.lazy(new DispatchCallable(this, 1));

    public static ActivityDemoBinding inflateBinding(ActivityDemo screen) {
        return ActivityDemoBinding.inflate(screen.getLayoutInflater());
    }

    public static Unit markFirstRunDone(SharedPreferences preferences) {
        preferences.edit().putBoolean(FIRST_RUN_KEY, false).apply();
        return Unit.INSTANCE;
    }

    /**
     * Applies an ad network: it is stored as pref_ad_network. With None the ad manager is dropped at
     * once, so no more ads are requested; another network is initialised by the splash at the next
     * start.
     */
    public static void a(AdProvider network) {
        Preferences.getInstance().getPreferenceHelper().setString("pref_ad_network", network.name());
        if (network == AdProvider.None) {
            kl.e_2 = null;
        }
    }

    private ActivityDemoBinding getBinding() {
        return (ActivityDemoBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        v71.m(this.activityDemo, getWindow(), 0, null, 28);
        setSupportActionBar(getBinding().appBar.toolbar);
        // The five builder screens are top level, so the toolbar shows no up arrow on them.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_demo_build, R.id.navigation_demo_general, R.id.navigation_demo_pages,
                R.id.navigation_demo_settings, R.id.navigation_demo_ui).build();
        NavController navController = Navigation.findNavController(this.activityDemo, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this.activityDemo, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(getBinding().navView, navController);
        markFirstRunDone(Preferences.getInstance().getPreferenceHelper().getSharedPreferences());
    }
}
