package ir.tapsell.plus;

import android.view.View;

import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.adapter.HomeAdapter;
import ir.ralririo.presentation.fragments.FragmentSettings;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * kind picks the target, and firstArg and secondArg must have the types cast for that kind. Any
 * kind outside 0 to 3 takes the bar branch.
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
            case 1: FragmentSettings.onThemeViewClicked((ArrayList)this.firstArg, (FragmentSettings)this.secondArg, view); break;
            case 2: FragmentSettings.onCacheViewClicked((LinkedList)this.firstArg, (FragmentSettings)this.secondArg, view); break;
            case 3: HomeAdapter.onItemClick((HomeAdapter)this.firstArg, (HomeItem)this.secondArg, view); break;
            default:
                // runs the wrapped action listener, then dismisses the bar
                TransientBar bar = (ActionTransientBar)this.firstArg;
                View.OnClickListener listener = (View.OnClickListener)this.secondArg;
                // Throws before the listener runs if firstArg is null.
                bar.getClass();
                listener.onClick(view);
                // If the listener throws, the bar is not dismissed.
                bar.dismiss(1);
                break;
        }
    }
}
