/*
 * Contract for a sized source that feeds a byte range, starting at a given offset, into several
 * message digests in one call.
 */
package ir.tapsell.plus;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestChunkSource {

    void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException;

    long getSize();
}
