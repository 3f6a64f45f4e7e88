/*
 * Wraps a list of log requests as one request whose equality and hash follow the list's contents.
 */
package ir.tapsell.plus;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList list) {
        // Keeps the caller's list as given, so later edits to that list change this object's
        // equality and hash.
        this.logRequests = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogRequest)) {
            return false;
        }
        LogRequest logRequest = (LogRequest)obj;
        return this.logRequests.equals(((BatchedLogRequest)logRequest).logRequests);
    }

    @Override
    public final int hashCode() {
        // Derived only from the list's hash, so lists that are equal give equal hashes.
        return this.logRequests.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
