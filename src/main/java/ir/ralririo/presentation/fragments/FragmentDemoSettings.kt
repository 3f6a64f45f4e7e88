/*
 * Reader settings screen. It loads the settings XML and enables the push notification toggle only
 * when push is stored as on. It also links the font size and line spacing sliders: changing a
 * group's minimum or maximum slider moves the bounds of that group's default slider and pulls its
 * value inside them. The default therefore stays between the limits as they change through these
 * listeners.
 */
package ir.ralririo.presentation.fragments

import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import ir.ralririo.R
import ir.ralririo.widget.MaterialSliderPreference
import ir.ralririo.widget.MaterialSwitchPreference
import ir.tapsell.plus.AppConfig
import ir.tapsell.plus.Preferences

class FragmentDemoSettings : PreferenceFragmentCompat() {

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    setPreferencesFromResource(R.xml.preferences_settings, rootKey)

    val pushPreferences =
      findPreference<MaterialSwitchPreference>("pref_change_push_notification_settings")

    val defaultFontPreferences =
      findPreference<MaterialSliderPreference>("pref_default_font_size")
    val minimumFontPreferences =
      findPreference<MaterialSliderPreference>("pref_minimum_font_size")
    val maximumFontPreferences =
      findPreference<MaterialSliderPreference>("pref_maximum_font_size")

    val defaultLineSpacingPreferences =
      findPreference<MaterialSliderPreference>("pref_default_line_spacing")
    val minimumLineSpacingPreferences =
      findPreference<MaterialSliderPreference>("pref_minimum_line_spacing")
    val maximumLineSpacingPreferences =
      findPreference<MaterialSliderPreference>("pref_maximum_line_spacing")

    pushPreferences?.run {
      // The toggle is enabled only when push is on. If the key was never stored,
      // AppConfig.pushEnabledDefault is used.
      isEnabled = Preferences.getInstance().preferenceHelper.sharedPreferences.getBoolean(
        "pref_push_enabled", AppConfig.pushEnabledDefault
      )
    }

    // Raising the minimum pulls the default value up with it
    minimumFontPreferences?.run {
      // The value is raised before minValue changes, so the default never sits below its new lower
      // bound. For example, default 14 with new minimum 16 gives default 16 and a range starting
      // at 16.
      onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
        val value = newValue as Float
        defaultFontPreferences?.run {
          if (value > sliderValue) {
            sliderValue = value
          }
          minValue = value
        }
        // Returning true lets the minimum slider keep its new value.
        true
      }
    }

    // Lowering the maximum pulls the default value down with it
    maximumFontPreferences?.run {
      onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
        val value = newValue as Float
        defaultFontPreferences?.run {
          // For example, default 20 with new maximum 18 sets the default to 18 before the upper
          // bound drops to 18.
          if (sliderValue > value) {
            sliderValue = value
          }
          maxValue = value
        }
        true
      }
    }

    // Same clamping as the font minimum, applied to the default line spacing.
    minimumLineSpacingPreferences?.run {
      onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
        val value = newValue as Float
        defaultLineSpacingPreferences?.run {
          if (value > sliderValue) {
            sliderValue = value
          }
          minValue = value
        }
        true
      }
    }

    // Same clamping as the font maximum: the default line spacing is lowered first, then its upper
    // bound is set.
    maximumLineSpacingPreferences?.run {
      onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
        val value = newValue as Float
        defaultLineSpacingPreferences?.run {
          if (sliderValue > value) {
            sliderValue = value
          }
          maxValue = value
        }
        true
      }
    }
  }
}
