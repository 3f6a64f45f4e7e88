/*
 * Feeds a Glide option's key bytes and its Integer value into a cache-key digest, with the value
 * written as four big-endian bytes.
 */
package ir.tapsell.plus;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntegerKeyUpdater implements Option.CacheKeyUpdater<Integer> {
	public final ByteBuffer buffer = ByteBuffer.allocate(4);

	@Override
	public void update(byte[] keyBytes, Integer value, MessageDigest messageDigest) {
		// A null value adds nothing to the digest, not even the key bytes.
		if (value == null) {
			return;
		}

		messageDigest.update(keyBytes);
		// The shared four-byte buffer is locked so concurrent calls cannot interleave their
		// writes.
		synchronized (buffer) {
			((Buffer) buffer).position(0);
			messageDigest.update(buffer.putInt(value).array());
		}
	}
}
