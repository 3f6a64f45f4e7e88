/*
 * Implements zzgie and adds no fields or methods.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzgie;

public final class KeyMarker implements zzgie {
}
