package ir.ralririo;

import android.app.Application;
import android.os.SystemClock;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.style.IOSStyle;
import com.kongzue.dialogx.style.KongzueStyle;
import com.kongzue.dialogx.style.MIUIStyle;
import com.kongzue.dialogx.style.MaterialStyle;
import com.seldanix.sdk.SeldaNix;

import io.sentry.android.core.performance.f;
import io.sentry.android.core.performance.g;

import ir.tapsell.plus.ig0;
import ir.tapsell.plus.kl;
import ir.tapsell.plus.mb1;
import ir.tapsell.plus.oh;
import ir.tapsell.plus.qb1;
import ir.tapsell.plus.v71;
import ir.tapsell.plus.vo;
import ir.tapsell.plus.wt0;

import java.util.ArrayList;

public final class App extends Application {
    public static final ArrayList items;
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
        f profiler = f.p;

        // The time is read before super.onCreate so it comes before the rest of startup. It is
        // recorded only while metrics.c is still 0, so a later call keeps the first value.
        long instant = SystemClock.uptimeMillis();
        f performance = f.b();
        g metrics = performance.e_2;
        if (metrics.c == 0) {
            metrics.c(instant);
            performance.g(this);
        }
        super.onCreate();
        tapsellManager = new mb1(this, 3);
        kl.f = new qb1(8);
        SeldaNix.initialize(this, true);
        v71.a(v71.k(this));
        // Initialization comes before the global theme and style are set.
        DialogX.init(this);
        DialogX.globalTheme = DialogX.THEME.AUTO;
        wt0 instance = wt0.s();
        wt0 container = instance;
        vo cardStyleInstance = container.x();
        vo cardStyle2 = cardStyleInstance;
        // Every vo constant has a branch. The default runs only if vo gains a constant, and it
        // still calls f.c(this) before throwing.
        switch (cardStyle2) {
            case Kongzue:
                style = KongzueStyle.style();
                break;
            case Material:
                style = MaterialStyle.style();
                break;
            case MaterialYou:
                style = new ig0();
                break;
            case MIUI:
                style = MIUIStyle.style();
                break;
            case IOS:
                style = IOSStyle.style();
                break;
            default:
                oh noWhenBranchMatchedException = new oh();
                f.c(this);
                throw noWhenBranchMatchedException;
        }
        DialogX.globalStyle = style;
        f.c(this);
    }
}
