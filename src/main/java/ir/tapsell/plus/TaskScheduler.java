/*
 * Holds a Scheduler's collaborators: an executor, a backend registry, a message store, an event
 * publisher and a Marker2. All five are final and assigned once in the constructor.
 */
package ir.tapsell.plus;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskScheduler implements Scheduler {
    /**
     * Shared by all instances and named after TransportRuntime rather than this class, so its
     * records appear under that name.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry dataSink;
    public final MessageDao clientStore;
    public final Handler2 eventPublisher;

    public final Marker2 settings;

    public TaskScheduler(Executor executor2, Handler2 eventPublisher2, MessageDao messageDao, BackendRegistry backendRegistry, Marker2 clientHealthMetricsStore) {
        this.executor = executor2;
        this.eventPublisher = eventPublisher2;
        this.clientStore = messageDao;
        this.dataSink = backendRegistry;
        this.settings = clientHealthMetricsStore;
    }
}
