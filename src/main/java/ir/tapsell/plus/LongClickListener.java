/*
 * Forwards a long click to one of two ActivityContent handlers chosen by kind, passing the held
 * activity, the binding and the clicked view. Kind 0 goes to onToolsHtmlLongClick with a
 * LayoutTextBinding; any other kind goes to onQuoteToolLongClick with a LayoutQuoteBinding. The
 * returned boolean tells Android whether the long click was consumed.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ir.ralririo.databinding.LayoutQuoteBinding;
import ir.ralririo.databinding.LayoutTextBinding;
import ir.ralririo.presentation.activities.ActivityContent;

public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ActivityContent activity;
    public final ViewBinding binding;


    public LongClickListener(ActivityContent activity, ViewBinding binding,int kind) {
        super();
        this.kind=kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind){
            case 0:
                // The binding is cast according to kind, so a binding of the other type throws
                // ClassCastException; the constructor must be given a matching pair.
                return ActivityContent.onToolsHtmlLongClick(this.activity, (LayoutTextBinding)this.binding, view);

            default:
                return ActivityContent.onQuoteToolLongClick(this.activity, (LayoutQuoteBinding)this.binding, view);

        }

    }
}
