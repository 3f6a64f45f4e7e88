/*
 * Pairs an integer, passed to FourCcValue's constructor, with a zzey object kept in the public
 * request field.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzey;

public final class IndexedRequest extends FourCcValue {
    public final zzey request;

    public IndexedRequest(int i, zzey zzeyVar) {
        super(i);
        this.request = zzeyVar;
    }
}
