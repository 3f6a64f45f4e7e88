package ir.tapsell.plus;

import java.net.URL;

public final class UrlRecord {
    public int code;
    public Object url;
    public long time;

    public UrlRecord(int code, URL url, long time) {
        this.code = code;
        this.url = url;
        this.time = time;
    }

    public UrlRecord() {
    }
}
