/*
 * Immutable record that pairs a zzcv ad with an int code and a long time value, each set once in
 * the constructor.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzcv;

public final class AdEntry {
    public final zzcv ad;
    public final int code;
    public final long time;

    public AdEntry(zzcv ad, int code, long time) {
        this.ad = ad;
        this.code = code;
        this.time = time;
    }
}
