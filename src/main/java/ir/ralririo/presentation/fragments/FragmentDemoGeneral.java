/*
 * Fills a preference screen from the general preferences XML and adapts the dynamic colors switch
 * to the platform release. On API 31 and later, clicking that switch recreates the host activity.
 * On earlier releases the switch is forced off and disabled.
 */
package ir.ralririo.presentation.fragments;

import android.os.Build;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import ir.ralririo.R;
import ir.ralririo.widget.MaterialSwitchPreference;

public final class FragmentDemoGeneral extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_general, rootKey);
        MaterialSwitchPreference dynamicColorsPreference = (MaterialSwitchPreference) findPreference("pref_dynamic_colors");
        MaterialSwitchPreference rootedDevicesPreference = (MaterialSwitchPreference) findPreference("pref_allow_rooted_devices");
        MaterialSwitchPreference screenCapturePreference = (MaterialSwitchPreference) findPreference("pref_allow_screen_capture");
        if (Build.VERSION.SDK_INT >= 31) {
            if (dynamicColorsPreference != null) {
                // Recreate the activity when the dynamic colors switch is clicked.
                dynamicColorsPreference.setOnPreferenceClickListener(clickedPreference -> {
                    // Returning true marks the click as handled.
                    requireActivity().recreate();
                    return true;
                });
            }
        } else {
            if (dynamicColorsPreference != null) {
                // Forcing the switch off also stores false under its key, so anything reading the
                // preference sees dynamic colors off on these releases.
                dynamicColorsPreference.setChecked(false);
            }
            if (dynamicColorsPreference != null) {
                dynamicColorsPreference.setEnabled(false);
            }
        }
    }
}
