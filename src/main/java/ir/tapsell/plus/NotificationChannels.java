/*
 * Groups static helpers that build or look up two notification channels by fixed ids, and that
 * register broadcast receivers as not exported. The create methods only construct channel objects,
 * which a caller must still hand to the notification manager. The get methods return what that
 * manager holds under the same ids, or null if nothing was registered.
 */
package ir.tapsell.plus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;

public abstract class NotificationChannels {
    /**
     * Uses a fixed label and low importance.
     */
    public static NotificationChannel createOfflineChannel() {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Unlike the offline channel, uses a caller-supplied label and default importance.
     */
    public static NotificationChannel createFcmFallbackChannel(String fcmFallbackNotificationChannelLabel) {
        return new NotificationChannel("fcm_fallback_notification_channel", fcmFallbackNotificationChannelLabel, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void registerBroadcastReceiver(Context context, ReceiverListener receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED stops broadcasts sent by other apps from reaching this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerLocalReceiver(Context context, AdDebugLogReceiver receiver, IntentFilter filter) {
        // Takes the same not-exported flag as registerBroadcastReceiver, but accepts a different
        // receiver type.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
