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

import io.sentry.android.core.m0;

import ir.ralririo.App;
import ir.tapsell.plus.i2;
import ir.tapsell.plus.i51;
import ir.tapsell.plus.p60;
import ir.tapsell.plus.wt0;

import java.util.ArrayList;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    private boolean keepScreenOn;

    public final Locale getCurrentLocale() {
        Locale locale;
        // getLocales() exists only from API 24; older releases expose the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = m0.h(getResources().getConfiguration().getLocales());
            p60.i(locale);
        } else {
            locale = getResources().getConfiguration().locale;
            p60.i(locale);
        }
        return locale;
    }

    public final boolean getKeepScreenOn() {
        return this.keepScreenOn;
    }

    public final void hideSystemUI(View view) {
        p60.l(view, "view");
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), view);
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        // 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, so hidden bars reappear briefly on an edge
        // swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String systemLocaleCode = getCurrentLocale().toLanguageTag();
        ArrayList list = App.items;
        i2 accessor = wt0.s().C();
        String defaultLanguage = i51.b;
        // The saved language is applied before super.onCreate so this activity is created with it.
        // Applying it only on a mismatch avoids resetting the application locales on every start.
        if (!p60.e(systemLocaleCode, accessor.k("pref_default_language", defaultLanguage))) {
            LocaleListCompat localeLocales2 = LocaleListCompat.forLanguageTags(wt0.s().C().k("pref_default_language", defaultLanguage));
            p60.k(localeLocales2, "forLanguageTags(...)");
            AppCompatDelegate.setApplicationLocales(localeLocales2);
        }
        super.onCreate(savedInstanceState);
        i2 pr = wt0.s().C();
        boolean allowScreenCapture = i51.g;
        // Capture is blocked unless the preference allows it; i51.g is used when the key is unset.
        if (!pr.i().getBoolean("pref_allow_screen_capture", allowScreenCapture)) {
            // FLAG_SECURE
            getWindow().setFlags(8192, 8192);
        }
    }

    public final void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        if (keepScreenOn) {
            // 128 is FLAG_KEEP_SCREEN_ON. The field matches the window flag only when the flag is
            // changed through this setter.
            getWindow().addFlags(128);
        } else {
            getWindow().clearFlags(128);
        }
    }
}
