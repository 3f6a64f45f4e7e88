/*
 * Subclass of zzdc that adds nothing; its constructor passes both arguments unchanged to the
 * parent.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.auth.zzcz;
import com.google.android.gms.internal.auth.zzdc;

public final class CallbackWrapper extends zzdc {
    public CallbackWrapper(zzcz zzczVar, Object obj) {
        super(zzczVar, obj);
    }
}
