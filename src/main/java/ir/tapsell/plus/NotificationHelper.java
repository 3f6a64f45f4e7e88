/*
 * Static helpers: two remove from a CopyOnWriteArrayList every element the predicate accepts, and
 * one creates a decorated media custom-view notification style.
 */
package ir.tapsell.plus;

import android.app.Notification;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public abstract class NotificationHelper {
  /**
   * Iterators already open over the list keep their snapshot and do not see this removal.
   */
  public static void removeMatchingListeners(CopyOnWriteArrayList list, Predicate filter) {
    list.removeIf(filter);
  }

  public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaStyle() {
    return new Notification.DecoratedMediaCustomViewStyle();
  }

  public static void removeMatchingCallbacks(CopyOnWriteArrayList list, Predicate filter) {
    list.removeIf(filter);
  }
}
