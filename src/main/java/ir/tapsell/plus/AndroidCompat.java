/*
 * Static one-call wrappers around platform APIs for notification channels, audio focus, broadcast
 * receivers and POSIX permissions for temporary files. Each method forwards its arguments to a
 * single framework or NIO call and returns that call's result, if any. Having each call in its own
 * method gives callers one place to reach newer APIs such as the receiver export flag and
 * AudioFocusRequest. The class holds no state and needs no call order.
 */
package ir.tapsell.plus;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.widget.VideoView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public abstract class AndroidCompat {
    public static Intent registerBroadcastFilter(Context context, IntentFilter filter) {
        // A null receiver registers nothing lasting; the call only returns the current sticky
        // broadcast that matches the filter, or null if there is none.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }
    public static Set ownerReadWritePermissions() {
        // Owner may read and write, while group and others get no access at all.
        return PosixFilePermissions.fromString("rw-------");
    }
    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }
    public static void requestFocus(AudioManager manager, AudioFocusRequest request) {
        manager.requestAudioFocus(request);
    }
    public static NotificationChannel createNotificationChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
    public static Intent registerReceiverReturningIntent(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
    public static Intent registerBroadcastFilterFull(Context context, IntentFilter filter) {
        // The two nulls mean senders need no permission and the receiver would run on the main
        // thread; with a null receiver this also only fetches the sticky intent.
        return context.registerReceiver(null, filter, null, null, Context.RECEIVER_NOT_EXPORTED);
    }
    public static AudioFocusRequest.Builder createFocusRequestBuilder() {
        // Focus gain type 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, the same gain that
        // setVideoAudioFocus uses.
        return new AudioFocusRequest.Builder(2);
    }
    public static Path createTempDirectory(Path prefix, FileAttribute<?>[] fileAttributes) throws IOException {
        // The null name prefix leaves naming to NIO, so the Path argument is the parent directory,
        // not a name prefix.
        return Files.createTempDirectory(prefix, null, fileAttributes);
    }
    public static Set ownerFullPermissions() {
        return PosixFilePermissions.fromString("rwx------");
    }
    public static void doNothing() {

    }
    public static void setSilentChannel(Notification.Builder builder) {
        builder.setChannelId("__seldanix_notif_silent_channel_id");
    }
    public static void disableChannelSound(NotificationChannel channel) {
        // Null for both the sound URI and the audio attributes makes the channel play no sound.
        channel.setSound(null, null);
    }
    public static void registerReceiverQuietly(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
    public static void registerCallbackReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
    public static void setVideoAudioFocus(VideoView videoView) {
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }
}
