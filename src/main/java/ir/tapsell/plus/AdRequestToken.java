/*
 * Wraps an ad request payload as a serializable token. The payload's values are rendered once into
 * a JSON string, and each token gets a random UUID. Equality depends only on that UUID.
 */
package ir.tapsell.plus;

import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

public final class AdRequestToken implements Serializable {
    public final String json;
    public final UUID id;

    public AdRequestToken(AdRequestPayload payload) {
        // The JSON text is a snapshot taken at construction, so later changes to payload.values do
        // not reach it.
        this.json = new JSONObject(payload.values).toString();
        this.id = UUID.randomUUID();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two tokens built from identical payloads are still unequal, because only the random ids
        // are compared. Null and non-token objects fail the instanceof check.
        if (obj instanceof AdRequestToken) {
            UUID uuid = this.id;
            UUID uuid2 = ((AdRequestToken) obj).id;
            if (uuid.equals(uuid2)) {
                return true;
            }
        }
        return false;
    }
}
