/*
 * zzdan subclass built from a Set that also declares zzfdo and adds no behaviour.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdan;
import com.google.android.gms.internal.ads.zzfdo;

import java.util.Set;

public final class SetBackedCollection extends zzdan implements zzfdo {
    public SetBackedCollection(Set set) {
        super(set);
    }
}
