/*
 * Single-choice preference shown as a Material dialog holding a RecyclerView list. entries holds
 * the labels and entryValues the stored strings, matched by index, with optional icons from a
 * typed array resource. On attach it makes sure a value is persisted, seeding it from the default
 * when nothing is stored, and shows the matching label as summary. Tapping a row goes through
 * onItemSelected, which asks the change listener, persists the value and updates the summary.
 */
package ir.ralririo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.DialogPreference;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ir.ralririo.R;
import ir.ralririo.presentation.adapter.ListPreferenceAdapter;
import ir.tapsell.plus.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialListPreference extends DialogPreference {
    private CharSequence[] entries;
    private List<? extends Drawable> entryIcons;
    private CharSequence[] entryValues;
    private CharSequence description;
    private String defaultValue;
    /**
     * -1 means no row matches the persisted value; set in onClick and onItemSelected.
     */
    private int selectedIndex = -1;
    private String selectedValue;


    public MaterialListPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // This is the only constructor and a null attrs fails this check, so the preference can
        // only be built with an attribute set.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialListPreference, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        CharSequence[] textArray = obtainStyledAttributes.getTextArray(R.styleable.MaterialListPreference_entries);
        // Missing attributes become empty arrays, so later indexOf calls and loops never meet
        // null.
        this.entries = textArray == null ? new CharSequence[0] : textArray;
        CharSequence[] textArray2 = obtainStyledAttributes.getTextArray(R.styleable.MaterialListPreference_entryValues);
        this.entryValues = textArray2 == null ? new CharSequence[0] : textArray2;
        this.description = obtainStyledAttributes.getText(R.styleable.MaterialListPreference_dialogSummary);
        // entryIcons stays null unless this attribute names an array resource, and then holds one
        // drawable per array slot.
        int resourceId2 = obtainStyledAttributes.getResourceId(R.styleable.MaterialListPreference_entryIcons, 0);
        if (resourceId2 != 0) {
            TypedArray obtainTypedArray = context.getResources().obtainTypedArray(resourceId2);
            Intrinsics.checkNotNullExpressionValue(obtainTypedArray, "obtainTypedArray(...)");
            ArrayList arrayList = new ArrayList(obtainTypedArray.length());
            int length = obtainTypedArray.length();
            for (int i = 0; i < length; i++) {
                arrayList.add(obtainTypedArray.getDrawable(i));
            }
            this.entryIcons = arrayList;
            obtainTypedArray.recycle();
        }
        this.defaultValue = obtainStyledAttributes.getString(R.styleable.MaterialListPreference_android_defaultValue);
        obtainStyledAttributes.recycle();
    }

    /**
     * Maps a stored value to its label by index: with entryValues {"a","b"} and entries {"A","B"},
     * "b" gives index 1 and label "B"; null, empty or unknown values give null, leaving no
     * summary.
     */
    private final CharSequence findEntryByValue(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        int iIndexOf = ArraysKt.indexOf(this.entryValues, str);
        if (iIndexOf < 0) {
            return null;
        }
        return this.entries[iIndexOf];
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final CharSequence[] getEntries() {
        return this.entries;
    }

    public final List<Drawable> getEntryIcons() {
        return (List<Drawable>) this.entryIcons;
    }

    public final CharSequence[] getEntryValues() {
        return this.entryValues;
    }

    @Override
    public void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        super.onAttachedToHierarchy(preferenceManager);
        // Nothing stored yet and a default exists: write the default so the store and the summary
        // agree from the start.
        if (getPersistedString(null) == null) {
            String str = this.defaultValue;
            if (str != null) {
                persistString(str);
                String str2 = this.defaultValue;
                this.selectedValue = str2;
                setSummary(findEntryByValue(str2));
                return;
            }
        }
        // Otherwise read the stored value, falling back to the default without writing it.
        String str3 = this.defaultValue;
        String persistedString = getPersistedString(str3);
        this.selectedValue = persistedString;
        setSummary(findEntryByValue(persistedString));
    }

    @Override
    public void onClick() {

        final MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.widget_list_preference, null);
        View viewFindViewById = inflate.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) viewFindViewById;
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_summary);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        CharSequence charSequence = this.description;
        if (charSequence != null) {
            textView.setText(charSequence);
        } else {
            // A missing summary takes no space in the layout.
            textView.setVisibility(View.GONE);
        }
        materialAlertDialogBuilder.setIcon(getIcon());
        materialAlertDialogBuilder.setTitle(getTitle());
        materialAlertDialogBuilder.setView(inflate);
        // The only button is labelled cancel and has no listener, so it just closes; choosing
        // happens by tapping a row.
        materialAlertDialogBuilder.setPositiveButton(R.string.action_cancel, null);
        AlertDialog alertDialogCreate = materialAlertDialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "create(...)");
        CharSequence[] charSequenceArr = this.entryValues;
        Intrinsics.checkNotNullParameter(charSequenceArr, "<this>");
        // With no entryValues the click throws NoSuchElementException and no dialog appears.
        if (charSequenceArr.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // When nothing is stored the first value counts as selected; a stored value not in
        // entryValues gives selectedIndex -1, so no row is marked and no scroll happens.
        String persistedString = getPersistedString(charSequenceArr[0].toString());
        this.selectedIndex = ArraysKt.indexOf(this.entryValues, persistedString);



        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        CharSequence[] charSequenceArr2 = this.entries;
        ArrayList arrayList = new ArrayList(charSequenceArr2.length);
        for (CharSequence charSequence2 : charSequenceArr2) {
            arrayList.add(charSequence2.toString());
        }
        // The adapter gets the labels as strings, the possibly null icon list, the current index,
        // and a callback that hands the tapped position to onItemSelected together with this
        // dialog.
        recyclerView.setAdapter(new ListPreferenceAdapter(context, arrayList, this.entryIcons, this.selectedIndex, (ResultCallback) index -> onItemSelected(this, alertDialogCreate, (Integer) index)));
        int i = this.selectedIndex;
        if (i >= 0) {
            recyclerView.scrollToPosition(i);
        }
        alertDialogCreate.show();
    }

    /**
     * Fields are updated before the listener check, so a vetoed choice still changes selectedValue
     * and selectedIndex in memory while the persisted value and summary stay as they were. The
     * dialog closes either way; Unit is returned to fit the callback.
     */
    public static final Unit onItemSelected(MaterialListPreference preference, AlertDialog dialog, int i) {
        String string = preference.entryValues[i].toString();
        preference.selectedValue = string;
        preference.selectedIndex = i;
        if (preference.callChangeListener(string)) {
            preference.persistString(preference.selectedValue);
            preference.setSummary(preference.entries[preference.selectedIndex]);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public final void setDefaultValue(String str) {
        this.defaultValue = str;
    }

    /**
     * The setters replace the arrays without touching the summary or the stored value; new labels
     * appear after the next attach or selection.
     */
    public final void setEntries(CharSequence[] charSequenceArr) {
        Intrinsics.checkNotNullParameter(charSequenceArr, "<set-?>");
        this.entries = charSequenceArr;
    }

    public final void setEntryIcons(List<? extends Drawable> list) {
        this.entryIcons = list;
    }

    public final void setEntryValues(CharSequence[] charSequenceArr) {
        Intrinsics.checkNotNullParameter(charSequenceArr, "<set-?>");
        this.entryValues = charSequenceArr;
    }



}
