/*
 * Opens the app's listing or rating page in whichever store the distributor preference names. For
 * the General store, both methods open a web link from preferences in a custom tab. Other stores
 * get an intent URL formatted from the store's template and started as an activity. Any exception
 * on either path shows the intent_failure snackbar instead of propagating.
 */
package ir.tapsell.plus;

import android.content.Intent;
import android.net.Uri;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import ir.ralririo.App;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class StoreLinksKt {
    /**
     * The values from the first getDistributor call, App.items and AppStore.Companion are never
     * used; only the last call supplies the result.
     */
    public static final AppStore getStore() {
        ArrayList items = App.items;
        Preferences.getInstance().getDistributor();
        DefaultCategoryFinder companion = AppStore.Companion;
        return Preferences.getInstance().getDistributor();
    }

    public static final void openAppsPage(FragmentActivity fragmentActivity, CoordinatorLayout coordinatorLayout) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        try {
            // The General store opens a web page in a custom tab. Its address comes from
            // preferences, with AppConfig.B as the default.
            if (getStore() == AppStore.General) {
                ArrayList items = App.items;
                AppUtilsKt.openCustomTab(fragmentActivity, Preferences.getInstance().getPreferenceHelper().getString("pref_general_apps_link", AppConfig.B));
                return;
            }
            // getStore() is called again for each comparison, so a preference change between calls
            // could mix two stores.
            String appsIntent = getStore().getAppsIntent();
            AppStore store = getStore();
            String argument;
            switch (store) {
                // Cafebazaar fills the template with a collection id from preferences, defaulting
                // to AppConfig.bazaarCollectionId. Myket uses the package name. Any other store
                // gets an empty string.
                case Cafebazaar: {
                    ArrayList items = App.items;
                    argument = Preferences.getInstance().getPreferenceHelper().getString("pref_cafebazaar_collection_id", AppConfig.bazaarCollectionId);
                    break;
                }
                case Myket:
                    argument = "ir.ralririo.nightly";
                    break;
                default:
                    argument = "";
                    break;
            }
            // String.format fills the template's placeholder with argument; a template with no
            // placeholder ignores the extra argument.
            String url = String.format(appsIntent, Arrays.copyOf(new Object[]{argument}, 1));
            fragmentActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception unused) {
            SnackbarHelper.show(coordinatorLayout, ir.ralririo.R.string.intent_failure, 0, null, null, 62);
        }
    }

    public static final void openRatePage(FragmentActivity fragmentActivity, CoordinatorLayout coordinatorLayout) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        try {
            if (getStore() == AppStore.General) {
                ArrayList items = App.items;
                AppUtilsKt.openCustomTab(fragmentActivity, Preferences.getInstance().getPreferenceHelper().getString("pref_general_rate_link", AppConfig.z));
                return;
            }
            // Cafebazaar is opened with the EDIT action; every other non-General store uses VIEW.
            String action = getStore() == AppStore.Cafebazaar ? "android.intent.action.EDIT" : "android.intent.action.VIEW";
            String url = String.format(getStore().getRateIntent(), Arrays.copyOf(new Object[]{"ir.ralririo.nightly"}, 1));
            fragmentActivity.startActivity(new Intent(action, Uri.parse(url)));
        } catch (Exception unused) {
            SnackbarHelper.show(coordinatorLayout, ir.ralririo.R.string.intent_failure, 0, null, null, 62);
        }
    }
}
