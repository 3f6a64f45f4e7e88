/*
 * Adapts Adivery ad events into a two-argument callback. A successful load sends true and an error
 * sends false, and the second argument is always null. The kind field decides which callback type
 * the stored function is cast to, so the int given to the constructor must match the function
 * passed with it.
 */
package ir.tapsell.plus;

import com.adivery.sdk.AdiveryAdListener;

import kotlin.jvm.functions.Function2;

public final class AdiveryCallbackListener extends AdiveryAdListener {
    public final int kind;
    public final Function2 callback;

    public AdiveryCallbackListener(Function2 function2, int i) {
        this.kind = i;
        this.callback = function2;
    }

    @Override
    public final void onAdLoaded() {
        // Kind 0 casts the callback to AdListener and any other value casts it to
        // RegistrationAction, so a mismatched pair fails with ClassCastException.
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                ((AdListener) this.callback).invoke(Boolean.valueOf(true), null);
                return;
            default:
                super.onAdLoaded();
                ((RegistrationAction) this.callback).invoke(Boolean.valueOf(true), null);
                return;
        }
    }

    @Override
    public final void onError(String errorMessage) {
        // Only the superclass receives the error message; the callback sees just false.
        switch (this.kind) {
            case 0:
                super.onError(errorMessage);
                ((AdListener) this.callback).invoke(Boolean.valueOf(false), null);
                return;
            default:
                super.onError(errorMessage);
                ((RegistrationAction) this.callback).invoke(Boolean.valueOf(false), null);
                return;
        }
    }
}
