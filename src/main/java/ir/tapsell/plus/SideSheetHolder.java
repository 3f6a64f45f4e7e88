/*
 * A sheet state callback that keeps the side sheet dialog passed to its constructor; it overrides
 * no callbacks.
 */
package ir.tapsell.plus;

import com.google.android.material.sidesheet.SideSheetDialog;

public final class SideSheetHolder extends SheetStateCallback {
    public final SideSheetDialog sheetDialog;

    public SideSheetHolder(SideSheetDialog sideSheetDialog) {
        this.sheetDialog = sideSheetDialog;
    }
}
