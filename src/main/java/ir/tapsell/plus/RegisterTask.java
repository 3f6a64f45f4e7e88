/*
 * Builds an UpstreamMessage describing an event for a package and hands it to SendManager for
 * storage. Every key and fixed value comes from Constants.a. The message holds the package name,
 * an entry chosen by event type, a value from HeaderUtils and the current time in milliseconds.
 * Any exception along the way is caught and dropped, so callers get no sign of failure.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.seldanix.sdk.Constants;

public abstract class RegisterTask implements PushTask {
    public static void sendEvent(Context context, int type, String packageName) {
        try {
            UpstreamMessage collectionByPlacementId = new UpstreamMessage();
            collectionByPlacementId.put(Constants.a(""), packageName);
            // Types 1 to 4 each add one fixed pair; any other type adds none.
            if (type == 1) {
                collectionByPlacementId.put(Constants.a(""), Constants.a(""));
            } else if (type == 2) {
                collectionByPlacementId.put(Constants.a(""), Constants.a(""));
            } else if (type == 3) {
                collectionByPlacementId.put(Constants.a(""), Constants.a(""));
            } else if (type == 4) {
                collectionByPlacementId.put(Constants.a(""), Constants.a(""));
            }
            String header = "";
            try {
                header = HeaderUtils.fetch(context);
            } catch (PermissionException unused) {
            }
            // If header matches the first constant, only a fixed pair is added. Otherwise header
            // itself is stored: under one key if it matches the second constant, or under another
            // key, beside an extra fixed pair, if it does not.
            if (Constants.a("").equals(header)) {
                collectionByPlacementId.put(Constants.a(""), Constants.a(""));
            } else {
                String key;
                if (!Constants.a("").equals(header)) {
                    collectionByPlacementId.put(Constants.a(""), Constants.a(""));
                    key = Constants.a("");
                } else {
                    key = Constants.a("");
                }
                collectionByPlacementId.put(key, header);
            }
            collectionByPlacementId.put(Constants.a(""), String.valueOf(System.currentTimeMillis()));
            SendManager.getInstance(context).saveCollectionData(collectionByPlacementId, Constants.a(""));
        } catch (Exception unused2) {
        }
    }
}
