/*
 * One preference-change listener class serves four FragmentDemoBuild preferences. selector picks
 * the static handler that receives the fragment, the preference and the new value. That handler's
 * boolean result decides whether the Preference stores the new value.
 */
package ir.tapsell.plus;

import androidx.preference.Preference;

import ir.ralririo.presentation.fragments.FragmentDemoBuild;

public final class PreferenceChangeHandler implements Preference.OnPreferenceChangeListener {
    public final int selector;
    public final FragmentDemoBuild fragment;

    public PreferenceChangeHandler(FragmentDemoBuild fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.selector) {
            case 0:
                return FragmentDemoBuild.onRestartPreferenceChanged(this.fragment, preference, newValue);
            case 1:
                return FragmentDemoBuild.onAdNetworkPreferenceChanged(this.fragment, preference, newValue);
            case 2:
                return FragmentDemoBuild.onAdRewardNetworkChanged(this.fragment, preference, newValue);
            // Any selector other than 0, 1 or 2 lands here, so an out-of-range selector reaches
            // the purchase handler instead of failing.
            default:
                return FragmentDemoBuild.onPurchaseSkuChanged(this.fragment, preference, newValue);
        }
    }
}
