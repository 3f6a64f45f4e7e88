/*
 * Handles the HTTP result of a waterfall request. Both failure paths log under WaterfallManager
 * and pass a message to callback.onFailure. A successful response is serialized with Gson and
 * stored in preferences under the request's zone id, after which onSuccess is called. The manager
 * constructor argument is not stored.
 */
package ir.tapsell.plus;

import com.google.gson.Gson;

import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.network.ResponseWithErrorHandling;

import okhttp3.Call;

class WaterfallResponseHandler extends ResponseWithErrorHandling {
    public final AdRequestParameters requestParameters;
    public final WaterfallCallback callback;

    public WaterfallResponseHandler(WaterfallManager manager, AdRequestParameters adRequestParameters, WaterfallCallback waterfallCallback) {
        this.requestParameters = adRequestParameters;
        this.callback = waterfallCallback;
    }

    @Override
    public final void onErrorRequest(Call call, Object o) {
        DefaultErrorModel defaultErrorModel = (DefaultErrorModel) o;
        String message = "onWaterfallFailed: " + defaultErrorModel.getName();
        Logger2.logError("WaterfallManager", message);
        // The error model's name serves as the failure message.
        this.callback.onFailure(defaultErrorModel.getName());
    }

    @Override
    public final void onFailureRequest(Call call, Throwable th) {
        String message = "onWaterfallFailed: " + th.getMessage();
        Logger2.logError("WaterfallManager", message);
        // The throwable's message is passed as is and may be null.
        this.callback.onFailure(th.getMessage());
    }

    @Override
    public final void onResponseRequest(Call call, Object o) {
        WaterfallModel waterfallModel = (WaterfallModel) o;
        String waterfallId = this.requestParameters.getZoneId();
        Logger2.log(3, Logger2.formatTag("WaterfallManager"), "onWaterfallResponse() Called.", null);
        // The waterfall is saved before onSuccess runs, so the callback can read the stored JSON
        // under the zone id.
        PreferencesManager.getInstance().putString(waterfallId, new Gson().toJson(waterfallModel));
        this.callback.onSuccess();
    }
}
