/*
 * Tracks the state of one frame while scanning a byte stream in chunks, and finds one header byte
 * that may lie in a later chunk than where the scan began.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzabp;

public final class ByteScanState {
    public long endTimeUs;
    public boolean hasPendingFrame;
    public boolean nalRefIdcZero;
    public int nalUnitType;
    public final zzabp parser;
    public int remaining;
    public boolean scanning;
    public long startTimeUs;

    public ByteScanState(zzabp parser) {
        this.parser = parser;
    }

    public final void readData(int offset, int limit, byte[] data) {
        if (this.scanning) {
            int consumed = this.remaining;
            // remaining counts bytes already passed. With remaining 0, offset 10 and limit 11, the
            // index is 11, which is not below 11, so remaining becomes 1. The next call with
            // offset 0 then gives index 0.
            int headerIndex = (offset + 1) - consumed;
            if (headerIndex < limit) {
                boolean refIdcZero = true;
                // Mask 192 keeps the top two bits of the byte.
                if (((data[headerIndex] & 192) >> 6) != 0) {
                    refIdcZero = false;
                }
                this.nalRefIdcZero = refIdcZero;
                this.scanning = false;
                return;
            }
            this.remaining = consumed + (limit - offset);
        }
    }
}
