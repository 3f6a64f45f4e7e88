/*
 * Fills two unrelated roles, chosen by the constructor. As a menu item listener, it hands a
 * NavController, a NavigationView, the retry flag and the selected item to NavigationUI.c. As a
 * task continuation, it reads an Integer task result. When PlatformVersion.a() is true and the
 * result is 402, it chains TaggedDispatcher.resolve for the stored context and intent. Otherwise
 * it returns the task as it was.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;

public final class NavigationListener implements Continuation, MenuItemListener {
    // Holds a Context or a NavController, depending on the constructor used.
    public final Object context;
    // Holds an Intent or a NavigationView, depending on the constructor used.
    public final Object intent;
    public final boolean retry;

    public NavigationListener(Context context, Intent intent, boolean retry) {
        this.context = context;
        this.intent = intent;
        this.retry = retry;
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        // Works only on an instance built with the NavigationView constructor; any other instance
        // fails these casts with ClassCastException.
        NavController context = (NavController) this.context;
        return NavigationUI.c(context, retry, (NavigationView) this.intent, item);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Context context = (Context) this.context;
        Intent intent = (Intent) this.intent;
        boolean retry = this.retry;
        // For example, a result of 200 returns the same task object. A null result fails with
        // NullPointerException when it is unboxed.
        if (!PlatformVersion.a() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return TaggedDispatcher.resolve(context, intent, retry).e(new Executor2(2), new MultiDispatcher(14));
    }

    public NavigationListener(NavigationView navigationView, NavController navController, boolean retry) {
        this.context = navController;
        this.retry = retry;
        this.intent = navigationView;
    }
}
