/*
 * Holds a push message payload together with its sender token and message id. Gson maps the JSON
 * keys from_token and message_id onto the private fields.
 */
package ir.tapsell.plus;

import com.google.gson.annotations.SerializedName;

public final class PushMessage {
    public String payload;
    @SerializedName("from_token")
    private String fromToken;
    @SerializedName("message_id")
    private String messageId;

    /**
     * Static setters let other code fill the private fields directly.
     */
    public static void setFromToken(PushMessage pushMessage, String str) {
        pushMessage.fromToken = str;
    }

    public static void setMessageId(PushMessage pushMessage, String str) {
        pushMessage.messageId = str;
    }

    public final String getMessageId() {
        return this.messageId;
    }
}
