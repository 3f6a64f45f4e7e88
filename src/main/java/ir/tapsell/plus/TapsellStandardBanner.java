/*
 * Tapsell banner adapter. A request stores the callback, clears the destroyed flag and maps the
 * requested size to a Tapsell banner type. It then runs a RequestBannerRunnable, or fails at once
 * when the size is not supported. A show request checks that the response is a
 * TapsellBannerResponse with a banner view before it runs an ActionRunnable, and reports a show
 * failure otherwise. destroyStandardBannerAd empties the container and destroys the response's
 * banner.
 */
package ir.tapsell.plus;

import android.view.ViewGroup;

import ir.tapsell.plus.adNetworks.tapsell.RequestBannerRunnable;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.sdk.bannerads.TapsellBannerType;
import ir.tapsell.sdk.bannerads.TapsellBannerView;

import java.util.Objects;

public final class TapsellStandardBanner extends StandardBannerAdapter {
    public static void loadBanner(TapsellStandardBanner tapsellStandardBanner, TapsellBannerView view) {
        // A banner that finishes loading after the adapter is destroyed is destroyed in turn; a live
        // adapter keeps the banner it loaded.
        if (tapsellStandardBanner.destroyed) {
            // A null view fails here, before anything is posted.
            Objects.requireNonNull(view);
            TaskRunnable taskRunnable = new TaskRunnable(view, 19);
            // The handler is created the first time it is needed, and later calls reuse it.
            if (BinaryPaths.handler == null) {
                BinaryPaths.initHandler();
            }
            // The teardown task is wrapped in a HandlerTask and posted to BinaryPaths.handler, so
            // it does not run on the calling thread.
            BinaryPaths.handler.post(new HandlerTask(taskRunnable, 0));
        }
    }

    @Override // ir.tapsell.plus.StandardBannerAdapter
    public final void requestStandardBannerAd(StandardBannerAdRequestParams standardBannerAdRequestParams, MessageDao messageDao) {
        this.requestCallback = messageDao;
        // Reset on every request, so a banner loaded for this request is kept even if an earlier
        // one was destroyed.
        this.destroyed = false;
        Logger2.log(3, Logger2.tag("TapsellStandardBanner"), "requestStandardBannerAd() Called.", null);
        // Stays null for any size the switch does not list, and such a size takes the failure path
        // below.
        TapsellBannerType tapsellBannerType = null;
        switch (standardBannerAdRequestParams.getTapsellPlusBannerType()) {
            case BANNER_320x50:
                tapsellBannerType = TapsellBannerType.BANNER_320x50;
                break;
            case BANNER_250x250:
                tapsellBannerType = TapsellBannerType.BANNER_250x250;
                break;
            case BANNER_300x250:
                tapsellBannerType = TapsellBannerType.BANNER_300x250;
                break;
            case BANNER_320x100:
                tapsellBannerType = TapsellBannerType.BANNER_320x100;
                break;
        }
        if (tapsellBannerType == null) {
            Logger2.logError("TapsellStandardBanner", "This Banner Size is not Valid for Tapsell!");
            // An unsupported size fails at once through onRequestFailed, carrying the zone id, and
            // no request task runs.
            onRequestFailed(new AdNetworkError2(standardBannerAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, "This Banner Size is not Valid for Tapsell!"));
            return;
        }
        // The network request itself runs as a task through BinaryPaths.runTask, not inline.
        BinaryPaths.runTask(new RequestBannerRunnable(this, standardBannerAdRequestParams, tapsellBannerType));
    }

    @Override // ir.tapsell.plus.StandardBannerAdapter
    public final void showStandardBannerAd(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        // Stored before validation, so it is set even when showing fails below.
        this.showCallback = adNetworkStandardShowParams.getAdNetworksShowCallback();
        Logger2.log(3, Logger2.tag("TapsellStandardBanner"), "showStandardBannerAd() Called.", null);
        // Responses of any other type are rejected, and the message names TAPSELL through
        // ConfigFormatter.
        if (!(adNetworkStandardShowParams.getAdResponse() instanceof TapsellBannerResponse)) {
            Logger2.log(3, Logger2.tag("TapsellStandardBanner"), ConfigFormatter.appendAndBuild(AdNetworkEnum.TAPSELL, new StringBuilder("The Ad Response Is Not Instance of ")), (Throwable) null);
            onShowFailed(new AdNetworkError2(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, ConfigFormatter.appendAndBuild(AdNetworkEnum.TAPSELL, new StringBuilder("The Ad Response Is Not Instance of "))));
        } else if (((TapsellBannerResponse) adNetworkStandardShowParams.getAdResponse()).bannerView == null) {
            Logger2.log(3, Logger2.tag("TapsellStandardBanner"), "The Ad Is Null to Show!", (Throwable) null);
            onShowFailed(new AdNetworkError2(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, "The Ad Is Null to Show!"));
        } else {
            // Only a Tapsell response with a non-null banner view reaches the show task.
            BinaryPaths.runTask(new ActionRunnable(this, 14, (TapsellBannerResponse) adNetworkStandardShowParams.getAdResponse(), adNetworkStandardShowParams));
        }
    }

    @Override // ir.tapsell.plus.StandardBannerAdapter
    public final void destroyStandardBannerAd(AdNetworkResponse adNetworkResponse, ViewGroup viewGroup) {
        // A null container is allowed; in that case only the banner itself is destroyed.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        // Other response types are left untouched. A TapsellBannerResponse must carry a non-null
        // bannerView here, because it is dereferenced without a check.
        if (adNetworkResponse instanceof TapsellBannerResponse) {
            ((TapsellBannerResponse) adNetworkResponse).bannerView.destroy();
        }
    }
}
