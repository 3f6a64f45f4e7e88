package ir.ralririo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.seldanix.sdk.PushServer;
import com.seldanix.sdk.task.worker.SendDeliveryMessageWorker;

import io.sentry.Sentry;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import ir.ralririo.presentation.activities.ActivityHome;
import ir.ralririo.presentation.activities.ActivityMain;
import ir.ralririo.presentation.activities.ActivityPermissions;
import ir.ralririo.presentation.activities.ActivitySplash;
import ir.ralririo.utils.AppDatabase;
import ir.tapsell.plus.DeliveryBatch;
import ir.tapsell.plus.MessageDao;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.l02;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The permissions screen (from the start and from settings), push start-up and crash reporting. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsPushTest {
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private static final String LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    @Before
    public void pushOn() {
        // With a push token the push features ask for their permissions.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("pref_push_pole_token", "token").commit();
    }

    @After
    public void tearDown() {
        BaseDialog.cleanAll();
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent fromSplash() {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("first_run", false).commit();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashAsksForMissingPermissionsAndCancelOpensTheHome() {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("pref_home_page", "Modern").commit();
        Intent next = fromSplash();
        assertEquals(ActivityPermissions.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_from_splash", false));
        ActivityPermissions screen = Robolectric.buildActivity(ActivityPermissions.class, next).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.show_again_switch).getVisibility());
        screen.findViewById(R.id.cancel_button).performClick();
        assertEquals(ActivityHome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The notification state (not granted) is saved where the settings screen reads it.
        assertFalse(screen.getSharedPreferences(l02.r(-1656464208900L), Context.MODE_PRIVATE)
                .getBoolean(l02.r(-2846170149892L), true));
    }

    @Test
    public void backFromTheStartOpensTheHome() {
        ActivityPermissions screen = Robolectric.buildActivity(ActivityPermissions.class, fromSplash()).setup().get();
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ActivityMain.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showAgainSwitchLetsTheNextStartSkipThePermissions() {
        ActivityPermissions screen = Robolectric.buildActivity(ActivityPermissions.class, fromSplash()).setup().get();
        ((CompoundButton) screen.findViewById(R.id.show_again_switch)).setChecked(true);
        assertEquals(ActivityMain.class.getName(), fromSplash().getComponent().getClassName());
    }

    @Test
    public void grantRequestsThePermissionsAndADenialOffersTheSystemSettings() {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("pref_push_location_based_features", true).commit();
        // Opened from settings: no "show again" switch, and leaving only closes the screen.
        ActivityPermissions screen = Robolectric.buildActivity(ActivityPermissions.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.show_again_switch).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.location_card).getVisibility());
        screen.findViewById(R.id.grant_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[] {NOTIFICATIONS, LOCATION}, request.requestedPermissions);
        int denied = PackageManager.PERMISSION_DENIED;
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {denied, denied});
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MessageDialog dialog = (MessageDialog) BaseDialog.getRunningDialogList().get(0);
        assertEquals(screen.getString(R.string.permissions_not_rationale), dialog.getMessage().toString());
        dialog.getDialogImpl().btnSelectPositive.performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:ir.ralririo.nightly", settings.getDataString());
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.cancel_button).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appStartRecordsItsStartTimeAndSendsNothing() {
        TimeSpan onCreate = AppStartMetrics.getInstance().getApplicationOnCreateTimeSpan();
        assertTrue(onCreate.hasStarted());
        assertTrue(onCreate.hasStopped());
        assertFalse(Sentry.isEnabled());
        assertTrue(app().getSharedPreferences("seldanix_stand_in", Context.MODE_PRIVATE).getBoolean("initialized", false));
    }

    @Test
    public void deliveryWorkerSendsReceiptsOlderThanTheScheduleToThePushServer() {
        Preferences.getInstance(app()).putLongPref(TimeUnit.HOURS.toMillis(1), "next_schedule");
        MessageDao store = MessageDao.getInstance(app());
        store.initialize();
        long now = System.currentTimeMillis();
        // A row that fails to parse is skipped, not sent again as the row before it.
        String[][] rows = {{"old", String.valueOf(now - TimeUnit.HOURS.toMillis(2))}, {"bad", String.valueOf(now - TimeUnit.HOURS.toMillis(2))},
                {"new", String.valueOf(now)}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("gcm_msg_id", row[0]);
            values.put("msg_create_time", Long.parseLong(row[1]));
            values.put("msg_data", row[0].equals("bad") ? "not json" : "{\"message_id\":\"" + row[0] + "\",\"app_id\":\"ir.ralririo\"}");
            store.database.insertOrThrow("_upstream_n_notif_table", null, values);
        }
        PushServer.received.clear();
        SendDeliveryMessageWorker worker = TestWorkerBuilder.from(app(), SendDeliveryMessageWorker.class,
                Executors.newSingleThreadExecutor()).build();
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        DeliveryBatch batch = PushServer.received.get(0);
        assertEquals(1, batch.messages.size());
        assertEquals("old", batch.messages.get(0).getMessageId());
        assertTrue(batch.messages.get(0).payload.contains("\"app_id\":\"ir.ralririo\""));
    }
}
