/*
 * Hooks a preference header fragment into a fragment manager's back stack events. Only
 * onBackStackChanged does real work, by handing the stored fragment to the static
 * PreferenceHeaderFragmentCompat.b. The start, progress, commit and cancel callbacks pass this
 * listener to BackStackListenerDefaults as the first argument.
 */
package ir.tapsell.plus;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

/**
 * Forwards back stack changes to a {@link PreferenceHeaderFragmentCompat}; the other callbacks
 * use the default behaviour.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * Set once at construction, and the same fragment is passed on every back stack change.
     */
    public final PreferenceHeaderFragmentCompat headerFragment;

    public BackStackListener(PreferenceHeaderFragmentCompat headerFragment) {
        this.headerFragment = headerFragment;
    }

    @Override
    public final void onBackStackChangeCancelled() {
        BackStackListenerDefaults.onBackStackChangeCancelled(this);
    }

    @Override
    public final void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        BackStackListenerDefaults.onBackStackChangeCommitted(this, fragment, pop);
    }

    @Override
    public final void onBackStackChangeProgressed(BackEventCompat backEvent) {
        BackStackListenerDefaults.onBackStackChangeProgressed(this, backEvent);
    }

    @Override
    public final void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        BackStackListenerDefaults.onBackStackChangeStarted(this, fragment, pop);
    }

    @Override
    public final void onBackStackChanged() {
        // This is a static call, so the fragment is an argument rather than the receiver; it runs
        // after each completed back stack change.
        PreferenceHeaderFragmentCompat.b(this.headerFragment);
    }
}
