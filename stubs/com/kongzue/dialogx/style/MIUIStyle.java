// Stand-in for com.kongzue.dialogx.style.MIUIStyle, the DialogX MIUI style module, which no registry
// serves. Written from the project's callers (ir/ralririo/App.java, FragmentDemoUI.kt), which only
// call MIUIStyle.style() and use the result as the global DialogXStyle. It keeps the layouts and
// resources of the served DialogX MaterialStyle.
package com.kongzue.dialogx.style;

public class MIUIStyle extends MaterialStyle {

    public static MIUIStyle style() {
        return new MIUIStyle();
    }
}
