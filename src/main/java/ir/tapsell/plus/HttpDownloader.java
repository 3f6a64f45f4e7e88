/*
 * Opens an HTTP GET for a download and reads the response headers. It then packages the
 * connection, a buffered stream and those header facts into an HttpResponse. Timeouts and
 * requestHeaders are read from the public fields, so they are set before open is called;
 * addRangeHeader can add a Range entry to requestHeaders beforehand for a partial fetch. open
 * stores the url, calls openConnection and takes at most one manual redirect hop. It records
 * status, headers, error body, length, MD5 and resumability in fields and copies them into the
 * result, throwing IOException for any status outside 200 to 299.
 */
package ir.tapsell.plus;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class HttpDownloader {
    public int responseCode;
    public boolean rangeSupported;
    public int readTimeoutMs;
    public String errorBody;
    public String contentMd5;
    public String responseMessage;
    public String url;
    public HashMap responseHeaders;
    public int connectTimeoutMs;
    public long contentLength;
    public HashMap requestHeaders;

    /**
     * The start position is j plus j3, and a Range header is added only when j2 lies beyond it,
     * built from start j4 and end j2. Example: j=0, j3=400, j2=1000 gives start 400; since 1000 >
     * 400 the header is put and true is returned. With j2=400 nothing is added and false is
     * returned.
     */
    public final boolean addRangeHeader(long j, long j2, long j3) {
        long j4 = j + j3;
        boolean needsRange = j2 > j4;
        if (needsRange) {
            StringBuilder range = io.sentry.e.o(j4, "bytes=", "-");
            range.append(j2);
            this.requestHeaders.put("Range", range.toString());
        }
        return needsRange;
    }

    /**
     * Any non-2xx result throws before a stream is opened; on success the returned object carries
     * the open connection and its stream.
     */
    public final HttpResponse open(String str) throws IOException {
        int acceptsRanges;
        String location;
        Check.checkParameterNotNull(str, "url");
        this.url = str;
        URLConnection connection = openConnection();
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
            // Only 301, 302 and 303 are handled here. If a Location header is present it replaces
            // url and a fresh connection is opened; a redirect without Location keeps the first
            // connection.
            switch (httpURLConnection.getResponseCode()) {
                case 301:
                case 302:
                case 303:
                    Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                    Check.checkValueNotNull(headerFields, "this.headerFields");
                    location = HeaderUtils.getHeader(headerFields, "Location");
                    break;
                default:
                    location = null;
                    break;
            }
            if (location != null) {
                this.url = location;
                try {
                    // The first connection is released before reconnecting; a failure to
                    // disconnect is only printed and does not stop the redirect.
                    httpURLConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                connection = openConnection();
            }
        }
        // Stays empty when the server sends no error stream, so errorBody becomes an empty string
        // on such failures.
        String str2 = "";
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection httpURLConnection2 = (HttpURLConnection) connection;
            this.responseCode = httpURLConnection2.getResponseCode();
            this.responseMessage = httpURLConnection2.getResponseMessage();
            Map<String, List<String>> headerFields2 = httpURLConnection2.getHeaderFields();
            Check.checkValueNotNull(headerFields2, "this.headerFields");
            // HttpURLConnection reports the status line under a null key; such entries are dropped
            // and null value lists become empty lists, so header lookups see only named headers
            // with non-null lists.
            HashMap map = new HashMap();
            for (Map.Entry<String, List<String>> entry : headerFields2.entrySet()) {
                String key = entry.getKey();
                if (key != null) {
                    List value = entry.getValue();
                    if (value == null) {
                        value = EmptyList.INSTANCE;
                    }
                    map.put(key, value);
                }
            }
            this.responseHeaders = map;
            int responseCode = httpURLConnection2.getResponseCode();
            // Outside 200 to 299 the error stream is read line by line, with a newline after each
            // line, and the connection is closed. The success fields below are left as they were.
            if (200 > responseCode || responseCode >= 300) {
                InputStream errorStream = httpURLConnection2.getErrorStream();
                if (errorStream != null) {
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
                    for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                        sb.append(line);
                        sb.append('\n');
                    }
                    str2 = sb.toString();
                    Check.checkValueNotNull(str2, "{\n        val stringBuil\u2026gBuilder.toString()\n    }");
                }
                this.errorBody = str2;
                try {
                    httpURLConnection2.disconnect();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                HashMap map2 = this.responseHeaders;
                Check.checkValueNotNull(map2, "responseHeaders");
                // The checks below treat a length above -1 as known.
                this.contentLength = HeaderUtils.getContentLength(map2);
                HashMap map3 = this.responseHeaders;
                Check.checkValueNotNull(map3, "responseHeaders");
                String md5 = HeaderUtils.getHeader(map3, "Content-MD5");
                if (md5 == null) {
                    md5 = "";
                }
                this.contentMd5 = md5;
                HashMap map4 = this.responseHeaders;
                Check.checkValueNotNull(map4, "responseHeaders");
                int resumable = 0;
                int responseCode2 = httpURLConnection2.getResponseCode();
                String acceptRanges = HeaderUtils.getHeader(map4, "Accept-Ranges", "accept-ranges", "AcceptRanges");
                String transferEncoding = HeaderUtils.getHeader(map4, "Transfer-Encoding", "transfer-encoding", "TransferEncoding");
                long length = HeaderUtils.getContentLength(map4);
                // A 206 status or an Accept-Ranges value of exactly bytes counts as accepting
                // ranges.
                if (responseCode2 == 206 || Check.areEqual(acceptRanges, "bytes")) {
                    acceptsRanges = 1;
                } else {
                    acceptsRanges = 0;
                }
                // Resumable when the length is known and either ranges are accepted or the body isn't chunked.
                if (length > -1 && acceptsRanges != 0) {
                    resumable = 1;
                } else if (length > -1) {
                    String lowerCase = null;
                    if (transferEncoding != null) {
                        lowerCase = transferEncoding.toLowerCase(Locale.ROOT);
                        Check.checkValueNotNull(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    }
                    if (!Check.areEqual(lowerCase, "chunked")) {
                        resumable = 1;
                    }
                }
                this.rangeSupported = resumable != 0;
            }
        }
        int code = this.responseCode;
        // Checked after both branches. A connection that is not HTTP leaves responseCode at its
        // previous value, 0 on a fresh object, so it also fails here.
        if (200 > code || code >= 300) {
            throw new IOException(Check.concat(this.errorBody, "failed to connect to remote service. "));
        }
        InputStream inputStream = connection.getInputStream();
        Check.checkValueNotNull(inputStream, "connection.getInputStream()");
        // A stream that is already buffered is reused; any other stream is wrapped with an
        // 8192-byte buffer.
        BufferedInputStream bufferedInputStream = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192);
        StreamWrapper streamWrapper = new StreamWrapper(bufferedInputStream);
        boolean isRangeSupported = this.rangeSupported;
        String md5Value = this.contentMd5;
        long totalLength = this.contentLength;
        int readTimeout = this.readTimeoutMs;
        int connectTimeout = this.connectTimeoutMs;
        int statusCode = this.responseCode;
        String message = this.responseMessage;
        Check.checkValueNotNull(message, "responseMessage");
        String error = this.errorBody;
        String finalUrl = this.url;
        Check.checkValueNotNull(finalUrl, "this.url");
        HashMap reqHeaders = this.requestHeaders;
        Check.checkValueNotNull(reqHeaders, "requestHeaders");
        HashMap respHeaders = this.responseHeaders;
        Check.checkValueNotNull(respHeaders, "responseHeaders");
        // The result holds the field values as they are at this point; the two header maps are the
        // same objects the downloader keeps, not copies.
        HttpResponse httpResponse = new HttpResponse();
        httpResponse.connection = connection;
        httpResponse.stream = streamWrapper;
        httpResponse.rangeSupported = isRangeSupported;
        httpResponse.contentMd5 = md5Value;
        httpResponse.contentLength = totalLength;
        httpResponse.readTimeoutMs = readTimeout;
        httpResponse.connectTimeoutMs = connectTimeout;
        httpResponse.responseCode = statusCode;
        httpResponse.responseMessage = message;
        httpResponse.errorBody = error;
        httpResponse.url = finalUrl;
        httpResponse.requestHeaders = reqHeaders;
        httpResponse.responseHeaders = respHeaders;
        return httpResponse;
    }

    /**
     * Opens a connection to the current url with the stored timeouts and caching on. For HTTP it
     * sends a GET with every stored request header added. connect() is called before returning, so
     * the request has already gone out when open reads the status.
     */
    public final URLConnection openConnection() throws IOException {
        URLConnection connection = new URL(this.url).openConnection();
        connection.setReadTimeout(this.readTimeoutMs);
        connection.setConnectTimeout(this.connectTimeoutMs);
        connection.setUseCaches(true);
        connection.setDefaultUseCaches(connection.getUseCaches());
        HashMap map = this.requestHeaders;
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
            // HttpURLConnection does not follow redirects that change protocol, such as http to
            // https, so such a 301 to 303 can still reach the Location check in open.
            httpURLConnection.setInstanceFollowRedirects(true);
            httpURLConnection.setRequestMethod("GET");
            Check.checkValueNotNull(map, "requestHeaders");
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
        }
        connection.connect();
        return connection;
    }

}
