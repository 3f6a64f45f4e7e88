package ir.ralririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;

import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.activities.ActivityFavorites;
import ir.ralririo.presentation.activities.ActivityMain;
import ir.ralririo.presentation.activities.ActivityMenu;
import ir.ralririo.presentation.activities.ActivitySearch;
import ir.ralririo.presentation.activities.ActivitySettings;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.ExitDialogHandler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The classic home (pref_home_page = Classic): its buttons, drawer, toolbar menu and back. */
@RunWith(RobolectricTestRunner.class)
public class ClassicHomeTest {
    @After
    public void tearDown() {
        ExitDialogHandler.messageDialog = null;
    }

    private static ActivityMain home() {
        return Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void drawerItem(Activity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        ActivityMain home = home();
        home.findViewById(R.id.list_btn).performClick();
        next(home, ActivityMenu.class);
        home.findViewById(R.id.about).performClick();
        Intent about = next(home, ActivityContent.class);
        assertTrue(about.getBooleanExtra("page", false));
        assertEquals(1, about.getIntExtra("id", 0));
        home.findViewById(R.id.settings).performClick();
        next(home, ActivitySettings.class);
        home.findViewById(R.id.fav).performClick();
        next(home, ActivityFavorites.class);
    }

    @Test
    public void drawerAndToolbarOpenTheirScreens() {
        ActivityMain home = home();
        drawerItem(home, R.id.nav_fav);
        next(home, ActivityFavorites.class);
        drawerItem(home, R.id.nav_search);
        next(home, ActivitySearch.class);
        drawerItem(home, R.id.nav_about);
        assertTrue(next(home, ActivityContent.class).getBooleanExtra("page", false));
        drawerItem(home, R.id.nav_settings);
        next(home, ActivitySettings.class);
        shadowOf(home).clickMenuItem(R.id.search);
        next(home, ActivitySearch.class);
        drawerItem(home, R.id.nav_exit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateAndMoreAppsOpenTheGeneralStoreLinks() {
        ActivityMain home = home();
        home.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(AppConfig.z, rate.getDataString());
        drawerItem(home, R.id.nav_more_apps);
        assertEquals(AppConfig.B, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        ActivityMain home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first back only starts closing the drawer (no frames are drawn to finish it here).
        assertEquals(null, ExitDialogHandler.messageDialog);
        drawer.closeDrawer(GravityCompat.START, false);
        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(ExitDialogHandler.messageDialog);
        assertFalse(home.isFinishing());
    }

    @Test
    public void drawerAndHeaderFollowTheSettings() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_classic_drawer", false).putBoolean("pref_classic_header", false).commit();
        ActivityMain home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        assertEquals(View.GONE, home.findViewById(R.id.header).getVisibility());
    }
}
