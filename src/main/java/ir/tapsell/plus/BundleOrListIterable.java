/*
 * Iterates over either the items of an ArrayList (kind 0) or the keys of a Bundle (kind 1); which
 * constructor ran fixes the kind. The Bundle is created lazily, so the no-argument constructor or
 * an array with fewer than two strings leaves data null until iteration.
 */
package ir.tapsell.plus;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class BundleOrListIterable implements Iterable {
    public final int kind;
    public Cloneable data;

    public BundleOrListIterable(ArrayList arrayList) {
        this.kind = 0;
        this.data = arrayList;
    }

    public BundleOrListIterable() {
        this.kind = 1;
    }

    public BundleOrListIterable(String[] keyValuePairs) {
        this.kind = 1;
        int i = 0;
        while (true) {
            int length = keyValuePairs.length;
            // Only whole pairs are read. With five strings, (5/2)*2 is 4, so the unmatched fifth
            // key is ignored.
            if (i < (length / 2) * 2) {
                String key = keyValuePairs[i];
                i++;
                String value = keyValuePairs[i];
                i++;
                // A repeated key overwrites the earlier value, since Bundle.putString replaces by
                // key.
                if (((Bundle) this.data) == null) {
                    this.data = new Bundle();
                }
                ((Bundle) this.data).putString(key, value);
            } else {
                return;
            }
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.data).iterator();
            default:
                // Creating the Bundle here lets a kind-1 instance with no pairs iterate as empty
                // instead of failing.
                if (((Bundle) this.data) == null) {
                    this.data = new Bundle();
                }
                return ((Bundle) this.data).keySet().iterator();
        }
    }
}
