// Stand-in for the resource class of the DialogX MaterialYou style module (package
// com.kongzue.dialogxmaterialyou), which no registry serves. Its only caller,
// ir.tapsell.plus.MaterialYouBottomDialogStyle, asks for the two bottom-dialog layouts; they point at
// the served DialogX MaterialStyle's bottom-dialog layouts.
package com.kongzue.dialogxmaterialyou;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_dialogx_bottom_material_you =
                com.kongzue.dialogx.R.layout.layout_dialogx_bottom_material;
        public static final int layout_dialogx_bottom_material_you_dark =
                com.kongzue.dialogx.R.layout.layout_dialogx_bottom_material_dark;
    }
}
