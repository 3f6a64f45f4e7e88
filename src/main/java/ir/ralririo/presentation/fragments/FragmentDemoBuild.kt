/*
 * Demo build settings screen. It loads the build preference XML, fills the distributor list with
 * the stores this build offers and shows only the current distributor's category. It also enables
 * or disables the ad and purchase preferences as their inputs change. Changing the distributor
 * re-navigates to this destination so everything is rebuilt. Choosing an ad network other than
 * None opens a confirmation dialog, and dismissing that dialog refreshes the enabled state.
 */
package ir.ralririo.presentation.fragments

import android.content.DialogInterface
import android.os.Bundle

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ir.ralririo.R
import ir.ralririo.presentation.activities.ActivityDemo
import ir.ralririo.widget.MaterialEditTextPreference
import ir.ralririo.widget.MaterialListPreference
import ir.ralririo.widget.MaterialSliderPreference
import ir.ralririo.widget.MaterialSwitchPreference
import ir.tapsell.plus.AdProvider
import ir.tapsell.plus.AppStore
import ir.tapsell.plus.DemoBuildClickListener
import ir.tapsell.plus.Preferences

class FragmentDemoBuild : PreferenceFragmentCompat() {

  /**
   * Visibility and enabled state are set from the stored values before any listener is attached,
   * so the screen opens matching what was saved.
   */
  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    setPreferencesFromResource(R.xml.preferences_build, rootKey)

    updateMarketsVisibility()
    updateAdNetworkPrefsState(Preferences.getInstance().adNetwork)

