package ir.ralririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.preference.PreferenceManager;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import ir.ralririo.libs.ads.tapsell.TapsellManager;
import ir.ralririo.presentation.activities.ActivityMain;
import ir.ralririo.presentation.activities.ActivityHome;
import ir.ralririo.presentation.activities.ActivityPurchase;
import ir.ralririo.presentation.activities.ActivitySplash;
import ir.ralririo.presentation.activities.ActivityUnlock;
import ir.ralririo.utils.AppDatabase;
import ir.tapsell.plus.BillingHolder;
import ir.tapsell.plus.go0;
import ir.tapsell.plus.kl;
import ir.tapsell.plus.t9;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import nl.dionsegijn.konfetti.xml.KonfettiView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Purchase, rewarded unlock and ads, against the billing and ad stand-ins (unpaid, no fill). */
@RunWith(RobolectricTestRunner.class)
public class MonetisationTest {
    @After
    public void tearDown() {
        kl.e_2 = null;
        BillingHolder.provider = null;
        BaseDialog.cleanAll();
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void pref(String key, Object value) {
        if (value instanceof Boolean) {
            PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean(key, (Boolean) value).commit();
        } else {
            PreferenceManager.getDefaultSharedPreferences(app()).edit().putString(key, (String) value).commit();
        }
    }

    private static String shownMessage() {
        for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
            if (dialog instanceof MessageDialog) {
                return ((MessageDialog) dialog).getMessage().toString();
            }
        }
        return null;
    }

    /** The purchase screen opens the way the catalogue opens it, with a title and an arrange. */
    private static ActivityPurchase purchase() {
        Intent intent = new Intent(app(), ActivityPurchase.class).putExtra("title", "Basics").putExtra("arrange", "1-2");
        ActivityPurchase screen = Robolectric.buildActivity(ActivityPurchase.class, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return screen;
    }

    /** The store app with its billing service, as on a device where it is installed. */
    private static void installCafebazaar() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        ComponentName billing = new ComponentName(store.packageName, "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
        shadowOf(app().getPackageManager()).installPackage(store);
        shadowOf(app().getPackageManager()).addServiceIfNotPresent(billing);
        shadowOf(app().getPackageManager()).addIntentFilterForService(billing, new IntentFilter("ir.cafebazaar.pardakht.InAppBillingService.BIND"));
        pref("pref_distributor", "Cafebazaar");
    }

    private static String caption(Activity screen) {
        return ((TextView) screen.findViewById(R.id.caption_text)).getText().toString();
    }

    /** A test-only market that answers "paid" to every purchase. */
    private static final class PaidMarket implements t9 {
        public Integer a() { return null; }
        public Integer b() { return null; }
        public void c(AppCompatActivity activity, String sku, String payload, Function3<Integer, Boolean, String, Unit> callback) {
            callback.invoke(0, true, sku);
        }
        public void d(ArrayList skuIds, Function4<Integer, Boolean, String, List<go0>, Unit> callback) { }
        public void e(Context context, String publicKey, Function3<Integer, Boolean, String, Unit> callback) { }
        public void dispose() { }
    }

    @Test
    public void cafebazaarListsTheProductsAndItsPurchaseEndsUnpaid() {
        installCafebazaar();
        assertEquals(app().getString(R.string.error_product_not_found), caption(purchase()));
        pref("pref_iab_purchase_all_sku", "premium");
        ActivityPurchase screen = purchase();
        TextView buyAll = screen.findViewById(R.id.buy_premium_button);
        assertEquals(screen.getString(R.string.purchase_premium, "premium"), buyAll.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.buy_current_button).getVisibility());
        buyAll.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(screen.getString(R.string.unlock_error, screen.getString(R.string.market_cafebazaar)), caption(screen));
        assertTrue(screen.getSharedPreferences("iab", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void aPaidPurchaseIsRecordedAndUnlocksWithConfetti() {
        installCafebazaar();
        pref("pref_iab_purchase_all_sku", "premium");
        ActivityPurchase screen = purchase();
        BillingHolder.provider = new PaidMarket();
        screen.findViewById(R.id.buy_premium_button).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Bought as "all", not as this section: the caption names everything.
        assertEquals(screen.getString(R.string.unlocked_message, screen.getString(R.string.unlock_all_title)), caption(screen));
        assertFalse(((KonfettiView) screen.findViewById(R.id.konfetti_view)).getActiveSystems().isEmpty());
        assertEquals(1, screen.getSharedPreferences("iab", Context.MODE_PRIVATE).getAll().size());
    }

    @Test
    public void cafebazaarThatIsNotThereShowsAnErrorAndRecordsNothing() {
        pref("pref_distributor", "Cafebazaar");
        ActivityPurchase screen = purchase();
        assertEquals(screen.getString(R.string.iab_error_unknown), shownMessage());
        assertEquals(View.GONE, screen.findViewById(R.id.buy_current_button).getVisibility());
        assertTrue(screen.getSharedPreferences("iab", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void otherStoresShowTheirErrors() {
        ActivityPurchase general = purchase();
        assertEquals(general.getString(R.string.iab_error_unknown), shownMessage());
        BaseDialog.cleanAll();
        pref("pref_distributor", "Myket");
        ActivityPurchase myket = purchase();
        assertEquals(myket.getString(R.string.iab_service_inaccessible), shownMessage());
        assertTrue(myket.getSharedPreferences("iab", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void rewardedAdWithoutFillShowsTheErrorTip() {
        // Without an ad network the button gives the same tip and the buttons come back.
        kl.e_2 = null;
        ActivityUnlock none = Robolectric.buildActivity(ActivityUnlock.class).setup().get();
        none.findViewById(R.id.buy_current_button).performClick();
        assertEquals(none.getString(R.string.error_ad_request), WaitDialog.getMessage().toString());
        assertEquals(View.VISIBLE, none.findViewById(R.id.buy_current_button).getVisibility());
        kl.e_2 = new TapsellManager();
        ActivityUnlock screen = Robolectric.buildActivity(ActivityUnlock.class).setup().get();
        screen.findViewById(R.id.buy_current_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progress).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(screen.getString(R.string.error_ad_request), WaitDialog.getMessage().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buy_current_button).getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void premiumButtonCancelsUnlessARewardIsRequired() {
        ActivityUnlock screen = Robolectric.buildActivity(ActivityUnlock.class).setup().get();
        screen.findViewById(R.id.buy_premium_button).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        pref("pref_ad_reward_required", true);
        ActivityUnlock required = Robolectric.buildActivity(ActivityUnlock.class).setup().get();
        assertEquals(View.GONE, required.findViewById(R.id.buy_premium_button).getVisibility());
    }

    @Test
    public void splashInitialisesTapsellThenGoesHome() {
        pref("pref_ad_network", "Tapsell");
        pref("pref_ad_key", "key");
        pref("first_run", false);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertTrue(kl.e_2 instanceof TapsellManager);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(ActivityMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerShowsNothingWithoutAnAdNetwork() {
        pref("pref_ad_home_zone_id", "zone");
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.standard_banner).getVisibility());
    }
}
