package ir.tapsell.plus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object of the push SDK's stored settings.
 */
public final class ConfigSource {
    private final JSONObject json;

    public ConfigSource() {
        this(new JSONObject());
    }

    private ConfigSource(JSONObject json) {
        this.json = json;
    }

    public static ConfigSource parse(String text) throws ConfigParseException {
        try {
            return new ConfigSource(new JSONObject(text));
        } catch (JSONException e) {
            throw new ConfigParseException(e);
        }
    }

    public JSONObject serialize() {
        return this.json;
    }
}
