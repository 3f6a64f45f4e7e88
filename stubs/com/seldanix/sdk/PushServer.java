// Stand-in for the SeldaNix push server, which the push SDK's upstream sender reaches over the
// network. Written from its caller (SendDeliveryMessageWorker hands it each batch of delivery
// receipts with a message type). It connects nowhere: it keeps the batches it was handed in memory.
package com.seldanix.sdk;

import ir.tapsell.plus.DeliveryBatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushServer {
    public static final List<DeliveryBatch> received = Collections.synchronizedList(new ArrayList<DeliveryBatch>());

    public void dispatch(DeliveryBatch batch, String type) {
        received.add(batch);
    }
}