    findPreference<MaterialListPreference>("pref_distributor")?.run {
      onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, o ->
        restartFragment()
        // Returning true accepts the new value so the preference stores it.
        true
      }
    }

    findPreference<MaterialListPreference>("pref_ad_network")?.run {
      onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, o ->
        updateAdNetworkPrefsValue(AdProvider.valueOf(o as String))
        true
      }
    }

    findPreference<MaterialEditTextPreference>("pref_ad_reward_zone_id")?.run {
      onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, o ->
        val adNetwork = Preferences.getInstance().adNetwork
        // The new zone id is passed in directly, because the preference's text still holds the old
        // value while this change listener runs.
        updateAdRewardPrefsState(adNetwork, o as String)
        true
      }
    }

    findPreference<MaterialEditTextPreference>("pref_iab_purchase_all_sku")?.run {
      onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, o ->
        findPreference<MaterialSwitchPreference>("pref_iab_purchase_all_required")?.run {
          // Enabled only when the entered SKU is non-empty; for example, clearing the field to ""
          // disables the required switch.
          isEnabled = (o as String).isNotEmpty()
        }
        true
      }
    }
  }

  /**
   * Enables the key and zone id fields only for a network other than None. It then recomputes the
   * reward options from the same network and the reward zone text, where an absent preference or
   * null text counts as empty.
   */
  private fun updateAdNetworkPrefsState(adNetwork: AdProvider) {
    val enableBrandingPrefs = adNetwork != AdProvider.None

    findPreference<MaterialEditTextPreference>("pref_ad_key")?.run {
      isEnabled = enableBrandingPrefs
    }

    findPreference<MaterialEditTextPreference>("pref_ad_home_zone_id")?.run {
      isEnabled = enableBrandingPrefs
    }

    findPreference<MaterialEditTextPreference>("pref_ad_menu_zone_id")?.run {
      isEnabled = enableBrandingPrefs
    }

    findPreference<MaterialEditTextPreference>("pref_ad_content_zone_id")?.run {
      isEnabled = enableBrandingPrefs
    }

    findPreference<MaterialEditTextPreference>("pref_ad_native_zone_id")?.run {
      isEnabled = enableBrandingPrefs
    }

    val rewardZonePreference = findPreference<MaterialEditTextPreference>("pref_ad_reward_zone_id")
    rewardZonePreference?.run {
      isEnabled = enableBrandingPrefs
    }

    updateAdRewardPrefsState(adNetwork, rewardZonePreference?.text ?: "")
  }

  /**
   * None needs no confirmation and only refreshes the enabled state; any other network shows a
   * dialog with apply, reset and cancel buttons.
   */
  private fun updateAdNetworkPrefsValue(adNetwork: AdProvider) {
    if (adNetwork == AdProvider.None) {
      return updateAdNetworkPrefsState(adNetwork)
    }

    val builder = MaterialAlertDialogBuilder(requireContext()).apply {
      setTitle(R.string.demo_build_ad_network_change_dialog)
      setMessage(R.string.demo_build_ad_network_change_dialog_description)
      setPositiveButton(R.string.action_apply, DemoBuildClickListener(this@FragmentDemoBuild, 0))
      // Runs however the dialog closes (a button, back or an outside tap), so the enabled state
      // follows the chosen network in every case.
      setOnDismissListener {
        updateAdNetworkPrefsState(adNetwork)
      }
      setNeutralButton(R.string.action_reset, DemoBuildClickListener(this@FragmentDemoBuild, 1))
      // A null listener means cancel only dismisses the dialog.
      setNegativeButton(R.string.action_cancel, null)
    }
    builder.show()
  }

  private fun updateAdRewardPrefsState(adNetwork: AdProvider, zoneId: String) {
    // For example, a network other than None with zone id "" leaves both the reward count and the
    // required switch disabled.
    val enableRewardPrefs = adNetwork != AdProvider.None && zoneId.isNotEmpty()

    findPreference<MaterialSliderPreference>("pref_ad_reward_count")?.run {
      isEnabled = enableRewardPrefs
    }

    findPreference<SwitchPreferenceCompat>("pref_ad_reward_required")?.run {
      isEnabled = enableRewardPrefs
    }
  }

  /**
   * Builds the list's entries, values and icons from one ordered store list, so index i in each
   * refers to the same store. It then shows only the category of the stored distributor.
   */
  private fun updateMarketsVisibility() {
    val markets = arrayListOf<AppStore>()

    val currentStore = Preferences.getInstance().distributor
    // Which markets are offered depends on the build's distributor key
    val allMarketsEnabled: Boolean = "general" == AppStore.General.key
    val cafebazaarEnabled: Boolean = "general" == AppStore.Cafebazaar.key
    val myketEnabled: Boolean = "general" == AppStore.Myket.key

    // These flags come from the stored distributor, not from the store keys, and they decide which
    // category is shown.
    val enableGenerPrefs: Boolean = currentStore == AppStore.General
    val enableCafebazaarPrefs: Boolean = currentStore == AppStore.Cafebazaar
    val enableMyketPrefs: Boolean = currentStore == AppStore.Myket

    // When the General flag holds, all three stores are listed; otherwise a store is added only
    // when its own flag holds. The order is always General, Cafebazaar, Myket.
    if (allMarketsEnabled) markets.add(AppStore.General)
    if (allMarketsEnabled || cafebazaarEnabled) markets.add(AppStore.Cafebazaar)
    if (allMarketsEnabled || myketEnabled) markets.add(AppStore.Myket)

    // Values are enum names, which the summary lookup below compares with the stored distributor's
    // name.
    val marketValues = markets.map { it.name }
    val marketEntries = markets.map {
      when (it) {
        AppStore.Cafebazaar -> {
          requireContext().getString(R.string.demo_market_target_cafebazaar)
        }
        AppStore.Myket -> {
          requireContext().getString(R.string.demo_market_target_myket)
        }
        else -> {
          requireContext().getString(R.string.demo_market_target_general)
        }
      }
    }
    val marketIcons = markets.map {
      when (it) {
        AppStore.Cafebazaar -> {
          ResourcesCompat.getDrawable(resources, R.drawable.ic_cafebazaar, requireContext().theme)
        }
        AppStore.Myket -> {
          ResourcesCompat.getDrawable(resources, R.drawable.ic_myket, requireContext().theme)
        }
        else -> {
          ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_brand_chrome,
            requireContext().theme
          )
        }
      }
    }

    findPreference<MaterialListPreference>("pref_distributor")?.run {
      entries = marketEntries.toTypedArray()
      entryValues = marketValues.toTypedArray()

      entryIcons = marketIcons

      // The summary is the entry at the stored distributor's position in the value list.
      summary = marketEntries[marketValues.indexOf(Preferences.getInstance().distributor.name)]
    }

    findPreference<PreferenceCategory>("category_general")?.run {
      isVisible = enableGenerPrefs
    }

    findPreference<PreferenceCategory>("category_cafebazaar")?.run {
      isVisible = enableCafebazaarPrefs
    }

    findPreference<PreferenceCategory>("category_myket")?.run {
      isVisible = enableMyketPrefs
    }

    // The in-app purchase category is enabled for every distributor except General.
    findPreference<PreferenceCategory>("category_iab")?.run {
      isEnabled = !enableGenerPrefs
    }
  }

  /**
   * Navigates to this same destination while popping the current copy inclusively, so the fragment
   * is recreated with the same arguments instead of stacking a second one.
   */
  private fun restartFragment() {
    findNavController()
      .navigate(
        R.id.navigation_demo_build,
        arguments,
        NavOptions.Builder().setPopUpTo(R.id.navigation_demo_build, true).build()
      )
  }

  companion object {
    /**
     * The dialog's apply button: applies the ad network now stored, as the change listener has
     * already saved the chosen one.
     */
    @JvmStatic
    fun onAdNetworkApplyClicked(fragment: FragmentDemoBuild, dialog: DialogInterface, which: Int) {
      ActivityDemo.a(
        Preferences.getInstance().adNetwork
      )
      fragment.restartFragment()
    }

    /**
     * Reset button: passes AdProvider.None to ActivityDemo.a instead of the stored network, then
     * rebuilds the screen as apply does.
     */
    @JvmStatic
    fun onAdNetworkResetClicked(fragment: FragmentDemoBuild, dialog: DialogInterface, which: Int) {
      ActivityDemo.a(AdProvider.None)
      fragment.restartFragment()
    }
  }
}
