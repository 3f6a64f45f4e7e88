/*
 * zzeqi implementation. Its zza always returns 8, and its zzb copies the set's strings into a
 * list, wraps that list in zzekr and passes it to zzfvi.e.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzekr;
import com.google.android.gms.internal.ads.zzeqi;
import com.google.android.gms.internal.ads.zzfvi;
import com.google.android.gms.internal.ads.zzfvs;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetProvider implements zzeqi {
    public final Set values;

    public StringSetProvider(Set values) {
        this.values = values;
    }

    @Override
    public final int zza() {
        return 8;
    }

    @Override
    public final zzfvs zzb() {
        ArrayList strings = new ArrayList();
        // A fresh copy is taken on each call, in the set's iteration order. A non-String element
        // throws ClassCastException.
        for (String str : (Set<String>) this.values) {
            strings.add(str);
        }
        return zzfvi.e(new zzekr(strings));
    }
}
