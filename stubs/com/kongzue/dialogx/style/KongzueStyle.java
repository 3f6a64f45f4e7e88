// Stand-in for com.kongzue.dialogx.style.KongzueStyle, the DialogX Kongzue style module, which no registry
// serves. Written from the project's callers (ir/ralririo/App.java, FragmentDemoUI.kt), which only
// call KongzueStyle.style() and use the result as the global DialogXStyle. It keeps the layouts and
// resources of the served DialogX MaterialStyle.
package com.kongzue.dialogx.style;

public class KongzueStyle extends MaterialStyle {

    public static KongzueStyle style() {
        return new KongzueStyle();
    }
}
