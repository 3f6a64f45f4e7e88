/*
 * Offers a rewarded ad and reports the outcome to the caller through the activity result. The
 * buy-current button starts a two-step ad flow through kl.e_2: first showInterstitial with the
 * configured zone id, then, if that callback gives success and a response id, loadRewarded with
 * that id. onAdEvent receives the final outcome: a reward sets RESULT_OK and closes, while the
 * premium button closes at once with RESULT_CANCELED. setLoading swaps the buttons for a progress
 * view while a request runs.
 */
package ir.ralririo.presentation.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import ir.ralririo.R;
import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivityUnlockBinding;
import ir.tapsell.plus.AdDisplayer;
import ir.tapsell.plus.AdOutcome;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.CallbackRouter;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.kl;
import ir.tapsell.plus.l02;
import ir.tapsell.plus.v71;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ActivityUnlock extends BaseActivity {
    private final ActivityUnlock activityUnlock = this;
    private final Lazy binding$delegate = LazyKt.lazy(this::binding_delegate$lambda$0);
    private boolean isLoading;
    /**
     * Computed on first use, which happens in onCreate once the intent is available.
     */
    private final Lazy title$delegate = LazyKt.lazy(this::title_delegate$lambda$1);

    private final ActivityUnlockBinding getBinding() {
        return (ActivityUnlockBinding)this.binding$delegate.getValue();
    }

    /**
     * For example, with isLoading true the caption, the buy-current button and the premium pair
     * are hidden (8 is View.GONE) and the progress shows (0 is View.VISIBLE). With false it is the
     * other way round, except that the premium pair stays hidden while pref_ad_reward_required is
     * true.
     */
    private final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        View view = this.getBinding().captionText;
        view.setVisibility(isLoading ? 8 : 0);
        View view2 = this.getBinding().buyCurrentButton;
        view2.setVisibility(isLoading ? 8 : 0);
        View view3 = this.getBinding().buyPremiumCaption;
        // The premium option is offered only while idle and when a rewarded ad is not required
        boolean showPremium = !isLoading && !Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_ad_reward_required", false);
        view3.setVisibility(showPremium ? 0 : 8);
        View view4 = this.getBinding().buyPremiumButton;
        showPremium = !isLoading && !Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_ad_reward_required", false);
        view4.setVisibility(showPremium ? 0 : 8);
        View view5 = this.getBinding().progress;
        view5.setVisibility(isLoading ? 0 : 8);
    }

    public final String getToolbarTitle() {
        return (String)this.title$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        Window window = this.getWindow();
        v71.m(this.activityUnlock, window, 0, null, 28);
        this.setSupportActionBar(this.getBinding().appBar.toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(this.getToolbarTitle());
        }
        if ((supportActionBar = this.getSupportActionBar()) != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Starts idle so the buttons show and the progress is hidden, whatever the layout
        // declares.
        this.setLoading(false);
        this.getBinding().buyCurrentButton.setOnClickListener(b -> onCreate$lambda$4(this, b));
        this.getBinding().buyPremiumButton.setOnClickListener(b -> onCreate$lambda$5(this, b));
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    private final ActivityUnlockBinding binding_delegate$lambda$0() {
        return ActivityUnlockBinding.inflate(this.getLayoutInflater());
    }

    private final String title_delegate$lambda$1() {
        // The extra's key comes from l02.r; without that extra the app name is used as the title.
        String stringExtra = this.getIntent().getStringExtra(l02.r(-27572296872964L));
        if (stringExtra == null) {
            stringExtra = this.getString(R.string.app_name);
        }
        return stringExtra;
    }

    private static final void onCreate$lambda$4(ActivityUnlock screen, View b) {
        // Entering the loading state first hides the buttons, so a second request cannot start
        // while one is running.
        screen.setLoading(true);
        ActivityUnlock activity = screen.activityUnlock;
        // The zone id is read from preferences, falling back to AppConfig.s when none is stored.
        String zoneId = Preferences.getInstance().getPreferenceHelper().getString("pref_ad_reward_zone_id", AppConfig.s);
        // Load the rewarded ad first; it is shown from the load callback
        AdDisplayer adManager = kl.e_2;
        // kl.e_2 may be null; then no request is made, the buttons come back and an error tip is
        // shown.
        if (adManager != null) {
            adManager.showInterstitial(activity, zoneId, (loaded, responseId) -> ActivityUnlock.onCreate$lambda$4$lambda$3(screen, (Boolean)loaded, (String)responseId));
        } else {
            screen.setLoading(false);
            TipDialog.show(R.string.error_ad_request, WaitDialog.TYPE.ERROR);
        }
    }

    /**
     * Returns Unit because it is passed as a Kotlin function. It continues only when the load flag
     * is true and the response id is non-null; if either check fails, the buttons are restored and
     * an error tip is shown.
     */
    private static final Unit onCreate$lambda$4$lambda$3(ActivityUnlock screen, boolean loaded, String responseId) {
        if (loaded && responseId != null) {
            ActivityUnlock activity = screen.activityUnlock;
            AdDisplayer adManager = kl.e_2;
            if (adManager != null) {
                adManager.loadRewarded(activity, responseId, new CallbackRouter(screen, 2));
            }
        } else {
            screen.setLoading(false);
            TipDialog.show(R.string.error_ad_request, WaitDialog.TYPE.ERROR);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every outcome first leaves the loading state. REWARDED shows a short toast (duration 0 is
     * Toast.LENGTH_SHORT), sets result -1, which is RESULT_OK, and closes. ERROR shows the error
     * tip and keeps the screen open. Any other outcome only brings the buttons back.
     */
    public static final Unit onAdEvent(ActivityUnlock screen, AdOutcome outcome) {
        screen.setLoading(false);
        switch (outcome) {
            case REWARDED: {
                Toast.makeText(screen.activityUnlock, R.string.ad_rewarded, 0).show();
                screen.setResult(-1);
                screen.finish();
                break;
            }
            case ERROR: {
                TipDialog.show(R.string.error_ad_request, WaitDialog.TYPE.ERROR);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Closes with result 0, RESULT_CANCELED, without any ad, so the caller gets the same code as
     * when the user simply goes back.
     */
    private static final void onCreate$lambda$5(ActivityUnlock screen, View b) {
        screen.setResult(0);
        screen.finish();
    }
}
