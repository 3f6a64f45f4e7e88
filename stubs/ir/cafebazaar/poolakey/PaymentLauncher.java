// Stand-in for ir.cafebazaar.poolakey.PaymentLauncher of Cafebazaar's Poolakey billing library,
// which no registry serves. Written from the project's caller CafeBazaarBillingProvider.java: the
// two launchers the store's purchase screen is started with.
package ir.cafebazaar.poolakey;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

public final class PaymentLauncher {
    public final ActivityResultLauncher<Intent> activityLauncher;
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher;

    public PaymentLauncher(ActivityResultLauncher<Intent> activityLauncher,
            ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher) {
        this.activityLauncher = activityLauncher;
        this.intentSenderLauncher = intentSenderLauncher;
    }
}
