package ir.ralririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.slider.Slider;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.IOSStyle;

import ir.ralririo.libs.ads.tapsell.TapsellManager;
import ir.ralririo.presentation.activities.ActivityDemo;
import ir.ralririo.presentation.activities.ActivityMain;
import ir.ralririo.presentation.activities.ActivityMenu;
import ir.ralririo.presentation.activities.ActivitySplash;
import ir.ralririo.presentation.fragments.FragmentDemoBuild;
import ir.ralririo.widget.MaterialEditTextPreference;
import ir.ralririo.widget.MaterialListPreference;
import ir.tapsell.plus.AdProvider;
import ir.tapsell.plus.AnimationType;
import ir.tapsell.plus.AppStore;
import ir.tapsell.plus.ContentFont;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.kl;
import ir.tapsell.plus.v71;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The builder (ActivityDemo): each option, changed through its widget, is saved and read by the app. */
@RunWith(RobolectricTestRunner.class)
public class BuilderTest {
    @After
    public void tearDown() {
        kl.e_2 = null;
    }

    private static ActivityDemo demo() {
        return Robolectric.buildActivity(ActivityDemo.class).setup().get();
    }

    private static SharedPreferences prefs(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /** Picks a bottom tab and returns the preference screen it shows. */
    private static <T extends PreferenceFragmentCompat> T tab(ActivityDemo demo, int id) {
        ((BottomNavigationView) demo.findViewById(R.id.nav_view)).setSelectedItemId(id);
        return current(demo);
    }

    @SuppressWarnings("unchecked")
    private static <T extends PreferenceFragmentCompat> T current(ActivityDemo demo) {
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) demo.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getChildFragmentManager().executePendingTransactions();
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lays a list out tall enough to hold all its rows and returns the row at a position. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a preference's row on its screen. */
    private static void tap(PreferenceFragmentCompat screen, String key) {
        RecyclerView list = screen.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens a list preference's dialog and taps the row of the value. */
    private static void choose(PreferenceFragmentCompat screen, String key, String value) {
        tap(screen, key);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        MaterialListPreference preference = screen.findPreference(key);
        row(rows, Arrays.asList(preference.getEntryValues()).indexOf(value)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens a text preference's dialog, types the text and taps OK. */
    private static void type(PreferenceFragmentCompat screen, String key, String text) {
        tap(screen, key);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Moves a slider preference's slider to the value. */
    private static void slide(PreferenceFragmentCompat screen, String key, float value) {
        RecyclerView list = screen.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        ((Slider) row(list, position).findViewById(R.id.slider)).setValue(value);
        ShadowLooper.idleMainLooper();
    }

    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean enabled(PreferenceFragmentCompat screen, String key) {
        Preference preference = screen.findPreference(key);
        return preference.isEnabled();
    }

    /** The splash's next screen, or null when it stays (blocked). */
    private static Intent splashNext() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(ActivityDemo.FIRST_RUN_KEY, false).commit();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void builderOpensOnTheBuildTabAndMarksTheFirstRunDone() {
        ActivityDemo demo = demo();
        assertTrue(current(demo) instanceof FragmentDemoBuild);
        assertEquals(demo.getString(R.string.demo_build), demo.getSupportActionBar().getTitle().toString());
        assertFalse(prefs(demo).getBoolean(ActivityDemo.FIRST_RUN_KEY, true));
    }

    @Test
    public void distributorShowsItsStoreAndTheBuyAllSkuEnablesItsSwitch() {
        ActivityDemo demo = demo();
        choose(current(demo), "pref_distributor", "Cafebazaar");
        assertEquals(AppStore.Cafebazaar, Preferences.getInstance().getDistributor());
        FragmentDemoBuild build = current(demo);
        assertTrue(build.findPreference("category_cafebazaar").isVisible());
        assertFalse(build.findPreference("category_general").isVisible());
        type(build, "pref_iab_purchase_all_sku", "");
        assertFalse(enabled(build, "pref_iab_purchase_all_required"));
        type(build, "pref_iab_purchase_all_sku", "premium");
        assertEquals("premium", Preferences.getInstance().getIabPurchaseAllSku());
        assertTrue(enabled(build, "pref_iab_purchase_all_required"));
        // A Cafebazaar build refuses an install that Cafebazaar did not make.
        assertNull(splashNext());
    }

    @Test
    public void adNetworkIsConfirmedAppliedAndReset() {
        ActivityDemo demo = demo();
        FragmentDemoBuild build = current(demo);
        assertFalse(enabled(build, "pref_ad_key"));
        choose(build, "pref_ad_network", "Tapsell");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AdProvider.Tapsell, Preferences.getInstance().getAdNetwork());
        build = current(demo);
        assertTrue(enabled(build, "pref_ad_key"));
        assertFalse(enabled(build, "pref_ad_reward_count"));
        type(build, "pref_ad_reward_zone_id", "reward-zone");
        assertTrue(enabled(build, "pref_ad_reward_count"));
        assertTrue(enabled(build, "pref_ad_reward_required"));
        type(build, "pref_ad_key", "key");
        splashNext();
        assertTrue(kl.e_2 instanceof TapsellManager);
        choose(build, "pref_ad_network", "Adivery");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AdProvider.None, Preferences.getInstance().getAdNetwork());
        assertNull(kl.e_2);
        assertFalse(enabled(current(demo), "pref_ad_key"));
    }

    @Test
    public void generalSwitchesReachTheSplashAndTheNextScreen() {
        ActivityDemo demo = demo();
        assertTrue((demo.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        PreferenceFragmentCompat general = tab(demo, R.id.navigation_demo_general);
        tap(general, "pref_allow_screen_capture");
        ActivityMain next = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(0, next.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        PackageInfo rootManager = new PackageInfo();
        rootManager.packageName = "com.topjohnwu.magisk";
        shadowOf(demo.getPackageManager()).installPackage(rootManager);
        assertNull(splashNext());
        tap(general, "pref_allow_rooted_devices");
        assertEquals(ActivityMain.class.getName(), splashNext().getComponent().getClassName());

        int primary = MaterialColors.getColor(next, R.attr.colorPrimary, 0);
        tap(general, "pref_dynamic_colors");
        assertTrue(prefs(demo).getBoolean("pref_dynamic_colors", false));
        assertTrue(demo.isDestroyed());
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertNotEquals(primary, MaterialColors.getColor(home, R.attr.colorPrimary, 0));
    }

    @Test
    public void fadingToolbarIsForcedOffOnApi35() {
        ActivityDemo demo = demo();
        PreferenceFragmentCompat pages = tab(demo, R.id.navigation_demo_pages);
        assertFalse(enabled(pages, "pref_fading_toolbar"));
        assertFalse(prefs(demo).getBoolean("pref_fading_toolbar", true));
    }

    @Test
    public void pushSwitchFollowsPushAndFontBoundsPullTheDefault() {
        ActivityDemo demo = demo();
        tap(tab(demo, R.id.navigation_demo_general), "pref_push_enabled");
        PreferenceFragmentCompat settings = tab(demo, R.id.navigation_demo_settings);
        assertFalse(enabled(settings, "pref_change_push_notification_settings"));

        slide(settings, "pref_minimum_font_size", 20f);
        assertEquals(20f, prefs(demo).getFloat("pref_minimum_font_size", 0f), 0f);
        assertEquals(20, v71.f(demo));
        slide(settings, "pref_maximum_line_spacing", 5f);
        assertEquals(5f, prefs(demo).getFloat("pref_maximum_line_spacing", 0f), 0f);
        assertEquals(5, v71.h(demo));
        assertEquals(20f, prefs(demo).getFloat("pref_minimum_font_size", 0f), 0f);
    }

    @Test
    public void uiOptionsAreSavedAndRead() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_light_status_bar", true).commit();
        ActivityDemo demo = demo();
        PreferenceFragmentCompat ui = tab(demo, R.id.navigation_demo_ui);
        choose(ui, "pref_default_content_font", "Sahel");
        assertEquals(ContentFont.Sahel, Preferences.getInstance().getContentFont());

        choose(ui, "pref_dialogx_style", "IOS");
        assertTrue(DialogX.globalStyle instanceof IOSStyle);

        assertFalse(enabled(ui, "pref_grid_width"));
        choose(ui, "pref_default_list_layout", "Grid");
        assertEquals(AnimationType.Grid, Preferences.getInstance().getListLayout());
        assertTrue(enabled(ui, "pref_grid_width"));

        assertTrue(enabled(ui, "pref_classic_header"));
        choose(ui, "pref_home_page", "Menu");
        assertFalse(enabled(ui, "pref_classic_header"));
        assertFalse(enabled(ui, "pref_classic_drawer"));
        assertEquals(ActivityMenu.class.getName(), splashNext().getComponent().getClassName());

        tap(ui, "pref_light_status_bar");
        assertFalse(prefs(demo).getBoolean("pref_light_status_bar", true));
        ActivityDemo next = demo();
        assertFalse(WindowCompat.getInsetsController(next.getWindow(), next.getWindow().getDecorView()).isAppearanceLightStatusBars());
    }
}
