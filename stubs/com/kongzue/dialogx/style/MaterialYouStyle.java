// Stand-in for com.kongzue.dialogx.style.MaterialYouStyle, the DialogX MaterialYou style module,
// which no registry serves. Written from the project's callers: App.java and FragmentDemoUI.kt
// create it with "new ig0()" (ig0 is this class) and use it as the global DialogXStyle. The
// module's bottom-dialog resources are the first commit's ir.tapsell.plus.MaterialYouBottomDialogStyle;
// everything else is the served DialogX MaterialStyle.
package com.kongzue.dialogx.style;

import ir.tapsell.plus.MaterialYouBottomDialogStyle;

public class MaterialYouStyle extends MaterialStyle {

    @Override
    public BottomDialogRes overrideBottomDialogRes() {
        return new MaterialYouBottomDialogStyle(this);
    }
}
