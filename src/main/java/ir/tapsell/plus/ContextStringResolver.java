/*
 * Named lookup that resolves a string for a key using an Android Context.
 */
package ir.tapsell.plus;

import android.content.Context;

public interface ContextStringResolver {
    String getName();
    String resolve(Context context, String key);
}
