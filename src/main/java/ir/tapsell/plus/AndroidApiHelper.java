/*
 * Static wrappers that pass their arguments unchanged to Android framework calls. They cover
 * runtime checks of media and storage permissions, building and configuring a
 * StaticLayout.Builder, looking up a color without a theme, fetching the WindowManager service,
 * requesting permissions and setting print duplex mode.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.print.PrintAttributes;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.WindowManager;

public abstract class AndroidApiHelper {

    /**
     * n takes one of the Layout.HYPHENATION_FREQUENCY_* constants.
     */
    public static void setHyphenationFrequency(final StaticLayout.Builder builder, final int n) {
        builder.setHyphenationFrequency(n);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) unchanged, as the
     * other check methods do.
     */
    public static int checkReadMediaImages(final Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static int checkReadExternalStorage(final Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int checkReadMediaAudio(final Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_MEDIA_AUDIO");
    }

    /**
     * Takes a Context rather than an Activity, so it can also be called from a non-activity
     * context.
     */
    public static int checkAccessMediaLocation(final Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static int checkReadMediaVideo(final Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_MEDIA_VIDEO");
    }

    public static int getColor(final Resources resources, final int n) {
        // A null theme resolves the color without applying any theme attributes.
        return resources.getColor(n, (Resources.Theme)null);
    }

    /**
     * n is the exclusive end index in the text, and the layout width is Integer.MAX_VALUE, so
     * lines are not wrapped by width.
     */
    public static StaticLayout.Builder obtainBuilder(final int n, final TextPaint textPaint, final CharSequence charSequence) {
        return StaticLayout.Builder.obtain(charSequence, 0, n, textPaint, Integer.MAX_VALUE);
    }

    /**
     * n is the end index and n2 is the wrap width; for example ("hello", 5, paint, 100) lays out
     * all five characters within 100 px.
     */
    public static StaticLayout.Builder obtainBuilderWithWidth(final CharSequence charSequence, final int n, final TextPaint textPaint, final int n2) {
        return StaticLayout.Builder.obtain(charSequence, 0, n, textPaint, n2);
    }

    public static Object getWindowManager(final Context context) {
        return context.getSystemService(WindowManager.class);
    }

    public static void requestPermissions(final Activity activity, final String[] array) {
        // The request code is always 0, so the result reaches onRequestPermissionsResult with
        // requestCode 0.
        activity.requestPermissions(array, 0);
    }

    public static void setDuplexMode(final PrintAttributes.Builder builder, final int n) {
        builder.setDuplexMode(n);
    }

    public static void build(final StaticLayout.Builder builder) {
        builder.build();
    }

    /**
     * n is the extra spacing added to each line and n2 is the multiplier applied to it.
     */
    public static void setLineSpacing(final StaticLayout.Builder builder, final float n, final float n2) {
        builder.setLineSpacing(n, n2);
    }

    public static void setMaxLines(final StaticLayout.Builder builder, final int n) {
        builder.setMaxLines(n);
    }

    public static void setAlignment(final StaticLayout.Builder builder, final Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setEllipsize(final StaticLayout.Builder builder, final TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void setIncludePad(final StaticLayout.Builder builder, final boolean b) {
        builder.setIncludePad(b);
    }
}
