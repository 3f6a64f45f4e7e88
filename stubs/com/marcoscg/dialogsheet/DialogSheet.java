package com.marcoscg.dialogsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

/**
 * Replacement for the DialogSheet library, which no registry serves: a bottom sheet with a title,
 * a message, a negative and a positive button, drawn with Material's BottomSheetDialog. Only the
 * members the app calls.
 */
public class DialogSheet {
    public interface OnPositiveClickListener {
        void onClick(View view);
    }

    private final Context context;
    private final BottomSheetDialog dialog;
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;

    /**
     * newStyle picks the library's newer look (DialogSheet2); this replacement draws one look for
     * both.
     */
    public DialogSheet(Context context, boolean newStyle) {
        this.context = context;
        this.dialog = new BottomSheetDialog(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        this.title = new TextView(context);
        TextViewCompat.setTextAppearance(this.title, com.google.android.material.R.style.TextAppearance_Material3_TitleLarge);
        this.message = new TextView(context);
        TextViewCompat.setTextAppearance(this.message, com.google.android.material.R.style.TextAppearance_Material3_BodyMedium);
        this.message.setPadding(0, padding / 2, 0, padding / 2);
        this.buttons = new LinearLayout(context);
        this.buttons.setGravity(Gravity.END);
        root.addView(this.title);
        root.addView(this.message);
        root.addView(this.buttons);
        this.dialog.setContentView(root);
    }

    public DialogSheet setTitle(int titleRes) {
        this.title.setText(titleRes);
        return this;
    }

    public DialogSheet setMessage(int messageRes) {
        this.message.setText(messageRes);
        return this;
    }

    /**
     * The negative button only closes the sheet.
     */
    public DialogSheet setNegativeButton(int textRes) {
        MaterialButton button = new MaterialButton(this.context, null, androidx.appcompat.R.attr.borderlessButtonStyle);
        button.setText(textRes);
        button.setOnClickListener(view -> this.dialog.dismiss());
        this.buttons.addView(button, 0);
        return this;
    }

    /**
     * The positive button closes the sheet, then runs the listener.
     */
    public DialogSheet setPositiveButton(int textRes, OnPositiveClickListener listener) {
        MaterialButton button = new MaterialButton(this.context);
        button.setText(textRes);
        button.setOnClickListener(view -> {
            this.dialog.dismiss();
            if (listener != null) {
                listener.onClick(view);
            }
        });
        this.buttons.addView(button);
        return this;
    }

    public void show() {
        this.dialog.show();
    }
}
