/*
 * Converts between org.json arrays and a list that can hold its own kind. toJsonArray turns nested
 * JsonArrayList and ConfigSource items back into JSONArray and JSONObject values. fromJsonArray
 * does the reverse, recursing into nested arrays, and keeps every other value as it is.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayList extends ArrayList {
    public static final int defaultValue = 0;

    public JsonArrayList() {
        super();
    }

    public JsonArrayList(Collection collection) {
        super(collection);
    }

    public final JSONArray toJsonArray() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < this.size(); i++) {
            Object object = this.get(i);
            if (object instanceof JsonArrayList) {
                // Recursion follows the nesting, so a list of lists becomes an array of arrays at
                // the same depth.
                object = ((JsonArrayList) object).toJsonArray();
            } else if (object instanceof ConfigSource) {
                object = ((ConfigSource) object).toJsonObject();
            }
            jsonArray.put(object);
        }
        return jsonArray;
    }

    public static JsonArrayList fromJsonArray(JSONArray jsonArray) throws JsonParseException {
        try {
            JsonArrayList jsonArrayList = new JsonArrayList();
            for (int i = 0; i < jsonArray.length(); i++) {
                Object object = jsonArray.get(i);
                if (object instanceof JSONObject) {
                    jsonArrayList.add(ConfigSource.fromJsonObject((JSONObject) object));
                } else if (object instanceof JSONArray) {
                    jsonArrayList.add(fromJsonArray((JSONArray) object));
                } else {
                    // Strings, numbers, booleans and JSONObject.NULL are stored unchanged.
                    jsonArrayList.add(object);
                }
            }
            return jsonArrayList;
        } catch (JSONException | NullPointerException e) {
            // Both JSONException and a NullPointerException, such as one from a null jsonArray,
            // reach callers as JsonParseException wrapping the cause.
            throw new JsonParseException(e);
        }
    }
}
