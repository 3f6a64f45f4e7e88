/*
 * Adapts a coroutine dispatcher to Executor by dispatching each task with an empty context, or by
 * running it on the calling thread when the dispatcher says no dispatch is needed.
 */
package ir.tapsell.plus;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * {@link Executor} that hands its tasks to a {@link CoroutineDispatcher}.
 */
public final class DispatcherExecutor implements Executor {

    public final CoroutineDispatcher dispatcher;

    @Override
    public final void execute(Runnable block) {
        CoroutineDispatcher dispatcher = this.dispatcher;
        EmptyCoroutineContext element = EmptyCoroutineContext.INSTANCE;
        if (dispatcher.isDispatchNeeded(element)) {
            dispatcher.dispatch(element, block);
        } else {
            // In this case the task finishes before execute returns.
            block.run();
        }

    }

    @Override
    public final String toString() {
        // Returns the dispatcher's own description unchanged.
        return dispatcher.toString();
    }

    public DispatcherExecutor(CoroutineDispatcher dispatcher) { this.dispatcher = dispatcher; }
}
