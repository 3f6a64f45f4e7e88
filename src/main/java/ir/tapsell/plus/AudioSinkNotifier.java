/*
 * Collects one static hook per AudioSink.Listener event: skip-silence change, sink error, audio
 * track initialized or released, underrun, offload buffer filled or emptying, and audio
 * capabilities change. Each hook takes the listener plus any event data and returns without
 * calling the listener or reading its arguments.
 */
package ir.tapsell.plus;

import androidx.media3.exoplayer.audio.AudioSink;

public abstract class AudioSinkNotifier {

    public static void notifySkipSilenceChanged(AudioSink.Listener listener) {
    }

    public static void notifyAudioSinkError(AudioSink.Listener listener, Exception e) {
    }

    public static void notifyAudioTrackInitialized(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
    }

    public static void notifyAudioTrackReleased(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
    }

    public static void notifyUnderrun(AudioSink.Listener listener, long bufferSize) {
    }

    public static void notifyOffloadBufferFilled(AudioSink.Listener listener) {
    }

    public static void notifyOffloadBufferEmptying(AudioSink.Listener listener) {
    }

    public static void notifyAudioCapabilitiesChanged(AudioSink.Listener listener) {
    }
}
