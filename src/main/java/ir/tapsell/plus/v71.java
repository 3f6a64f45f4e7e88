package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.color.DynamicColors;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Small helpers the screens share: theme, system bars, favourites, reader font settings, saved
 * reading positions and the purchase store.
 */
public final class v71 {
    private v71() {
    }

    /**
     * Applies a theme index of the theme pickers: 0 light, 1 dark, 2 battery saver, 3 system.
     */
    public static void a(int theme) {
        switch (theme) {
            case 0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            case 1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            case 2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
            default -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /**
     * Set-up every home screen runs once its views are in place: dynamic colours when the build
     * turns them on.
     */
    public static void b(Activity activity) {
        if (Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_dynamic_colors", false)) {
            DynamicColors.applyToActivityIfAvailable(activity);
        }
    }

    /**
     * A file name from the content as a resource name: no extension, lower case, '_' for the rest.
     */
    public static String c(String name) {
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        return base.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
    }

    public static Set<String> d(Context context) {
        Set<String> saved = context.getSharedPreferences(l02.r(-1914162246660L), Context.MODE_PRIVATE)
                .getStringSet(l02.r(-2399493551108L), null);
        return saved == null ? new LinkedHashSet<>() : new LinkedHashSet<>(saved);
    }

    public static ContentFont e(Context context) {
        String saved = context.getSharedPreferences(l02.r(-1604924601348L), Context.MODE_PRIVATE)
                .getString(l02.r(-2562702308356L), null);
        return saved == null ? Preferences.getInstance().getContentFont() : ContentFont.valueOf(saved);
    }

    public static int f(Context context) {
        float fallback = Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getFloat("pref_default_font_size", 18f);
        return context.getSharedPreferences(l02.r(-1553384993796L), Context.MODE_PRIVATE)
                .getInt(l02.r(-2618536883204L), (int) fallback);
    }

    /**
     * The paid sections of the build: "arrange==sku" pairs joined by "!#". This build sells none:
     * the reader splits the table by hidden separators (l02), so any pair would break it.
     */
    public static String g() {
        return "";
    }

    public static int h(Context context) {
        float fallback = Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getFloat("pref_default_line_spacing", 8f);
        return context.getSharedPreferences(l02.r(-1553384993796L), Context.MODE_PRIVATE)
                .getInt(l02.r(-2695846294532L), (int) fallback);
    }

    public static int i(Context context, int parent, String key, int id) {
        return positions(context).getInt(key + "_" + parent + "_" + id, 0);
    }

    public static String j(Context context, String key) {
        return context.getSharedPreferences("iab", Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * The saved theme index; with none saved, the system's on API 29+ and light below.
     */
    public static int k(Context context) {
        return context.getSharedPreferences(l02.r(-1553384993796L), Context.MODE_PRIVATE)
                .getInt(l02.r(-2476802962436L), Build.VERSION.SDK_INT >= 29 ? 3 : 0);
    }

    public static void l(Context context, Set<String> favorites) {
        context.getSharedPreferences(l02.r(-1914162246660L), Context.MODE_PRIVATE).edit()
                .putStringSet(l02.r(-2399493551108L), new LinkedHashSet<>(favorites)).apply();
    }

    /**
     * System bars follow the theme unless pref_light_status_bar / pref_light_navigation_bar ask for
     * dark icons; a colour resource (bit 4 of mask unset) paints the navigation bar.
     */
    public static void m(Activity activity, Window window, int color, Object unused, int mask) {
        SharedPreferences prefs = Preferences.getInstance().getPreferenceHelper().getSharedPreferences();
        boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(prefs.getBoolean("pref_light_status_bar", !night));
        controller.setAppearanceLightNavigationBars(prefs.getBoolean("pref_light_navigation_bar", !night));
        if ((mask & 4) == 0 && color != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, color));
        }
    }

    /**
     * Lays the screen under transparent system bars.
     */
    public static void n(Activity activity, Window window, int mask) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }

    public static void o(Context context, String key, int parent, int id, int value) {
        positions(context).edit().putInt(key + "_" + parent + "_" + id, value).apply();
    }

    public static void p(Context context, String key, String value) {
        context.getSharedPreferences("iab", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    private static SharedPreferences positions(Context context) {
        return context.getSharedPreferences("positions", Context.MODE_PRIVATE);
    }
}
