package ir.tapsell.plus;

import android.content.Context;

public final class ContextCallbackTask extends BaseInitializer {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The handler goes into second and the response into first, the reverse of the order the other
     * constructor uses.
     */
    public ContextCallbackTask(GcmMessageHandler gcmMessageStrategy, ResponseData adModel) {
        this.kind = 2;
        this.second = gcmMessageStrategy;
        this.first = adModel;
    }

    public ContextCallbackTask(EventHandler eventHandler, AdConfigBase adConfigBase, int i) {
        this.kind = i;
        this.first = eventHandler;
        this.second = adConfigBase;
    }

    @Override // ir.tapsell.plus.BaseInitializer
    public final void initialize(Context context) {
        switch (this.kind) {
            case 0:
                ((EventHandler) this.first).dispatch((AdConfigBase) this.second);
                return;
            case 1:
                ((EventHandler) this.first).dispatch((AdConfigBase) this.second);
                return;
            default:
                ResponseData responseData = (ResponseData) this.first;
                AdNetworkFactory adNetworkFactory = responseData.config.adNetworkFactory;
                // When the response config has no factory, nothing happens.
                if (adNetworkFactory != null) {
                    adNetworkFactory.createAdNetwork(((GcmMessageHandler) this.second).context).handleResponse(responseData);
                    return;
                }
                return;
        }
    }
}
