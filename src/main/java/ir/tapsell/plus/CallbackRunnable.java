/*
 * Runnable that hands the value stored in a SerializableBox to a ResultCallback when it runs. Both
 * branches do the same work; mode only changes the parameter names in the null-check messages.
 */
package ir.tapsell.plus;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final ResultCallback callback;
    public final SerializableBox holder;

    public CallbackRunnable(ResultCallback callback, SerializableBox holder, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ResultCallback resultCallback = this.callback;
                Intrinsics.checkNotNullParameter(resultCallback, "$callback");
                SerializableBox serializableBox = this.holder;
                Intrinsics.checkNotNullParameter(serializableBox, "$freeDownloader");
                // The value is read when run executes, not at construction, so whatever the box
                // holds at that moment is delivered. A null value makes checkNotNull throw
                // NullPointerException before the callback is invoked.
                Object value = serializableBox.value;
                Intrinsics.checkNotNull(value);
                resultCallback.invoke(value);
                break;
            default:
                ResultCallback resultCallback2 = this.callback;
                Intrinsics.checkNotNullParameter(resultCallback2, "$callback");
                SerializableBox serializableBox2 = this.holder;
                Intrinsics.checkNotNullParameter(serializableBox2, "$freeGroup");
                Object value2 = serializableBox2.value;
                Intrinsics.checkNotNull(value2);
                resultCallback2.invoke(value2);
                break;
        }
    }
}
