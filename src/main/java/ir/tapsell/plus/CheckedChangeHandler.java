/*
 * Forwards a compound button's checked-state change to one of two static handlers chosen by kind.
 * Kind 0 casts the held callback to ActivityPermissions and calls onShowAgainChanged; any other
 * kind casts it to Chip and calls Chip.a. If the target's type doesn't match its kind, the cast
 * throws ClassCastException.
 */
package ir.tapsell.plus;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import ir.ralririo.presentation.activities.ActivityPermissions;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public CheckedChangeHandler(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                ActivityPermissions.onShowAgainChanged((ActivityPermissions) this.target, compoundButton, z);
                return;
            default:
                Chip.a((Chip) this.target, compoundButton, z);
                return;
        }
    }
}
