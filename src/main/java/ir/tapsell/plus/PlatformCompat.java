/*
 * Single-call wrappers around newer platform APIs. They clear or set colour options for bitmap
 * decoding, look up or create a notification channel with a fixed availability id, and format or
 * convert java.time values. Others clip a canvas outside a rectangle, turn on a StrictMode check
 * and switch off a layout's default focus highlight. Each method only forwards its arguments, and
 * no state is kept.
 */
package ir.tapsell.plus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.StrictMode;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class PlatformCompat {

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Uses the same channel id as createAvailabilityChannel, so once that channel is
        // registered, this finds it.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String appName) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("com.google.android.gms.availability", appName, 4);
    }

    public static String formatIsoDate(LocalDateTime date) {
        // Drops the time of day and prints only year, month and day.
        return date.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        // Gives the same instant at offset zero, so the point in time is unchanged.
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void disableDefaultFocusHighlight(DialogXBaseRelativeLayout layout) {
        layout.setDefaultFocusHighlightEnabled(false);
    }
}
