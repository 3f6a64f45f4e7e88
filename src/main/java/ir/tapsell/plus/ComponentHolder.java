/*
 * Plain mutable holder for six service references, with no logic. Callers assign and read the
 * fields directly.
 */
package ir.tapsell.plus;

public final class ComponentHolder {
    public ScopedDispatcher analyticsClient;
    public QueueManager telemetryHub;
    public ListenerRegistry networkClient;
    public io.sentry.v6 preferenceStore;
    public MessageDao imageLoader;
    public CollectionDatabase dataStore;
}
