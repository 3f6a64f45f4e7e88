package ir.ralririo;

import android.app.Application;
import android.os.SystemClock;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.style.IOSStyle;
import com.kongzue.dialogx.style.KongzueStyle;
import com.kongzue.dialogx.style.MIUIStyle;
import com.kongzue.dialogx.style.MaterialStyle;
import com.kongzue.dialogx.style.MaterialYouStyle;
import com.seldanix.sdk.SeldaNix;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import ir.tapsell.plus.CardStyle;
import ir.tapsell.plus.kl;
import ir.tapsell.plus.mb1;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.qb1;
import ir.tapsell.plus.v71;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class App extends Application {
    public static final ArrayList items;
    public static App a;
    /** Folder under the app's external files where voice files are kept, and their extension. */
    public static final String storageFile = "voices";
    public static final String format = "mp3";
    public static mb1 tapsellManager;
    /**
     * Starts at -1, which no list index can equal.
     */
    public static int selectedIndex;

    static {
        items = new ArrayList<>();
        selectedIndex = -1;
    }

    @Override
    public final void onCreate() {
        DialogXStyle style;
        // The time is read before super.onCreate so it comes before the rest of startup. It is
        // recorded only while the span has not started, so a later call keeps the first value.
        long instant = SystemClock.uptimeMillis();
        AppStartMetrics performance = AppStartMetrics.getInstance();
        TimeSpan metrics = performance.getApplicationOnCreateTimeSpan();
        if (metrics.hasNotStarted()) {
            metrics.setStartedAt(instant);
            performance.registerLifecycleCallbacks(this);
        }
        super.onCreate();
        a = this;
        tapsellManager = new mb1(this, 3);
        kl.f = new qb1(8);
        SeldaNix.initialize(this, true);
        v71.a(v71.k(this));
        // Initialization comes before the global theme and style are set.
        DialogX.init(this);
        DialogX.globalTheme = DialogX.THEME.AUTO;
        Preferences instance = Preferences.getInstance();
        Preferences container = instance;
        CardStyle cardStyleInstance = container.getDialogStyle();
        CardStyle cardStyle2 = cardStyleInstance;
        // Every CardStyle constant has a branch. The default runs only if CardStyle gains a constant,
        // and it still records the end of onCreate before throwing.
        switch (cardStyle2) {
            case Kongzue:
                style = KongzueStyle.style();
                break;
            case Material:
                style = MaterialStyle.style();
                break;
            case MaterialYou:
                style = new MaterialYouStyle();
                break;
            case MIUI:
                style = MIUIStyle.style();
                break;
            case IOS:
                style = IOSStyle.style();
                break;
            default:
                NoWhenBranchMatchedException noWhenBranchMatchedException = new NoWhenBranchMatchedException();
                AppStartMetrics.onApplicationPostCreate(this);
                throw noWhenBranchMatchedException;
        }
        DialogX.globalStyle = style;
        AppStartMetrics.onApplicationPostCreate(this);
    }
}
