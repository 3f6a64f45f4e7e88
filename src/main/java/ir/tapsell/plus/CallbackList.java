/*
 * Keeps a list of items that runCallbacks walks under the instance lock, invoking a result
 * callback with null once per entry.
 */
package ir.tapsell.plus;

import java.util.ArrayList;

public final class CallbackList extends LifecycleDispatcher {
    public final ArrayList items = new ArrayList();

    public CallbackList(boolean z, AppSettingsManager appSettingsManager) {
        super(z, appSettingsManager, null);
    }

    /**
     * An empty list makes no calls; with entries [null, null] the callback runs twice, both times
     * with null.
     */
    public final synchronized void runCallbacks(ResultCallback resultCallback) {
        for (Object item : this.items) {
            // only null entries can be passed on
            if (item != null) {
                throw new ClassCastException();
            }
            resultCallback.invoke(null);
        }
    }
}
