// Stand-in for com.seldanix.sdk.Constants of the SeldaNix push SDK, which no registry serves.
// Written from its caller (SendDeliveryMessageWorker): getKey(text) is the SDK's decoder of the
// keys its build hid; the hidden texts are not in the sources (every call passes ""), so this
// stand-in returns its argument and recovers nothing.
package com.seldanix.sdk;

public final class Constants {
    private Constants() {
    }

    public static String getKey(String text) {
        return text;
    }
}
