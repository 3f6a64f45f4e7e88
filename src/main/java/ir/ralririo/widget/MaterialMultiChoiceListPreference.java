/*
 * Keeps a set of chosen string values for a multi-select preference and lets the user edit it in a
 * Material dialog. The constructor reads labels, values, an optional dialog description, optional
 * icons and default values from XML attributes. On attach, the stored set or the defaults becomes
 * selectedValues and drives the summary. onClick reloads that set, builds the dialog, and gives
 * the list an adapter whose check callbacks go through updateSelection. Only the Apply button,
 * through applySelectionInternal, stores the edited set and refreshes the summary, and only if the
 * change listener allows it.
 */
package ir.ralririo.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.preference.DialogPreference;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ir.ralririo.R;
import ir.ralririo.presentation.adapter.MultiChoiceListPreferenceAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;

/**
 * entries and entryValues are parallel arrays: the label at index i belongs to the value at index
 * i, and every lookup in this class relies on that pairing.
 */
public final class MaterialMultiChoiceListPreference extends DialogPreference {

    /**
     * Working copy edited by the dialog; each change replaces it with a new set rather than
     * changing the old one.
     */
    private Set<String> selectedValues;
    /**
     * Values from android:defaultValue, used when nothing has been stored yet.
     */
    private Set<String> defaultValues;
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private CharSequence description;
    /**
     * Stays null when no entryIcons attribute is given, and that null is passed on to the adapter.
     */
    private List<? extends Drawable> entryIcons;

    public MaterialMultiChoiceListPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Both sets start empty so they are never null, even before the attributes are read.
        Set emptySet = SetsKt.emptySet();
        this.selectedValues = emptySet;
        this.defaultValues = emptySet;
        int[] styleable = R.styleable.MaterialMultiChoiceListPreference;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, styleable, 0, 0);
        CharSequence[] entryArray = typedArray.getTextArray(R.styleable.MaterialMultiChoiceListPreference_entries);
        // A missing attribute gives an empty array, so lookups and the entry loop see zero items
        // instead of null.
        if (entryArray == null) {
            entryArray = new CharSequence[0];
        }

        this.entries = entryArray;
        CharSequence[] valueArray = typedArray.getTextArray(R.styleable.MaterialMultiChoiceListPreference_entryValues);
        if (valueArray == null) {
            valueArray = new CharSequence[0];
        }

        this.entryValues = valueArray;
        this.description = typedArray.getText(R.styleable.MaterialMultiChoiceListPreference_dialogSummary);
        // A resource id of 0 means the attribute is absent; otherwise each item of the referenced
        // typed array is loaded as a Drawable, in order.
        int iconsResId = typedArray.getResourceId(R.styleable.MaterialMultiChoiceListPreference_entryIcons, 0);
        if (iconsResId != 0) {
            TypedArray iconArray = context.getResources().obtainTypedArray(iconsResId);
            int iconCount = iconArray.length();
            List<Drawable> icons = new ArrayList<>(iconCount);

            for (int i = 0; i < iconCount; i++) {
                icons.add(iconArray.getDrawable(i));
            }

            // Recycled only after every drawable has been read, because a recycled TypedArray must
            // not be read again.
            iconArray.recycle();
            this.entryIcons = icons;
        }

        CharSequence[] defaultArray = typedArray.getTextArray(R.styleable.MaterialMultiChoiceListPreference_android_defaultValue);
        Set defaults;
        if (defaultArray != null) {
            Collection<String> defaultList = new ArrayList<>(defaultArray.length);

            // Each default is converted to a String; toSet then drops duplicates, so defaults a, a
            // become {a}.
            for (int i = 0; i < defaultArray.length; ++i) {
                defaultList.add(defaultArray[i].toString());
            }

            defaults = CollectionsKt.toSet(defaultList);
        } else {
            defaults = SetsKt.emptySet();
        }

        this.defaultValues = defaults;
        // Recycled last, after every attribute has been read.
        typedArray.recycle();
    }

    // Entry points used by the adapter and dialog button callbacks.
    public static Unit onEntryCheckedChanged(MaterialMultiChoiceListPreference preference, int position, boolean checked) {
        // Returns Unit so it fits the Kotlin Function2 that the adapter calls.
        return updateSelection(preference, position, checked);
    }

    public static void applySelection(MaterialMultiChoiceListPreference preference, DialogInterface dialog, int which) {
        applySelectionInternal(preference, dialog, which);
    }

    /**
     * Maps each selected value to the label at the same index in entries and skips values that are
     * not in entryValues. For example, entryValues [a, b], entries [Alpha, Beta] and values {b, x}
     * give Beta. Labels follow the set's iteration order, not the entry order.
     */
    private final CharSequence formatSummary(Set<String> values) {
        List<CharSequence> summaryParts = new ArrayList<>();

        for (String value : values) {
            int index = ArraysKt.indexOf(this.entryValues, value);
            CharSequence entry;
            if (index >= 0) {
                entry = this.entries[index];
            } else {
                entry = null;
            }

            if (entry != null) {
                summaryParts.add(entry);
            }
        }

        // A limit of -1 means no truncation, so every label appears, separated by commas; an empty
        // set gives an empty string.
        return CollectionsKt.joinToString(summaryParts, ", ", "", "", -1, "...", null);
    }

    private static final void applySelectionInternal(MaterialMultiChoiceListPreference preference, DialogInterface dialog, int which) {
        // If the change listener rejects the set, nothing is stored and the summary stays as it
        // was; selectedValues keeps the edits until the next onClick reloads it.
        if (preference.callChangeListener(preference.selectedValues)) {
            preference.persistStringSet(preference.selectedValues);
            preference.setSummary(preference.formatSummary(preference.selectedValues));
        }

    }

    private static final Unit updateSelection(MaterialMultiChoiceListPreference preference, int position, boolean checked) {
        // position indexes entryValues. With entryValues [a, b] and selection {a}, checking
        // position 1 gives {a, b} and unchecking it again gives {a}.
        String value = preference.entryValues[position].toString();
        Set<String> values;
        if (checked) {
            // A mutable copy is made because selectedValues may be SetsKt's read-only empty set or
            // the set read from stored preferences, which should not be changed in place.
            values = CollectionsKt.toMutableSet(preference.selectedValues);
            values.add(value);
        } else {
            values = CollectionsKt.toMutableSet(preference.selectedValues);
            values.remove(value);
        }

        preference.selectedValues = values;
        return Unit.INSTANCE;
    }

    @Override
    public void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        // The defaults are written at once only when nothing is stored and defaults exist, so the
        // stored value matches what the summary shows.
        if (this.getPersistedStringSet((Set) null) == null && !this.defaultValues.isEmpty()) {
            this.selectedValues = this.defaultValues;
            this.persistStringSet(this.selectedValues);
            this.setSummary(this.formatSummary(this.selectedValues));
        } else {
            // Otherwise the stored set is used, falling back to the defaults and then to an empty set.
            Set<String> persisted = this.getPersistedStringSet(this.defaultValues);
            Set<String> values = persisted;
            if (persisted == null) {
                values = (Set) SetsKt.emptySet();
            }

            this.selectedValues = values;
            this.setSummary(this.formatSummary(this.selectedValues));
        }

    }

    @Override
    public void onClick() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.getContext());
        // Inflated with a null parent because the dialog supplies the container through setView.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.widget_list_preference, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView summaryView = (TextView) view.findViewById(R.id.dialog_summary);
        if (this.description != null) {
            summaryView.setText(this.description);
        } else {
            // Without a description the summary view takes no space.
            summaryView.setVisibility(View.GONE);
        }

        builder.setIcon(this.getIcon());
        builder.setTitle(this.getTitle());
        builder.setView(view);
        // Only Apply commits the set. The negative button has a null listener, so it just closes
        // the dialog and leaves stored data alone.
        builder.setPositiveButton(R.string.action_apply, (dialogInterface, which) -> applySelection(this, dialogInterface, which));
        builder.setNegativeButton(R.string.action_cancel, (DialogInterface.OnClickListener) null);
        Dialog dialog = builder.create();
        // Each opening starts from the stored set: the check marks and selectedValues both come
        // from it, so edits cancelled before are dropped.
        Set<String> persisted = this.getPersistedStringSet(this.defaultValues);
        this.selectedValues = persisted != null ? persisted : SetsKt.<String>emptySet();
        // Positions are found by searching entryValues, so a stored value that is not in
        // entryValues yields -1; the list capacity matches the set's size.
        List<Integer> selectedPositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.selectedValues, 10));

        for (String value : this.selectedValues) {
            selectedPositions.add(Integer.valueOf(ArraysKt.indexOf(this.entryValues, value)));
        }

        Context context = this.getContext();
        CharSequence[] entryArray = this.entries;
        List<String> entryTexts = new ArrayList<>(entryArray.length);

        for (CharSequence entry : entryArray) {
            entryTexts.add(entry.toString());
        }

        List<? extends Drawable> icons = this.entryIcons;
        // Each check change in the adapter calls updateSelection with the item position and its
        // new checked state.
        Function2<Integer, Boolean, Unit> checkedListener = (position, checked) -> onEntryCheckedChanged(this, position, checked);
        MultiChoiceListPreferenceAdapter adapter = new MultiChoiceListPreferenceAdapter(context, entryTexts, icons, selectedPositions, checkedListener);
        recyclerView.setAdapter(adapter);
        // The adapter is attached before show, so the list already has its starting check marks
        // when the dialog first appears.
        dialog.show();
    }
}
