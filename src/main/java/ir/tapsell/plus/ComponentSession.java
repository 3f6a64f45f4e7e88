/*
 * A concrete session that only forwards its context, component name and callback to
 * ComponentSessionBase.
 */
package ir.tapsell.plus;

import android.content.ComponentName;
import android.content.Context;

public class ComponentSession extends ComponentSessionBase {
    public ComponentSession(Context context, ComponentName componentName, ComponentSessionCallback callback) {
        super(context, componentName, callback);
    }
}
