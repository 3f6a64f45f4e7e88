/*
 * A base activity that applies the stored language before creation and blocks screen capture
 * unless a preference allows it. It also offers helpers to hide the system bars and to toggle
 * keep-screen-on, recording that state in a field.
 */
package ir.ralririo.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import ir.ralririo.App;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.PrefsAccessor;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends AppCompatActivity {

    private boolean keepScreenOn;

    public final Locale getCurrentLocale() {
        Locale locale;
        // From API 24 the first entry of the configuration's locale list is used; older levels
        // read the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = getResources().getConfiguration().getLocales().get(0);
            Intrinsics.checkNotNull(locale);
        } else {
            locale = getResources().getConfiguration().locale;
            Intrinsics.checkNotNull(locale);
        }
        return locale;
    }

    public final boolean getKeepScreenOn() {
        return this.keepScreenOn;
    }

    public final void hideSystemUI(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Content is laid out behind the system bars, so it fills the space they leave when
        // hidden.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), view);
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        // The value 2 is the behavior that shows the bars temporarily on a swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String systemLocaleCode = getCurrentLocale().toLanguageTag();
        ArrayList list = App.items;
        PrefsAccessor accessor = Preferences.getInstance().getPreferenceHelper();
        String defaultLanguage = AppConfig.b;
        // The system tag, such as "en-US", is compared with the stored tag, with AppConfig.b as
        // the default. The application locales change only on a mismatch, and this happens before
        // super.onCreate so it takes effect during creation.
        if (!Intrinsics.areEqual(systemLocaleCode, accessor.getString("pref_default_language", defaultLanguage))) {
            LocaleListCompat localeLocales2 = LocaleListCompat.forLanguageTags(Preferences.getInstance().getPreferenceHelper().getString("pref_default_language", defaultLanguage));
            Intrinsics.checkNotNullExpressionValue(localeLocales2, "forLanguageTags(...)");
            AppCompatDelegate.setApplicationLocales(localeLocales2);
        }
        super.onCreate(savedInstanceState);
        PrefsAccessor pr = Preferences.getInstance().getPreferenceHelper();
        boolean allowScreenCapture = AppConfig.g;
        // Capture is blocked unless the preference allows it; AppConfig.g is used when the key is unset.
        if (!pr.getSharedPreferences().getBoolean("pref_allow_screen_capture", allowScreenCapture)) {
            // FLAG_SECURE
            getWindow().setFlags(8192, 8192);
        }
    }

    /**
     * The field keeps the value that getKeepScreenOn returns.
     */
    public final void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        if (keepScreenOn) {
            // 128 is FLAG_KEEP_SCREEN_ON.
            getWindow().addFlags(128);
        } else {
            getWindow().clearFlags(128);
        }
    }
}
