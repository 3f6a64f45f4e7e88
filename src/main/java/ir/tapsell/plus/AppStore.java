/*
 * Enumerates app stores, each carrying a key, the store's package, rate and developer-apps URI
 * templates with a %s placeholder, a billing permission and a billing service bind action. Entries
 * with nothing to supply use the masked constructor, which swaps chosen arguments for empty
 * strings before delegating to the plain six-argument constructor. The getters only expose the
 * fields.
 */
package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AppStore {
    Smart("smart", null, null, null, null, null, 62, null),
    Nightly("nightly", null, null, null, null, null, 62, null),
    /**
     * General's two templates are a bare "%s", so formatting them yields only the substituted
     * value.
     */
    General("general", "com.android.vending", "%s", "%s", "com.android.vending.BILLING", "com.android.vending.InAppBillingService.BIND"),
    Cafebazaar("cafebazaar", "com.farsitel.bazaar", "bazaar://details?id=%s", "bazaar://collection?slug=by_author&aid=%s", "com.farsitel.bazaar.permission.PAY_THROUGH_BAZAAR", "ir.cafebazaar.pardakht.InAppBillingService.BIND"),
    Myket("myket", "ir.mservices.market", "myket://comment?id=%s", "myket://developer/%s", "ir.mservices.market.BILLING", "ir.mservices.market.InAppBillingService.BIND");

    public static final DefaultCategoryFinder Companion = new DefaultCategoryFinder();
    /**
     * Built once from values() in declaration order, so getEntries hands back the same object on
     * every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String applicationId;
    private final String appsIntent;
    private final String billingBindAddress;
    private final String billingPermission;
    private final String key;
    private final String rateIntent;

    // Bits of mask mark arguments that fall back to an empty string.
    AppStore(String key, String applicationId, String rateIntent, String appsIntent, String billingPermission, String billingBindAddress, int mask, DefaultConstructorMarker marker) {
        // Example: Smart and Nightly pass 62 = 2+4+8+16+32, so every argument after key becomes ""
        // and only the key survives. Bit 1 is never tested, so key is always passed through
        // unchanged.
        this(key, (mask & 2) != 0 ? "" : applicationId, (mask & 4) != 0 ? "" : rateIntent, (mask & 8) != 0 ? "" : appsIntent, (mask & 16) != 0 ? "" : billingPermission, (mask & 32) != 0 ? "" : billingBindAddress);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final String getAppsIntent() {
        return this.appsIntent;
    }

    public final String getBillingBindAddress() {
        return this.billingBindAddress;
    }

    public final String getBillingPermission() {
        return this.billingPermission;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getRateIntent() {
        return this.rateIntent;
    }

    AppStore(String key, String applicationId, String rateIntent, String appsIntent, String billingPermission, String billingBindAddress) {
        this.key = key;
        this.applicationId = applicationId;
        this.rateIntent = rateIntent;
        this.appsIntent = appsIntent;
        this.billingPermission = billingPermission;
        this.billingBindAddress = billingBindAddress;
    }
}
