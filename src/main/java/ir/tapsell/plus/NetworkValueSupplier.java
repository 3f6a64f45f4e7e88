/*
 * Guava Supplier that puts off a lookup on a graph network for one key until get is called; mode 0
 * uses AbstractNetwork.a and every other mode uses b.
 */
package ir.tapsell.plus;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkValueSupplier implements Supplier {
    public final int mode;
    public final AbstractNetwork network;
    public final Object key;

    public NetworkValueSupplier(AbstractNetwork network, Object obj, int i) {
        this.mode = i;
        this.network = network;
        this.key = obj;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return AbstractNetwork.a(this.network, this.key);
            default:
                return AbstractNetwork.b(this.network, this.key);
        }
    }
}
