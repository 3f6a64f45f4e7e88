package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How back on a home screen asks before leaving (pref_exit_method). Predictive hands back to the
 * system's predictive back instead.
 */
public enum ExitMethod {
    AlertDialog,
    MaterialDialog,
    DialogSheet,
    DialogSheet2,
    MessageDialogX,
    BottomDialogX,
    Toast,
    SnackBar,
    SnackBarDoubleTap,
    Predictive;

    private static final EnumEntries<ExitMethod> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExitMethod> getEntries() {
        return entries;
    }
}
