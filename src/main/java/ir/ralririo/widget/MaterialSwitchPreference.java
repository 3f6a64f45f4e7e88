/*
 * Switch preference that draws its toggle with the widget_switch_preference layout instead of the
 * default widget.
 */
package ir.ralririo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import ir.ralririo.R;

public final class MaterialSwitchPreference extends SwitchPreferenceCompat {
    public MaterialSwitchPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setWidgetLayoutResource(R.layout.widget_switch_preference);
    }
}
