/*
 * Adapts a four-argument QuadFunction to one of two fixed call targets, passing the captured
 * target object first and the four arguments after it.
 */
package ir.tapsell.plus;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import ir.ralririo.presentation.activities.ActivityPurchase;

import java.util.List;

/**
 * Forwards four arguments either to a purchase callback or to a SQLite cursor factory, chosen by mode.
 */
public final class InvokeDispatcher implements QuadFunction {
  public final Object target;
  public final int mode;

  public InvokeDispatcher(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    // Only mode 0 takes the purchase branch. Any other value takes the SQLite branch, and
    // arguments of the wrong type fail with ClassCastException at the casts.
    switch (mode) {
      case 0:
        return ActivityPurchase.onPurchaseResult((ActivityPurchase) target, (Integer) p1, (Boolean) p2, (String) p3, (List) p4);
      default:
        return FrameworkSQLiteDatabase.i((SupportSQLiteQuery) target, (SQLiteDatabase) p1, (SQLiteCursorDriver) p2,
            (String) p3, (SQLiteQuery) p4);
    }
  }
}
