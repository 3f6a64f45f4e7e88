package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdn;
import com.google.android.gms.internal.ads.zzdo;
import com.google.android.gms.internal.ads.zzdq;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMappingProcessor extends zzdq {

    public int[] channelMap;

    public int[] outputMap;

    @Override
    public final void b(ByteBuffer byteBuffer) {
        int[] map = this.outputMap;
        map.getClass();
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        ByteBuffer output = d(((limit - position) / this.b.d) * this.c.d);
        while (position < limit) {
            for (int channel : map) {
                output.putShort(byteBuffer.getShort(position + channel + channel));
            }
            position += this.b.d;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) output).flip();
    }

    @Override
    public final zzdn c(zzdn inputFormat) {
        try {
            int[] map = this.channelMap;
            if (map == null) {
                return zzdn.e;
            }
            int encoding = inputFormat.c;
            int channelCount = inputFormat.b;
            if (encoding != 2) {
                throw new zzdo(inputFormat);
            }
            boolean changed = channelCount != map.length;
            for (int i = 0; i < map.length; i++) {
                int channel = map[i];
                if (channel >= channelCount) {
                    throw new zzdo(inputFormat);
                }
                changed |= channel != i;
            }
            return changed ? new zzdn(inputFormat.a, map.length, 2) : zzdn.e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void e() {
        this.outputMap = this.channelMap;
    }

    @Override
    public final void g() {
        this.outputMap = null;
        this.channelMap = null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
