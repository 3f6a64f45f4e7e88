/*
 * A growable byte buffer that, while enabled, appends byte ranges after its current data. The
 * three-byte start code 0, 0, 1 is kept as a shared constant.
 */
package ir.tapsell.plus;

import java.util.Arrays;

public final class NalUnitBuffer {
    public byte[] buffer;
    public boolean enabled;
    public int length;
    public int scanOffset;
    public int startOffset;
    public static final byte[] START_CODE = {0, 0, 1};

    public final void append(int start, int end, byte[] bArr) {
        // A disabled buffer ignores the append entirely, and neither its length nor its array
        // changes.
        if (!this.enabled) {
            return;
        }
        int i = end - start;
        byte[] bArr2 = this.buffer;
        int length = bArr2.length;
        int i2 = this.length;
        // When the data would not fit, the array grows to twice the needed size. For example,
        // appending 8 bytes at length 10 to a 16-byte array gives a 36-byte array. The buffer must
        // already be allocated before the first enabled append.
        if (length < i2 + i) {
            this.buffer = Arrays.copyOf(bArr2, (i2 + i) * 2);
        }
        System.arraycopy(bArr, start, this.buffer, this.length, i);
        this.length += i;
    }
}
