/*
 * Feeds a cache key's bytes and then a long value, as 8 big-endian bytes, into a message digest.
 */
package ir.tapsell.plus;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongKeyUpdater implements Option.CacheKeyUpdater {
    public final ByteBuffer longBuffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE);

    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long longValue = (Long) value;
        messageDigest.update(keyBytes);
        // One buffer is shared by all calls, so its use is serialized; the position is rewound to
        // 0 so that putLong overwrites the same 8 bytes each time.
        synchronized (this.longBuffer) {
            ((Buffer) this.longBuffer).position(0);
            messageDigest.update(this.longBuffer.putLong(longValue.longValue()).array());
        }
    }
}
