package ir.tapsell.plus;

import android.view.View;

import ir.ralririo.presentation.activities.ActivityContent;

import java.util.ArrayList;

/**
 * kind picks the target, and firstArg and secondArg must have the types cast for that kind.
 */
public final class DispatchClickListener implements View.OnClickListener{
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchClickListener(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: ActivityContent.pickTheme((ArrayList)this.firstArg, (ActivityContent)this.secondArg, view); break;
        }
    }
}
