package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object of the push SDK's stored settings and messages.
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

    public JSONObject getData() {
        return this.json;
    }

    /**
     * The value stored under key, or null when there is none.
     */
    public Object get(String key) {
        return this.json.opt(key);
    }

    public void put(String key, Object value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The object as plain maps and lists (nested objects and arrays too), as Gson writes them.
     */
    public static HashMap toHashMap(ConfigSource source) {
        return toHashMap(source.json);
    }

    private static HashMap toHashMap(JSONObject object) {
        HashMap map = new HashMap();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toPlain(object.opt(key)));
        }
        return map;
    }

    private static Object toPlain(Object value) {
        if (value instanceof JSONObject) {
            return toHashMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
