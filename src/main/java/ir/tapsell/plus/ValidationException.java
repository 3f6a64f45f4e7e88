/*
 * Checked exception whose message constructor rejects null or empty text through
 * Preconditions.checkNotEmpty; the no-argument form carries no message.
 */
package ir.tapsell.plus;

import com.google.android.gms.common.internal.Preconditions;

public final class ValidationException extends Exception {
    public ValidationException(String detailMessage) {
        super(detailMessage);
        Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty");
    }

    public ValidationException() {
    }
}
