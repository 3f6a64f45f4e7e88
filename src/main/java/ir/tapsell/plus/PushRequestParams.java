/*
 * Gathers version code, platform code, app id, user id and an optional geoInfo into a ConfigSource
 * of keyed entries.
 */
package ir.tapsell.plus;

import com.seldanix.sdk.Constants;

public final class PushRequestParams {
    public String appId;
    public Check geoInfo;
    public int platformCode;
    public String userId;
    public int versionCode;

    public final ConfigSource toParams() {
        ConfigSource params = new ConfigSource();
        params.put(Constants.a(""), versionCode);
        params.put(Constants.a(""), platformCode);
        params.put(Constants.a(""), appId);
        params.put(Constants.a(""), userId);
        // A null geoInfo leaves its key out entirely instead of storing a null entry; otherwise
        // its serialized form is stored.
        if (geoInfo != null) {
            params.put(Constants.a(""), geoInfo.serialize());
        }
        return params;
    }
}
