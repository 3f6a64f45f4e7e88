/*
 * Reads Opus header packets for the po1 base. Method c turns the OPUS_HEAD packet into an
 * "audio/opus" format and the OPUS_TAGS packet into metadata added to that format. Method a scales
 * a value from zzabg.b by the field i. The commentsRead flag limits tag parsing to one pass until
 * b performs a full reset.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzabg;
import com.google.android.gms.internal.ads.zzabv;
import com.google.android.gms.internal.ads.zzai;
import com.google.android.gms.internal.ads.zzak;
import com.google.android.gms.internal.ads.zzbx;
import com.google.android.gms.internal.ads.zzby;
import com.google.android.gms.internal.ads.zzcc;
import com.google.android.gms.internal.ads.zzdw;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzfh;
import com.google.android.gms.internal.ads.zzfri;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader extends po1 {
    public static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean commentsRead;

    // Checks whether the packet starts with the given 8-byte signature without consuming it.
    public static boolean matchesHeader(zzey packet, byte[] expected) {
        // Packets whose g() is below 8, the signature length, fail without anything being copied.
        if (packet.g() < 8) {
            return false;
        }
        int position = packet.b;
        byte[] header = new byte[8];
        packet.a(0, 8, header);
        packet.e(position);
        return Arrays.equals(header, expected);
    }

    @Override
    public final long a(zzey packet) {
        byte[] data = packet.a;
        // The second byte is read only if the backing array has one, otherwise 0 is passed.
        // Division comes after multiplying, so a product of 999999 yields 0.
        return this.i * zzabg.b(data[0], data.length > 1 ? data[1] : (byte) 0) / 1000000L;
    }

    @Override
    public final void b(boolean fullReset) {
        super.b(fullReset);
        // A partial reset keeps commentsRead, so tags already applied are not parsed again; only a
        // full reset re-enables parsing.
        if (fullReset) {
            this.commentsRead = false;
        }
    }

    @Override
    public final boolean c(zzey packet, long position, DataStore setupData) throws zzcc {
        if (matchesHeader(packet, OPUS_HEAD)) {
            byte[] packetData = Arrays.copyOf(packet.a, packet.c);
            // Byte 9 of the copied header is read unsigned, so a stored -2 becomes 254.
            int channelCount = packetData[9] & 255;
            ArrayList initializationData = zzabg.a(packetData);
            // A format is built only when none exists yet. A repeated OPUS_HEAD falls through to
            // return true and leaves the first format, with its fixed 48000 rate, in place.
            if (setupData.value == null) {
                zzai builder = new zzai();
                builder.j = "audio/opus";
                builder.w = channelCount;
                builder.x = 48000;
                builder.l = initializationData;
                setupData.value = new zzak(builder);
                return true;
            }
        } else if (matchesHeader(packet, OPUS_TAGS)) {
            zzdw.b((zzak) setupData.value);
            if (!this.commentsRead) {
                this.commentsRead = true;
                packet.f(8);
                zzby metadata = zzabv.a(zzfri.p(zzabv.b(packet, false, false).a));
                if (metadata != null) {
                    zzak format = (zzak) setupData.value;
                    zzai formatBuilder = new zzai(format);
                    zzby existing = ((zzak) setupData.value).i;
                    // When the format already carries entries, the result lists the new entries
                    // first and the existing ones after, keeping metadata.b. For example, 2 new
                    // plus 3 existing give 5 entries, with the old ones at indices 2 to 4. With no
                    // existing entries, the parsed metadata is used unchanged.
                    if (existing != null) {
                        zzbx[] existingEntries = existing.a;
                        int existingLength = existingEntries.length;
                        if (existingLength != 0) {
                            long timestamp = metadata.b;
                            zzbx[] newEntries = metadata.a;
                            int sdkInt = zzfh.a;
                            int newLength = newEntries.length;
                            Object[] merged = Arrays.copyOf(newEntries, newLength + existingLength);
                            System.arraycopy(existingEntries, 0, merged, newLength, existingLength);
                            metadata = new zzby(timestamp, (zzbx[]) merged);
                        }
                    }
                    formatBuilder.h = metadata;
                    setupData.value = new zzak(formatBuilder);
                    return true;
                }
            }
        } else {
            zzdw.b((zzak) setupData.value);
            return false;
        }
        return true;
    }
}
