/*
 * Routes slider preference changes to one of four static FragmentDemoSettings handlers chosen by
 * kind. Each handler receives the slider captured at construction together with the changed
 * preference and its new value.
 */
package ir.tapsell.plus;

import androidx.preference.Preference;

import ir.ralririo.presentation.fragments.FragmentDemoSettings;
import ir.ralririo.widget.MaterialSliderPreference;

public final class PreferenceChangeListener
        implements Preference.OnPreferenceChangeListener {
    public final MaterialSliderPreference preference;
    /**
     * 0 and 1 select the minimum and maximum change handlers, and 2 and 3 their validation
     * counterparts; any value above 3 also reaches the maximum validation handler.
     */
    public final int kind;

    public PreferenceChangeListener(MaterialSliderPreference pref, int type) {
        kind = type;
        preference = pref;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // The handler's boolean is returned directly, so it decides whether the preference accepts
        // the new value.
        switch (kind) {
            case 0 -> {
                // The captured slider is read through this because the parameter of the same name
                // shadows the field; the two can be different preferences.
                MaterialSliderPreference slider = this.preference;
                return FragmentDemoSettings.onMinimumSliderChanged(slider, preference, newValue);
            }
            case 1 -> {
                MaterialSliderPreference slider = this.preference;
                return FragmentDemoSettings.onMaximumSliderChanged(slider, preference, newValue);
            }
            case 2 -> {
                MaterialSliderPreference slider = this.preference;
                return FragmentDemoSettings.onMinimumSliderValidated(slider, preference, newValue);
            }
            default -> {
                MaterialSliderPreference slider = this.preference;
                return FragmentDemoSettings.onMaximumSliderValidated(slider, preference, newValue);
            }
        }
    }
}
