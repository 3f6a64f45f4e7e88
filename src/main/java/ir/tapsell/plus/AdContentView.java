/*
 * Declares no members of its own and only combines the zzcag superclass with the zzalh interface.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzalh;
import com.google.android.gms.internal.ads.zzcag;

public final class AdContentView extends zzcag implements zzalh {
}
