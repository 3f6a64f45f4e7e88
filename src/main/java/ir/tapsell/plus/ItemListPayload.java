/*
 * Converts the payload into an UpstreamMessage map holding the name and a JSON array list of the
 * items.
 */
package ir.tapsell.plus;

import com.seldanix.sdk.Constants;

import java.util.AbstractList;
import java.util.ArrayList;

public final class ItemListPayload extends BasePayload {

    public ArrayList items;

    public final UpstreamMessage toMap() {
        AbstractList list = new JsonArrayList();
        // A null items list yields an empty array, and an element that is not an UpstreamMessage
        // makes the cast throw.
        if (this.items != null) {
            for (int i2 = 0; i2 < this.items.size(); i2++) {
                list.add(i2, (UpstreamMessage) this.items.get(i2));
            }
        }
        UpstreamMessage map = new UpstreamMessage();
        map.put(Constants.a(""), (String) this.name);
        map.put(Constants.a(""), list);
        return map;
    }
}
