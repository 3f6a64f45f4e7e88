/*
 * Asks the user for the permissions AppUtilsKt.getMissingPermissions reports and decides where to
 * go once that request is settled. Two result launchers are registered at construction, one for
 * the system permission prompt and one for the app settings page, and the public static handlers
 * take the screen as their first argument to act on those results and on clicks. onGrantClicked
 * starts the prompt, while cancel, back, a full grant and a refused settings offer all end in
 * exitScreen. On API 33 and later exitScreen saves whether notifications are granted, then opens
 * the home screen chosen in preferences in the splash flow or simply closes. A denial the system
 * will no longer ask about leads to a dialog offering the settings page.
 */
package ir.ralririo.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.kongzue.dialogx.dialogs.MessageDialog;

import ir.ralririo.R;
import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivityPermissionsBinding;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.AppUtilsKt;
import ir.tapsell.plus.DialogStyle;
import ir.tapsell.plus.PermissionClickListener;
import ir.tapsell.plus.PermissionResultCallback;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.l02;
import ir.tapsell.plus.v71;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Screen that requests the permissions listed by AppUtilsKt.getMissingPermissions and then either continues to a start screen
 * (splash flow) or closes.
 */
public final class ActivityPermissions extends BaseActivity {
    /**
     * The activity itself, used wherever a Context or LifecycleOwner is needed, including inside
     * the static handlers.
     */
    private final ActivityPermissions activityPermissions = this;
    /**
     * Defers inflating the layout until onCreate first calls getBinding, when the layout inflater
     * can be used.
     */
    private final Lazy binding$delegate;
    private final ActivityResultLauncher<String[]> requestPermissionLauncher;
    private final ActivityResultLauncher<Intent> requestPermissionSettingsLauncher;
    /**
     * Read from the launching intent's is_from_splash extra on first use; false when the extra is
     * absent.
     */
    private final Lazy isFromSplash$delegate;

