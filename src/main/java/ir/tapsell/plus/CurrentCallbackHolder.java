package ir.tapsell.plus;

public abstract class CurrentCallbackHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    /**
     * Creates one ThreadCallbackImpl per thread, bound to that thread, on first use. Later calls
     * from the same thread return that same object.
     */
    public static ThreadCallbackQueue getCurrent() {
        ThreadLocal threadLocal2 = threadLocal;
        ThreadCallbackQueue threadCallbackQueue = (ThreadCallbackQueue) threadLocal2.get();
        if (threadCallbackQueue != null) {
            return threadCallbackQueue;
        }
        ThreadCallbackImpl threadCallbackImpl = new ThreadCallbackImpl(Thread.currentThread());
        threadLocal2.set(threadCallbackImpl);
        return threadCallbackImpl;
    }
}
