/*
 * Base for a task that resumes a continuation on whichever thread runs it. Subclasses supply the
 * delegate and the saved state, and may override how that state splits into an exception or a
 * successful value. run installs the continuation's thread-context elements and drops a successful
 * result in favour of cancellation when the job is no longer active. It then resumes the
 * continuation and restores the thread context. Failures inside this machinery go to ErrorLogger
 * rather than to the caller.
 */
package ir.tapsell.plus

import java.util.concurrent.CancellationException

abstract class DispatchedTask<in T>(
    @JvmField
    var resumeMode: Int
) : SchedulerTask(0L, false) {
    abstract fun getDelegate(): SuspendContinuation<T>

    abstract fun takeState(): Any?

    open fun onCancellation(cause: CancellationException?) {}

    /**
     * Only a FailedResult counts as failure. Any other state is passed to takeSuccessful.
     */
    open fun exceptionOf(state: Any?): Throwable? = (state as? FailedResult)?.cause

    @Suppress("UNCHECKED_CAST")
    open fun takeSuccessful(state: Any?): T = state as T

    /**
     * The original throwable is wrapped with this task's description and reported through the
     * delegate's context.
     */
    fun handleFatalException(exception: Throwable) {
        val reason = CoroutinesFatalError(
            "Fatal exception in coroutines machinery for " + this +
                    ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        val context = getDelegate().context
        ErrorLogger.handleException(context, reason)
    }

    override fun run() {
        try {
            // getDelegate() must return a DispatchedCall. Otherwise the cast fails, and the
            // Throwable catch below reports it as fatal.
            val delegate = getDelegate() as DispatchedCall
            val continuation = delegate.continuation
            val context = continuation.context
            val oldValue = Logger2.updateThreadContext(
                context,
                delegate.countOrElement
            )
            // An undispatched completion is consulted only when thread-context elements were
            // actually installed.
            val undispatchedCompletion: UndispatchedCompletion? =
                if (oldValue !== Logger2.noThreadElements) {
                    CoroutineHelpers.updateUndispatchedCompletion(continuation, context, oldValue)
                } else {
                    null
                }

            try {
                val state = takeState()
                val exception = exceptionOf(state)

                // The job is checked only for a successful state and resumeMode 1 or 2. An
                // inactive job then turns the result into its cancellation exception, after
                // onCancellation has been told.
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) {
                    continuation.context.get<CoroutineJob>(Telemetry.key)
                } else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(cause)
                    continuation.resumeWith(Results.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Results.failure(exception))
                } else {
                    continuation.resumeWith(takeSuccessful(state))
                }
            } finally {
                // the thread context is restored here unless an undispatched completion keeps it
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    Logger2.restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: DispatchError) {
            // A DispatchError is unwrapped, so its inner exception is what gets reported.
            ErrorLogger.handleException(getDelegate().context, e.exception)
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }
}
