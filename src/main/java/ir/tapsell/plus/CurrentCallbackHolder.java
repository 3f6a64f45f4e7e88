package ir.tapsell.plus;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class CurrentCallbackHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    /**
     * Creates one BlockingEventLoop per thread, bound to that thread, on first use. Later calls
     * from the same thread return that same object.
     */
    public static EventLoop getCurrent() {
        ThreadLocal threadLocal2 = threadLocal;
        EventLoop threadCallbackQueue = (EventLoop) threadLocal2.get();
        if (threadCallbackQueue != null) {
            return threadCallbackQueue;
        }
        BlockingEventLoop threadCallbackImpl = new BlockingEventLoop(Thread.currentThread());
        threadLocal2.set(threadCallbackImpl);
        return threadCallbackImpl;
    }
}
