/*
 * Builds a settings screen from R.xml.preferences_ui and ties some entries to others. On creation
 * it reads the stored homePage and listLayout names from Preferences to set the enabled state of
 * the classic header and drawer switches and of the grid-width slider. It then installs change
 * listeners that recompute those same states, so the flags match the selection at start and after
 * each edit. The font list is filled from ContentFont, the light bar switches either recreate the
 * activity or are disabled by API level, and the dialog style choice sets DialogX's global style.
 */
package ir.ralririo.presentation.fragments

import android.os.Build
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.style.KongzueStyle
import com.kongzue.dialogx.style.MIUIStyle
import com.kongzue.dialogx.style.MaterialStyle
import ir.ralririo.R
import ir.ralririo.widget.MaterialListPreference
import ir.ralririo.widget.MaterialSliderPreference
import ir.ralririo.widget.MaterialSwitchPreference
import com.kongzue.dialogx.style.MaterialYouStyle
import ir.tapsell.plus.CardStyle
import ir.tapsell.plus.ContentFont
import ir.tapsell.plus.Preferences

class FragmentDemoUI : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?): Unit {
        setPreferencesFromResource(R.xml.preferences_ui, rootKey)

        // The initial state uses the enum's name, the same string the listeners receive; without
        // this call the switches keep their XML enabled state until the first change.
        updateClassicSwitchesState(
            cardStyle = Preferences.getInstance().homePage.name
        )

        updateGridWidthSwitchState(
            listLayout = Preferences.getInstance().listLayout.name
        )

        val defaultFontPref: MaterialListPreference? =
            findPreference<MaterialListPreference>("pref_default_content_font")

        if (defaultFontPref != null) {
            // Titles are shown and names are stored; both arrays come from the same enum order, so
            // entries[i] and entryValues[i] always describe the same ContentFont.
            val entries: Array<String> = ContentFont.entries
                .map { font: ContentFont -> font.title }
                .toTypedArray()
            val values: Array<String> = ContentFont.entries
                .map { font: ContentFont -> font.name }
                .toTypedArray()

            defaultFontPref.entries = entries
            defaultFontPref.entryValues = values
        }

        val lightStatusBarPref: MaterialSwitchPreference? =
            findPreference<MaterialSwitchPreference>("pref_light_status_bar")

        if (lightStatusBarPref != null) {
            // Below API 23 the switch is forced off and disabled; otherwise a click recreates the
            // host activity so it is rebuilt after the toggle, and returning true marks the click
            // as handled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                lightStatusBarPref.onPreferenceClickListener =
                    Preference.OnPreferenceClickListener {
                        requireActivity().recreate()
                        true
                    }
            } else {
                lightStatusBarPref.isChecked = false
                lightStatusBarPref.isEnabled = false
            }
        }

        val lightNavPref: MaterialSwitchPreference? =
            findPreference<MaterialSwitchPreference>("pref_light_navigation_bar")

        if (lightNavPref != null) {
            // The same pattern as the status bar switch, but the threshold here is API 26, so API
            // 23 to 25 devices get a working status bar switch and a disabled navigation switch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                lightNavPref.onPreferenceClickListener =
                    Preference.OnPreferenceClickListener {
                        requireActivity().recreate()
                        true
                    }
            } else {
                lightNavPref.isChecked = false
                lightNavPref.isEnabled = false
            }
        }

        val homePagePref: MaterialListPreference? =
            findPreference<MaterialListPreference>("pref_home_page")

        if (homePagePref != null) {
            // The listener sees the new value before it is saved, and returning true lets it be
            // persisted.
            homePagePref.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    updateClassicSwitchesState(newValue as String)
                    true
                }
        }

        val dialogStylePref: MaterialListPreference? =
            findPreference<MaterialListPreference>("pref_dialogx_style")

        if (dialogStylePref != null) {
            dialogStylePref.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    val style: DialogXStyle = when (CardStyle.valueOf(newValue as String)) {
                        CardStyle.Material -> MaterialStyle.style()
                        CardStyle.MaterialYou -> MaterialYouStyle()
                        CardStyle.MIUI -> MIUIStyle.style()
                        CardStyle.IOS -> IOSStyle.style()
                        CardStyle.Kongzue -> KongzueStyle.style()
                    }
                    // DialogX.globalStyle is changed at once, before the preference value itself
                    // is saved.
                    DialogX.globalStyle = style
                    true
                }
        }

        val listStylePref: MaterialListPreference? =
            findPreference<MaterialListPreference>("pref_default_list_layout")

        if (listStylePref != null) {
            listStylePref.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    updateGridWidthSwitchState(newValue as String)
                    true
                }
        }
    }

    /**
     * Both switches are enabled only when cardStyle is exactly "Classic" (case-sensitive); any
     * other value disables them, and a preference missing from the screen is skipped.
     */
    private fun updateClassicSwitchesState(cardStyle: String): Unit {
        val isClassic: Boolean = cardStyle == "Classic"
        val headerPref: SwitchPreferenceCompat? =
            findPreference<SwitchPreferenceCompat>("pref_classic_header")
        if (headerPref != null) {
            headerPref.isEnabled = isClassic
        }
        val drawerPref: SwitchPreferenceCompat? =
            findPreference<SwitchPreferenceCompat>("pref_classic_drawer")
        if (drawerPref != null) {
            drawerPref.isEnabled = isClassic
        }
    }

    /**
     * The slider is enabled only for the exact name "Grid"; every other layout name disables it.
     */
    private fun updateGridWidthSwitchState(listLayout: String): Unit {
        val gridWidthPref: MaterialSliderPreference? =
            findPreference<MaterialSliderPreference>("pref_grid_width")
        if (gridWidthPref != null) {
            gridWidthPref.isEnabled = listLayout == "Grid"
        }
    }
}
