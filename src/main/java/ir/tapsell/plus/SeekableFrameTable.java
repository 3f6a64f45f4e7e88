package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzabj;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzabm;
import com.google.android.gms.internal.ads.zzfh;

/**
 * Seek map over fixed-size blocks of audio data.
 */
public final class SeekableFrameTable implements zzabl {
    public final long durationUs;
    public final long dataOffset;
    public final AudioFormatInfo format;
    public final long frameCount;
    public final int bitrate;

    /**
     * Creates the seek table.
     *
     * @param format audio format
     * @param bitrate frames per block
     * @param dataOffset start of the audio data
     * @param endOffset end of the audio data
     */
    public SeekableFrameTable(AudioFormatInfo format, int bitrate, long dataOffset, long endOffset) {
        this.format = format;
        this.bitrate = bitrate;
        this.dataOffset = dataOffset;
        frameCount = (endOffset - dataOffset) / format.blockSize;
        durationUs = zzfh.r(frameCount * bitrate, 1000000L, format.sampleRate);
    }

    /**
     * Returns the seek points for the specified seek time in microseconds.
     *
     * @param timeUs The seek time in microseconds.
     * @return The corresponding seek points.
     */
    @Override
    public final zzabj b(long timeUs) {
        AudioFormatInfo format = this.format;
        long sampleRate = format.sampleRate;
        int bitrate = this.bitrate;
        long blockIndex = sampleRate * timeUs / (bitrate * 1000000L);
        long lastBlock = this.frameCount + -1L;
        long max = Math.max(0L, Math.min(blockIndex, lastBlock));
        int blockSize = format.blockSize;
        long dataOffset = this.dataOffset;
        long seekTimeUs = zzfh.r(bitrate * max, 1000000L, format.sampleRate);
        zzabm zzabm = new zzabm(seekTimeUs, blockSize * max + dataOffset);
        if (seekTimeUs < timeUs && max != lastBlock) {
            long nextBlock = max + 1L;
            long nextTimeUs = zzfh.r(nextBlock * bitrate, 1000000L, format.sampleRate);
            zzabm nextPoint = new zzabm(nextTimeUs, blockSize * nextBlock + dataOffset);
            return new zzabj(zzabm, nextPoint);
        }
        return new zzabj(zzabm, zzabm);
    }

    /* Returns the duration, in microseconds */
    @Override
    public final long zze() {
        return durationUs;
    }

    @Override
    public final boolean zzh() {
        return true;
    }
}
