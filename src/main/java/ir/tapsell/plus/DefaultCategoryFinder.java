package ir.tapsell.plus;

public final class DefaultCategoryFinder {
    public static AppStore findGeneralCategory() {
        AppStore ret = null;
        for (AppStore category : AppStore.values()) {
            if (Check.areEqual(category.getKey(), "general")) {
                ret = category;
                break;
            }
        }

        // Falls back to AppStore.General when no entry has the key "general".
        if (ret == null) {
            ret = AppStore.General;
        }

        return ret;
    }
}
