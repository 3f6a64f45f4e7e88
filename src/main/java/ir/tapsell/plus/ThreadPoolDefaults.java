/*
 * Caches the runtime's available processor count once, at class initialization.
 */
package ir.tapsell.plus;

public abstract class ThreadPoolDefaults {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
