package ir.tapsell.plus;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds entries in a concurrent map.
 */
public final class ConcurrentRegistry {
    public final ConcurrentHashMap entries;

    public ConcurrentRegistry () {
        this.entries = new ConcurrentHashMap();
    }
}
