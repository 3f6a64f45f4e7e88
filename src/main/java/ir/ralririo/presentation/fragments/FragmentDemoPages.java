/*
 * Fills a preference screen from the pages preferences XML. On API 35 and later the fading toolbar
 * switch is forced off and disabled, which also stores false under its key.
 */
package ir.ralririo.presentation.fragments;

import android.os.Build;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import ir.ralririo.R;
import ir.ralririo.widget.MaterialSwitchPreference;

public final class FragmentDemoPages extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_pages, rootKey);
        MaterialSwitchPreference materialSwitchPreference = (MaterialSwitchPreference) findPreference("pref_fading_toolbar");
        // The null check covers a screen without this key.
        if (materialSwitchPreference != null && Build.VERSION.SDK_INT >= 35) {
            materialSwitchPreference.setChecked(false);
            materialSwitchPreference.setEnabled(false);
        }
    }
}
