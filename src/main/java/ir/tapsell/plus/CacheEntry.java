/*
 * Holds the metadata of one cache entry: key, ETag, last-modified time, two TTLs, a base time and
 * a header list. An entry is built from a zzakl or read from a stream. readFrom checks a leading
 * marker int, reads strings and longs in a fixed order through zzaly helpers, and then uses the
 * header count to choose between a shared empty list and a new list.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzakl;
import com.google.android.gms.internal.ads.zzaku;
import com.google.android.gms.internal.ads.zzaly;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheEntry {
    public final String etag;
    public final long lastModified;
    public final List headers;

    public final String key;

    /**
     * Not final and set by neither constructor, so it starts at 0.
     */
    public long serverMillis;

    public final long softTtl;

    public final long ttl;

    public final long ttlBase;

    public CacheEntry(String key2, String etag2, long lastModified2, long ttl2, long softTtl2, long ttlBase2, List headers2) {
        this.key = key2;
        // An empty ETag is normalised to null; null and non-empty values are stored unchanged.
        this.etag = true == "".equals(etag2) ? null : etag2;
        this.lastModified = lastModified2;
        this.ttl = ttl2;
        this.softTtl = softTtl2;
        this.ttlBase = ttlBase2;
        this.headers = headers2;
    }

    public CacheEntry(String key, zzakl zzakl) {
        // The header list is worked out in headersOf before delegating, because this(...) must be
        // the first statement.
        this(key, zzakl.b, zzakl.c, zzakl.d, zzakl.e, zzakl.f, headersOf(zzakl));
    }

    // Uses the entry's header list, or builds one from its header map when the list is missing
    private static List headersOf(zzakl entry) {
        List headers = entry.h;
        // When the list is null, each map entry becomes one zzaku in the map's iteration order; a
        // null map as well throws NullPointerException at size().
        if (headers == null) {
            Map headerMap = entry.g;
            ArrayList list = new ArrayList<>(headerMap.size());
            headers = list;
            for (Map.Entry header : (Set<Map.Entry>) headerMap.entrySet()) {
                list.add(new zzaku((String) header.getKey(), (String) header.getValue()));
            }
        }
        return headers;
    }

    public static CacheEntry readFrom(CacheInputStream input) throws IOException {
        // The stream must begin with the expected marker int; any other value aborts with a bare
        // IOException before anything else is read.
        if (zzaly.a(input) != 538247942) {
            throw new IOException();
        }
        // Read order is fixed: key, etag, then lastModified, ttl, softTtl and ttlBase; swapping
        // two reads would put values into the wrong fields.
        String key = zzaly.f(input);
        String etag = zzaly.f(input);
        long lastModified = zzaly.b(input);
        long ttl = zzaly.b(input);
        long softTtl = zzaly.b(input);
        long ttlBase = zzaly.b(input);
        int count = zzaly.a(input);
        // A negative header count is treated as corrupt input, and the count is put into the
        // exception message.
        if (count < 0) {
            throw new IOException(io.sentry.e.i(count, "readHeaderList size="));
        }
        // A count of 0 gives the shared immutable empty list, so that entry's headers cannot be
        // added to.
        List list = count == 0 ? Collections.EMPTY_LIST : new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Names and values are interned, so equal header strings across entries share one
            // instance.
            String name = zzaly.f(input).intern();
            String value = zzaly.f(input).intern();
            list.add(new zzaku(name, value));
        }
        return new CacheEntry(key, etag, lastModified, ttl, softTtl, ttlBase, list);
    }
}
