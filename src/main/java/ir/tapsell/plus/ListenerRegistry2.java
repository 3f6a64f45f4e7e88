/*
 * Keeps callbacks grouped by a type key, each mapped to the executor meant to deliver to it.
 * pending starts as an empty ArrayDeque.
 */
package ir.tapsell.plus;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry2 implements MarkerInterface3, ListenerMarker {
    public final HashMap listenersByType = new HashMap();
    public ArrayDeque pending = new ArrayDeque();
    public final Executor executor;

    public ListenerRegistry2(Executor executor) {
        this.executor = executor;
    }

    /**
     * Under the object lock, this creates the ConcurrentHashMap for the HeaderUtils.class key on
     * first use and adds the callback with this registry's executor. Registering the same callback
     * again only replaces its entry. executor.getClass throws NullPointerException early if the
     * registry was built with a null executor.
     */
    public final void registerListener(Callback callback) {
        Executor executor = this.executor;
        synchronized (this) {
            executor.getClass();
            if (!listenersByType.containsKey(HeaderUtils.class)) {
                listenersByType.put(HeaderUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) listenersByType.get(HeaderUtils.class)).put(callback, executor);
        }
    }
}