    public ActivityPermissions() {
        this.binding$delegate = LazyKt.lazy(() -> ActivityPermissionsBinding.inflate(this.getLayoutInflater()));
        this.isFromSplash$delegate = LazyKt.lazy(() -> this.getIntent().getBooleanExtra("is_from_splash", false));
        // Launchers are registered in the constructor because activity result launchers must be
        // registered before the activity is started, and registering later throws. The two
        // PermissionResultCallback instances differ only by their index: 0 for this permission
        // launcher and 1 for the settings launcher.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 0));
        this.requestPermissionLauncher = launcher;
        ActivityResultLauncher launcher2 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 1));
        this.requestPermissionSettingsLauncher = launcher2;
    }

    private final ActivityPermissionsBinding getBinding() {
        return (ActivityPermissionsBinding)this.binding$delegate.getValue();
    }

    private final boolean isFromSplash() {
        return (Boolean)this.isFromSplash$delegate.getValue();
    }

    /**
     * When getMissingPermissions returns an empty list nothing is launched, so tapping grant then does nothing.
     */
    private final void requestDesiredPermissions() {
        // Only the permissions still missing are requested, turned into the String array the
        // RequestMultiplePermissions contract expects.
        if (!AppUtilsKt.getMissingPermissions(this).isEmpty()) {
            this.requestPermissionLauncher.launch(AppUtilsKt.getMissingPermissions(this).toArray(new String[0]));
        }
    }

    private final void exitScreen() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions
        // nothing is stored.
        if (Build.VERSION.SDK_INT >= 33) {
            // Store whether the notification permission is currently granted
            boolean hasNotification = AppUtilsKt.hasPermission(this, "android.permission.POST_NOTIFICATIONS");
            Context ctx = this.activityPermissions;
            boolean value = hasNotification;
            String string = l02.r(-2846170149892L);
            // The preference file and key names both come from l02.r. apply writes in the
            // background, so exitScreen does not wait for the disk.
            SharedPreferences.Editor editor = ctx.getSharedPreferences(l02.r(-1656464208900L), Context.MODE_PRIVATE).edit();
            editor.putBoolean(string, value);
            editor.apply();
        }
        // In the splash flow, the home page style picks the next screen and any other value throws
        // NoWhenBranchMatchedException.
        // Outside that flow the screen only closes, returning to the caller.
        if (this.isFromSplash()) {
            DialogStyle dialogStyle = Preferences.getInstance().getHomePage();
            Class<?> activityClass = switch (dialogStyle) {
                case Classic -> ActivityMain.class;
                case Modern -> ActivityHome.class;
                case Menu -> ActivityMenu.class;
                default -> throw new NoWhenBranchMatchedException();
            };
            // Starting the next screen and then finishing this one takes it off the back stack, so
            // back from the home screen does not return here.
            Intent intent = new Intent(this.activityPermissions, activityClass);
            this.startActivity(intent);
            this.finish();
        } else {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        v71.n(this.activityPermissions, this.getWindow(), 12);
        v71.m(this.activityPermissions, this.getWindow(), 0, null, 28);
        ActivityPermissionsBinding binding = this.getBinding();
        // The show-again switch appears only in the splash flow, so its preference can be changed
        // only from there.
        View view = binding.showAgainSwitch;
        boolean isVisible = this.isFromSplash();
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ActivityPermissionsBinding binding2 = this.getBinding();
        View view2 = binding2.notificationCard;
        // The notification card is hidden below API 33, where there is no runtime notification
        // permission to grant.
        boolean isVisible2 = Build.VERSION.SDK_INT >= 33;
        view2.setVisibility(isVisible2 ? View.VISIBLE : View.GONE);
        ActivityPermissionsBinding binding3 = this.getBinding();
        View view3 = binding3.locationCard;
        // The location card follows the location feature preference, which defaults to
        // AppConfig.pushLocationDefault.
        boolean isVisible3 = Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_push_location_based_features", AppConfig.pushLocationDefault);
        view3.setVisibility(isVisible3 ? View.VISIBLE : View.GONE);
        this.getBinding().showAgainSwitch.setOnCheckedChangeListener((button, isChecked) -> onShowAgainChanged(ActivityPermissions.this, button, isChecked));
        this.getBinding().grantButton.setOnClickListener(new PermissionClickListener(this, 0));
        this.getBinding().cancelButton.setOnClickListener(new PermissionClickListener(this, 1));
        // The enabled callback takes over back, so back behaves like cancel: the notification
        // state is saved and, in the splash flow, the home screen opens instead of the screen just
        // closing.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ActivityPermissions.this.exitScreen();
            }
        };
        this.getOnBackPressedDispatcher().addCallback(this.activityPermissions, callback);
    }

    /**
     * Takes the prompt's map of permission name to granted flag. An empty map, or one where every
     * value is true, counts as success and exits. If any value is false, colderRequest decides the
     * outcome; it holds the rationale answer for the last entry the loop visits. If it is false
     * the settings dialog appears. If it is true the screen stays open with no message, so grant
     * can be tapped again.
     */
    public static final void onPermissionsResult(ActivityPermissions screen, Map<String, Boolean> permissions) {
        boolean colderRequest = false;
        boolean somethingDenied = false;
        for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
            colderRequest = ActivityCompat.shouldShowRequestPermissionRationale(screen.activityPermissions, entry.getKey());
            if (entry.getValue()) continue;
            somethingDenied = true;
        }
        if (!somethingDenied) {
            screen.exitScreen();
        } else if (!colderRequest) {
            // The system will not ask again, so offer the app settings instead
            MessageDialog dialog = MessageDialog.build();
            dialog.setTitle(R.string.error);
            dialog.setMessage(R.string.permissions_not_rationale);
            dialog.setOkButton(R.string.permissions_settings, (dialog1, view) -> ActivityPermissions.onOpenSettingsClick(screen, dialog1, view));
            dialog.setCancelButton(R.string.permissions_deny, (dialog1, view) -> ActivityPermissions.onDenyClick(screen, dialog1, view));
            dialog.show();
        }
    }

    private static final boolean onOpenSettingsClick(ActivityPermissions screen, MessageDialog messageDialog, View v) {
        // The app details settings action with a package URI for this app's own package opens its
        // system info page, where the permissions can be switched on.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", screen.getPackageName(), null);
        intent.setData(uri);
        // Going through the settings launcher means that coming back from the settings page
        // delivers a result to the second PermissionResultCallback.
        screen.requestPermissionSettingsLauncher.launch(intent);
        return true;
    }

    /**
     * Deny leaves the permissions as they are and takes the same exit path as cancel.
     */
    private static final boolean onDenyClick(ActivityPermissions screen, MessageDialog messageDialog, View v) {
        screen.exitScreen();
        return true;
    }

    /**
     * The settings result code is ignored. Permissions are checked again, and the screen stays
     * open while getMissingPermissions still lists some.
     */
    public static final void onSettingsResult(ActivityPermissions screen, ActivityResult result) {
        if (AppUtilsKt.getMissingPermissions(screen).isEmpty()) {
            screen.exitScreen();
        }
    }

    private static final void onShowAgainChanged(ActivityPermissions screen, CompoundButton button, boolean isChecked) {
        // Stores the inverse of the switch under the key permissions in the file named by l02.r:
        // checking it writes false and unchecking it writes true.
        SharedPreferences.Editor editor = screen.activityPermissions.getSharedPreferences(l02.r(-3632149165060L), Context.MODE_PRIVATE).edit();
        editor.putBoolean("permissions", !isChecked);
        editor.apply();
    }

    public static final void onGrantClicked(ActivityPermissions screen, View v) {
        screen.requestDesiredPermissions();
    }

    /**
     * Cancel requests nothing and takes the same exit path as back, so on API 33 and later the
     * notification state is still saved.
     */
    public static final void onCancelClicked(ActivityPermissions screen, View v) {
        screen.exitScreen();
    }
}
