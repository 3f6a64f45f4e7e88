// Stand-in for com.kongzue.dialogx.style.IOSStyle, the DialogX IOS style module, which no registry
// serves. Written from the project's callers (ir/ralririo/App.java, FragmentDemoUI.kt), which only
// call IOSStyle.style() and use the result as the global DialogXStyle. It keeps the layouts and
// resources of the served DialogX MaterialStyle.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {

    public static IOSStyle style() {
        return new IOSStyle();
    }
}
