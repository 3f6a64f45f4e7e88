/*
 * Copies ad settings from an UpstreamMessage into a config. The zone id is always copied, and the
 * test flag only when its key is present. For an ExtendedConfig, a video flag and a positive skip
 * value are also copied. Subclasses implement parse to build the config from a message.
 */
package ir.tapsell.plus;

import com.seldanix.sdk.Constants;

public abstract class ParameterBinder {
    public static void bindConfig(AdConfigBase adConfigBase, UpstreamMessage upstreamMessage) {
        adConfigBase.zoneId = upstreamMessage.getString(Constants.a(""), null);
        // Checking the key first keeps the config's existing testMode when the message has none.
        if (upstreamMessage.containsKey(Constants.a(""))) {
            adConfigBase.testMode = upstreamMessage.getBoolean(Constants.a(""), false);
        }
        if (adConfigBase instanceof ExtendedConfig) {
            boolean isVideo = false;
            String mode = upstreamMessage.getString(Constants.a(""), "");
            ExtendedConfig extendedConfig = (ExtendedConfig) adConfigBase;
            // A missing mode becomes the empty string, which leaves video false.
            if (!mode.isEmpty() && mode.equals(Constants.a(""))) {
                isVideo = true;
            }
            extendedConfig.video = isVideo;
            int skip = upstreamMessage.getInt(-1, Constants.a(""));
            // A missing or non-positive skip value, including the default -1, keeps the config's
            // existing skipable.
            if (skip > 0) {
                extendedConfig.skipable = skip;
            }
        }
    }

    public abstract AdConfigBase parse(UpstreamMessage upstreamMessage);
}
