/*
 * Keeps one zzaog, obtained from zzaog.s0() when this class initializes.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzaog;

public final class AogHolder {
    public static final zzaog instance = zzaog.s0();
}
