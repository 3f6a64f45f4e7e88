/*
 * Translates a TapsellPlusBannerType into the banner size objects of three ad SDKs: AppLovin,
 * com.mbridge and Unity. Each method returns null for any type it has no case for, so callers must
 * treat null as an unsupported size for that network.
 */
package ir.tapsell.plus;

import com.applovin.sdk.AppLovinAdSize;
import com.mbridge.msdk.out.BannerSize;
import com.unity3d.services.banners.UnityBannerSize;

public abstract class BannerSizeMapper {
    public static AppLovinAdSize toAppLovinSize(TapsellPlusBannerType bannerType) {
        switch (bannerType) {
            case BANNER_320x50:
                return AppLovinAdSize.BANNER;
            case BANNER_300x250:
                return AppLovinAdSize.MREC;
            case BANNER_728x90:
                return AppLovinAdSize.LEADER;
            default:
                // Only 320x50, 300x250 and 728x90 have AppLovin constants. Every other type gives
                // null.
                return null;
        }
    }

    public static BannerSize toBannerSize(TapsellPlusBannerType bannerType) {
        switch (bannerType) {
            case BANNER_320x50:
                // The first argument picks a size kind. Only kind 5 carries an explicit width and
                // height, and the other kinds pass 0 by 0. For example, 728x90 becomes (5, 728,
                // 90).
                return new BannerSize(4, 0, 0);
            case BANNER_300x250:
                return new BannerSize(2, 0, 0);
            case BANNER_728x90:
                return new BannerSize(5, 728, 90);
            case BANNER_468x60:
                return new BannerSize(5, 468, 60);
            case BANNER_320x90:
                return new BannerSize(1, 0, 0);
            case BANNER_320x100:
                return new BannerSize(5, 320, 100);
            case BANNER_160x600:
                return new BannerSize(5, 160, 600);
            case BANNER_250x250:
                return new BannerSize(5, 250, 250);
            default:
                // This method covers eight types. Anything outside them falls through to null.
                return null;
        }
    }

    public static UnityBannerSize toUnityBannerSize(TapsellPlusBannerType bannerType) {
        switch (bannerType) {
            case BANNER_320x50:
                return new UnityBannerSize(320, 50);
            case BANNER_728x90:
                return new UnityBannerSize(728, 90);
            case BANNER_468x60:
                return new UnityBannerSize(468, 60);
            default:
                // Only 320x50, 728x90 and 468x60 map here, so 300x250 and the rest yield null.
                return null;
        }
    }
}
