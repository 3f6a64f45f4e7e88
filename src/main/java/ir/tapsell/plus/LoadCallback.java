/*
 * Callback that reports either a loaded v7 response or an exception, each returning a boolean.
 */
package ir.tapsell.plus;

public interface LoadCallback {
    boolean onError(Exception exception);

    boolean onLoaded(v7 response);
}
