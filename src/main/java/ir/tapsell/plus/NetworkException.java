package ir.tapsell.plus;

import java.io.IOException;

public final class NetworkException extends IOException {
    public NetworkException(String detailMessage) {
        super(detailMessage);
    }
}
