/*
 * Routes a dialog button click to one of two static handlers on the demo-build fragment. The
 * handler is picked by the type fixed at construction, so one class can serve both dialogs.
 */
package ir.tapsell.plus;

import android.content.DialogInterface;

import ir.ralririo.presentation.fragments.FragmentDemoBuild;

public final class DemoBuildClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final FragmentDemoBuild fragment;

    public DemoBuildClickListener(FragmentDemoBuild fragmentDemoBuild, int type) {
        this.type = type;
        this.fragment = fragmentDemoBuild;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 applies the ad network choice; every other value, not only 1, resets it.
        switch (this.type) {
            case 0:
                FragmentDemoBuild.onAdNetworkApplyClicked(this.fragment, dialog, which);
                return;
            default:
                FragmentDemoBuild.onAdNetworkResetClicked(this.fragment, dialog, which);
                return;
        }
    }
}
