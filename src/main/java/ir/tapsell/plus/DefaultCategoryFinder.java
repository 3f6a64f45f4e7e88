/*
 * Scans AppStore values in declaration order and returns the first one whose key equals "general",
 * or AppStore.General when none matches.
 */
package ir.tapsell.plus;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultCategoryFinder {
    public static AppStore findGeneralCategory() {
        AppStore ret = null;
        for (AppStore category : AppStore.values()) {
            if (Intrinsics.areEqual(category.getKey(), "general")) {
                ret = category;
                break;
            }
        }

        if (ret == null) {
            ret = AppStore.General;
        }

        return ret;
    }
}
