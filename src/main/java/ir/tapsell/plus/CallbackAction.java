package ir.tapsell.plus;

public final class CallbackAction extends Lambda implements ResultCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final ResultCallback callback;

    public CallbackAction(Object first, Object second, Object third, ResultCallback callback, int i) {
        super(1);
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // For kind 0, first, second, third and callback are read as the billing request, options,
        // product type and billing callback; for other kinds they are read as two strings, a
        // DownloadCallback2 and a ResultCallback.
        switch (this.kind) {
            case 0:
                BillingCommunicator billingCommunicator = (BillingCommunicator) obj;
                Intrinsics.checkNotNullParameter(billingCommunicator, "billingCommunicator");
                CollectionDatabase collectionDatabase = ((BillingRequest) this.first).database;
                // A request without a database throws IllegalArgumentException and sends nothing.
                if (collectionDatabase != null) {
                    billingCommunicator.sendRequest(collectionDatabase, (BillingOptions) this.second, (ProductType) this.third, (BillingCallback) this.callback);
                    return Unit.INSTANCE;
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            default:
                Downloader downloader = (Downloader) obj;
                Intrinsics.checkNotNullParameter(downloader, "downloader");
                String str = (String) this.first;
                String str2 = (String) this.second;
                DownloadFilter destinationType = DownloadFilter.ALL;
                DownloadCallback2 downloadCallback = (DownloadCallback2) this.third;
                ((DownloaderImpl) downloader).enqueue(str, str2, destinationType, downloadCallback);
                // The callback runs right after enqueue returns and gets the same downloader; the
                // downloader must be a DownloaderImpl, and the filter is always
                // DownloadFilter.ALL.
                this.callback.invoke(downloader);
                return Unit.INSTANCE;
        }
    }
}
