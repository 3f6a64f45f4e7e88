/*
 * Turns an ad's ConfigSource into an AdConfigModel, reading each field by key, parsing numeric
 * fields with fallbacks and resolving a nested options object into a DisplayConfig.
 * resolveDisplayMode picks an AdDisplayMode by name, defaulting to APP. For modes with hasDetails
 * it reports values through ConfigValues.report and copies an array from the ad into the options
 * under a chosen key, dropping nested DIALOG entries when the mode itself is DIALOG. The chosen
 * mode's parser then builds the result from those modified options.
 */
package ir.tapsell.plus;

import com.seldanix.sdk.Constants;

import java.util.Collections;

public final class DisplayModeParser extends ParameterBinder {
    /**
     * Used when the options name no mode or a name not found in AdDisplayMode.byName.
     */
    public static final AdDisplayMode defaultDisplayMode = AdDisplayMode.APP;

    /**
     * Returns null for null options; otherwise it may write into options, so the caller's object
     * is changed before the mode's parser sees it.
     */
    public static DisplayConfig resolveDisplayMode(ConfigSource options, ConfigSource ad) {
        if (options == null) return null;
        String modeName = options.getString(Constants.a(""), null);
        AdDisplayMode mode = modeName == null ? null : (AdDisplayMode) AdDisplayMode.byName.get(modeName);
        if (mode == null) mode = defaultDisplayMode;
        // Only modes with hasDetails read ad here; for the others ad is never touched.
        if (mode.hasDetails) {

            if (ad.getString(Constants.a(""), null) == null || ad.getString(Constants.a(""), null) == null) {
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
            } else {
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
                ConfigValues.report("", ad, null, options, Constants.a(""));
            }

            ConfigValues.report("", ad, null, options, Constants.a(""));

            ConfigValues.report("", ad, "", options, Constants.a(""));
            ConfigValues.report("", ad, "", options, Constants.a(""));
            ConfigValues.report("", ad, "", options, Constants.a(""));
            String str3;
            JsonArrayList human;
            // For DIALOG the array comes from the first key when the ad holds it, else from a
            // second key, and str3 records the matching key to store it under.
            if (mode == AdDisplayMode.DIALOG) {
                if (ad.getArray(Constants.a("")) != null) {
                    str3 = Constants.a("");
                    human = ad.getArray(Constants.a(""));
                } else {
                    str3 = Constants.a("");
                    human = ad.getArray(Constants.a(""));
                }

                // Entries whose own mode is DIALOG are dropped, so a dialog's list never holds
                // another dialog; entries with no mode or an unknown name give mode2 null and are
                // kept.
                if (human != null) {
                    JsonArrayList dialogs = new JsonArrayList();
                    for (int i = 0; i < human.size(); i++) {
                        ConfigSource data = (ConfigSource) human.get(i);
                        String str2 = data.getObject(null,
                                Constants.a("")).getString(Constants.a(""), null);
                        AdDisplayMode mode2 = str2 == null ? null : (AdDisplayMode) AdDisplayMode.byName.get(str2);
                        if (mode2 != AdDisplayMode.DIALOG) dialogs.add(data);
                    }

                    human = dialogs;
                }
            } else {
                str3 = Constants.a("");
                human = ad.getArray(Constants.a(""));
            }
            // put is called even when human is null, so the key is written whatever the ad holds.
            options.put(str3, human);
        }
        // Dispatches to the chosen mode's own parser, working on the options as changed above.
        return mode.parser.parse(options);
    }


    @Override
    public final AdConfigBase parse(ConfigSource ad) {
        AdConfigModel config = new AdConfigModel();
        // Shared fields are filled first by ParameterBinder.bindConfig; the assignments below then
        // set this parser's own fields.
        ParameterBinder.bindConfig(config, ad);

        config.name = ad.getString(Constants.a(""), null);
        config.id = ad.getString(Constants.a(""), null);
        config.url = ad.getString(Constants.a(""), null);
        config.fallbackId = ad.getString(Constants.a(""), null);
        config.type = ad.getString(Constants.a(""), null);
        // An absent or empty fallbackId takes the id, so an ad with id "x" and no fallback gets
        // fallbackId "x".
        if (config.fallbackId == null || config.fallbackId.isEmpty())
            config.fallbackId = config.id;
        // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text,
        // so a missing priority falls back to 2 just as "abc" does.
        try {
            config.priority = Integer.parseInt(ad.getString(Constants.a(""), null));
        } catch (NumberFormatException e) {
            config.priority = 2;
        }
        config.key = ad.getString(Constants.a(""), null);
        config.secret = ad.getString(Constants.a(""), null);
        config.token = ad.getString(Constants.a(""), null);
        // Boolean.parseBoolean gives true only for "true" ignoring case; any other text, or null,
        // gives false.
        config.enabled = Boolean.parseBoolean(ad.getString(Constants.a(""), ""));
        // The nested options object and the whole ad go to resolveDisplayMode; if getObject yields
        // null, displayCheck is null.
        config.displayCheck = resolveDisplayMode(ad.getObject(null, Constants.a("")), ad);
        // The same fallback pattern applies to the next three fields: missing or malformed values
        // give 0 retries, 1000 for delayMillis and 500 for intervalMillis.
        try {
            config.retryCount = Integer.parseInt(ad.getString(Constants.a(""), null));
        } catch (NumberFormatException e) {
            config.retryCount = 0;
        }
        try {
            config.delayMillis = Integer.parseInt(ad.getString(Constants.a(""), null));
        } catch (NumberFormatException e) {
            config.delayMillis = 1000;
        }
        try {
            config.intervalMillis = Integer.parseInt(ad.getString(Constants.a(""), null));
        } catch (NumberFormatException e) {
            config.intervalMillis = 500;
        }
        config.active = Boolean.parseBoolean(ad.getString(Constants.a(""), ""));
        config.label = ad.getString(Constants.a(""), null);
        config.options = ad.getObject(null, Constants.a(""));

        // Unlike flagged and visible, which default to false, cacheable defaults to true when its
        // key is absent.
        config.cacheable = ad.getBoolean(Constants.a(""), true);
        config.extra = ad.getString(Constants.a(""), null);
        config.flagged = ad.getBoolean(Constants.a(""), false);
        config.description = ad.getString(Constants.a(""), null);
        config.visible = ad.getBoolean(Constants.a(""), false);
        config.footer = ad.getString(Constants.a(""), null);
        JsonArrayList dataArray = ad.getArray(Constants.a(""));
        // Items are parsed only when the array exists and are then sorted with
        // PriorityComparator(2); otherwise items keeps the value AdConfigModel starts with.
        if (dataArray != null) {
            config.items = ItemParser.parseItems(ad, dataArray);
            Collections.sort(config.items, new PriorityComparator(2));
        }
        config.hint = ad.getString(Constants.a(""), "");
        return config;
    }
}
