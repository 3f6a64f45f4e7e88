/*
 * zzcpf subclass that passes its four constructor arguments to the superclass and overrides a(...)
 * to return a zzcwp over an empty set whatever set is passed in.
 */
package ir.tapsell.plus;

import android.view.View;

import com.google.android.gms.internal.ads.zzcfl;
import com.google.android.gms.internal.ads.zzcpf;
import com.google.android.gms.internal.ads.zzcqy;
import com.google.android.gms.internal.ads.zzcwp;
import com.google.android.gms.internal.ads.zzeyy;

import java.util.Collections;
import java.util.Set;

public final class ViewBindingSet extends zzcpf {
    @Override
    public final zzcwp a(Set set) {
        // A new zzcwp is created on every call rather than shared.
        zzcwp data = new zzcwp(Collections.EMPTY_SET);
        return data;
    }

    public ViewBindingSet(View context, zzcfl cmdScope, zzcqy container, zzeyy contextProvider) {
        super(context, cmdScope, container, contextProvider);
    }
}
