/*
 * Base callback with empty default hooks, so subclasses override only the events they need.
 */
package ir.tapsell.plus;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabAnimationListener {
    public void onFabChanged(FloatingActionButton fab) {}

    public void onReset() {}
}
