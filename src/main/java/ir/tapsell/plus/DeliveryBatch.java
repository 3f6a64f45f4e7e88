package ir.tapsell.plus;

import java.util.List;

/**
 * The delivery receipts of pushed messages that one upload hands to the push server.
 */
public final class DeliveryBatch {
    public final List<PushMessage> messages;

    public DeliveryBatch(List<PushMessage> messages) {
        this.messages = messages;
    }
}
