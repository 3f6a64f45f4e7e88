/*
 * A Runnable that, when run, hands one TaskMessage to its owning CallbackList through
 * runCallbacks. Every message carries the same source CallbackInfo and DownloadRequest, and kind
 * only picks the message code. The mapping is 0→11, 1→17, 2→18, 3→14, 4→13 and 5→16, and any other
 * kind gives 15. Nothing is sent until run is called, so the queue or executor that runs it
 * decides when and on which thread the callbacks fire.
 */
package ir.tapsell.plus;

public final class DelayedActionRunnable implements Runnable {
    /**
     * Fixed at construction; it is read only in run to choose the message code.
     */
    public final int kind;
    public final CallbackList owner;
    public final CallbackInfo source;
    public final DownloadRequest payload;

    public DelayedActionRunnable(CallbackList callbackList, CallbackInfo callbackInfo, DownloadRequest downloadRequest, int i) {
        this.kind = i;
        this.owner = callbackList;
        this.source = callbackInfo;
        this.payload = downloadRequest;
    }

    @Override
    public final void run() {
        // Example: kind 3 sends TaskMessage(14, source, payload), while kind 6 or -1 falls through
        // to default and sends code 15.
        switch (this.kind) {
            case 0:
                CallbackList callbackList = this.owner;
                p60.l(callbackList, "this$0");
                callbackList.runCallbacks(new TaskMessage(11, this.source, this.payload));
                return;
            case 1:
                CallbackList callbackList2 = this.owner;
                p60.l(callbackList2, "this$0");
                callbackList2.runCallbacks(new TaskMessage(17, this.source, this.payload));
                return;
            case 2:
                CallbackList callbackList3 = this.owner;
                p60.l(callbackList3, "this$0");
                callbackList3.runCallbacks(new TaskMessage(18, this.source, this.payload));
                return;
            case 3:
                CallbackList callbackList4 = this.owner;
                p60.l(callbackList4, "this$0");
                callbackList4.runCallbacks(new TaskMessage(14, this.source, this.payload));
                return;
            case 4:
                CallbackList callbackList5 = this.owner;
                p60.l(callbackList5, "this$0");
                callbackList5.runCallbacks(new TaskMessage(13, this.source, this.payload));
                return;
            case 5:
                CallbackList callbackList6 = this.owner;
                p60.l(callbackList6, "this$0");
                callbackList6.runCallbacks(new TaskMessage(16, this.source, this.payload));
                return;
            default:
                CallbackList callbackList7 = this.owner;
                p60.l(callbackList7, "this$0");
                callbackList7.runCallbacks(new TaskMessage(15, this.source, this.payload));
                return;
        }
    }
}
