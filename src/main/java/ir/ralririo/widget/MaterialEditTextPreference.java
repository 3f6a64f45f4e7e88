/*
 * Text preference that replaces the stock dialog with a Material alert dialog holding a
 * TextInputLayout. The input type and an extra dialog summary come from XML attributes read once
 * in the constructor. Each click builds a fresh dialog seeded with the current text, and the OK
 * handler passes the typed value through the change listener before storing it.
 */
package ir.ralririo.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.ralririo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialEditTextPreference extends EditTextPreference {
    private CharSequence description;
    private int inputType;

    public MaterialEditTextPreference(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MaterialEditTextPreference(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Default-argument bridge: mask bit 2 replaces attributeSet with null and bit 4 replaces the
     * style with editTextPreferenceStyle; the one-argument constructor passes 6, defaulting both,
     * and the two-argument one passes 4.
     */
    public /* synthetic */ MaterialEditTextPreference(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? android.R.attr.editTextPreferenceStyle : i);
    }

    public MaterialEditTextPreference(final Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Fallback kept when no attribute set is given; 1 is InputType.TYPE_CLASS_TEXT, plain
        // text.
        this.inputType = 1;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MaterialEditTextPreference, 0, 0);
        try {
            this.inputType = obtainStyledAttributes.getInt(R.styleable.MaterialEditTextPreference_inputType, 1);
            this.description = obtainStyledAttributes.getText(R.styleable.MaterialEditTextPreference_dialogSummary);
        } finally {
            // Runs even if reading throws, so the styled attribute array is always released.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder);
        // Set after super so it replaces whatever background the base binding applied.
        holder.itemView.setBackgroundResource(R.drawable.ripple_background);
    }


    @Override
    public void onClick() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getContext());
        TextInputLayout textInputLayout = new TextInputLayout(getContext(), null);
        // Padding is in raw pixels, not dp; -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        textInputLayout.setPadding(32, 24, 32, 0);
        textInputLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        final TextInputEditText textInputEditText = new TextInputEditText(getContext());
        textInputLayout.addView(textInputEditText);
        // The preference's dialog message becomes the field hint, while description fills the
        // dialog's own message line.
        textInputLayout.setHint(getDialogMessage());
        textInputEditText.setText(getText());
        textInputEditText.setInputType(this.inputType);
        materialAlertDialogBuilder.setIcon(getDialogIcon());
        materialAlertDialogBuilder.setTitle(getDialogTitle());
        materialAlertDialogBuilder.setMessage(this.description);
        materialAlertDialogBuilder.setView(textInputLayout);
        materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> onPositiveClick(textInputEditText, this, dialog, which));
        // A null listener means Cancel only closes the dialog and leaves the stored text
        // unchanged.
        materialAlertDialogBuilder.setNegativeButton(R.string.action_cancel, (DialogInterface.OnClickListener) null);
        materialAlertDialogBuilder.show();
    }

    public static final void onPositiveClick(TextInputEditText textInputEditText, MaterialEditTextPreference preference, DialogInterface dialog, int i) {
        String valueOf = String.valueOf(textInputEditText.getText());
        // The change listener may veto the value; then nothing is saved, but the dialog still
        // closes.
        if (preference.callChangeListener(valueOf)) {
            preference.setText(valueOf);
        }
        dialog.dismiss();
    }
}
