/*
 * Holds the Throwable a future failed with; calling getClass on a null argument throws
 * NullPointerException, and FAILURE is a shared default.
 */
package ir.tapsell.plus;

public final class FutureFailure {
    public static final FutureFailure FAILURE = new FutureFailure(new Throwable("Failure occurred while trying to finish a future."));
    public final Throwable cause;

    public FutureFailure(Throwable exception) {
        exception.getClass();
        this.cause = exception;
    }
}
