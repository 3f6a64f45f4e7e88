/*
 * Handles the reply to an ad-network configuration request. On success it may turn on debug
 * logging, then saves the configuration as JSON and the user id in preferences. It hands the
 * configuration to the owning dispatcher only if that dispatcher has none yet. The error and
 * failure callbacks do nothing.
 */
package ir.tapsell.plus;

import com.google.gson.Gson;

import ir.tapsell.plus.model.AdNetworkListModel;
import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.network.ResponseWithErrorHandling;

import okhttp3.Call;

class AdNetworkConfigCallback extends ResponseWithErrorHandling {
    public final String requestId;
    public final TaggedDispatcher owner;

    public AdNetworkConfigCallback(TaggedDispatcher owner, String requestId) {
        super();
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onResponseRequest(Call call, Object response) {
        // The response is cast to AdNetworkListModel; a reply of any other type throws
        // ClassCastException here.
        AdNetworkListModel model = (AdNetworkListModel) response;
        if (model.isDebugMode()) {
            Logger2.debugMode = true;
            Logger2.logLevel = 3;
        }
        // A failure while serialising or storing is swallowed, so the user id below is still saved
        // and the configuration is still applied.
        try {
            PreferencesManager.getInstance().putString("PREF_AD_NETWORK_CONFIG", new Gson().toJson(model));
        } catch (Exception e) {
        }
        String o = model.getUserId();
        DataProvider.getInstance().appVersion = o;
        PreferencesManager.getInstance().putString("PREF_USER_ID", o);
        // The first configuration wins: later replies still update preferences but leave the
        // dispatcher's configuration as it is.
        if (this.owner.adNetworkConfig == null)
            this.owner.applyConfig(model, this.requestId);
    }

    @Override
    public final void onErrorRequest(Call call, Object response) {
        DefaultErrorModel model = (DefaultErrorModel) response;
    }

    @Override
    public final void onFailureRequest(Call call, Throwable throwable) {
    }
}
