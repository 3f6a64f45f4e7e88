/*
 * Extends zzfvs and adds no members of its own.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfvs;

public interface SdkCallbacks extends zzfvs {
}
