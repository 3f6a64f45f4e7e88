/*
 * Bridges the platform MediaCodec frame-rendered callback to a Media3 adapter-level listener,
 * passing each callback's codec, presentation time and render time to
 * SynchronousMediaCodecAdapter.a.
 */
package ir.tapsell.plus;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {

    public final SynchronousMediaCodecAdapter adapter;
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedForwarder(SynchronousMediaCodecAdapter synchronousMediaCodecAdapter, MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener) {
        this.adapter = synchronousMediaCodecAdapter;
        this.listener = onFrameRenderedListener;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
        // Both fields are final and set in the constructor, so every callback goes to the same
        // adapter and listener.
        SynchronousMediaCodecAdapter.a(this.adapter, this.listener, mediaCodec, j, j2);
    }
}
