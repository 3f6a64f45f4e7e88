/*
 * A Kotlin two-argument callback that records a key in an EntryRegistry's entries list, paired
 * with a fixed ViewGroup. It does this only when called with true and a non-null key, and it never
 * adds a key that is already in the list.
 */
package ir.tapsell.plus;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class AddEntryCallback implements Function2 {

    public final EntryRegistry registry;

    public final ViewGroup container;

    public AddEntryCallback(EntryRegistry registry, ViewGroup container) {
        this.registry = registry;
        this.container = container;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object next;
        ArrayList arrayList = this.registry.entries;
        // The first argument must be a non-null Boolean and the second a String or null. Other
        // types throw ClassCastException, and a null first argument throws NullPointerException on
        // unboxing.
        boolean enabled = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        if (enabled && str != null) {
            // add an entry for this key only if none exists yet
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Check.equal(((RegistryEntry) next).key, str)) {
                    break;
                }
            }
            // A key that is already present leaves the list unchanged. When the flag is false or
            // the key is null, nothing is searched or added.
            if (((RegistryEntry) next) == null) {
                arrayList.add(new RegistryEntry(this.container, str));
            }
        }
        // Returns y61.a in every case, whether or not an entry was added.
        return y61.a;
    }
}
