package ir.tapsell.plus;

/**
 * Passes holder.value to the callback when run. The value is read at run time, not at
 * construction.
 */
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
        // Both modes behave identically. Only the names passed to the checks differ.
        switch (this.mode) {
            case 0:
                ResultCallback resultCallback = this.callback;
                p60.l(resultCallback, "$callback");
                SerializableBox serializableBox = this.holder;
                p60.l(serializableBox, "$freeDownloader");
                // Any write to holder.value before this runs is what the callback receives.
                Object value = serializableBox.value;
                p60.i(value);
                resultCallback.invoke(value);
                break;
            default:
                ResultCallback resultCallback2 = this.callback;
                p60.l(resultCallback2, "$callback");
                SerializableBox serializableBox2 = this.holder;
                p60.l(serializableBox2, "$freeGroup");
                Object value2 = serializableBox2.value;
                p60.i(value2);
                resultCallback2.invoke(value2);
                break;
        }
    }
}
