package com.marcoscg.dialogsheet;

import android.content.Context;

/**
 * Replacement for the library's second sheet (see DialogSheet): the same sheet, made with the newer
 * look flag.
 */
public class DialogSheet2 extends DialogSheet {
    public DialogSheet2(Context context, boolean newStyle) {
        super(context, newStyle);
    }
}
