/*
 * Decides whether an HTTPS hostname matches its session by handing each check to the platform's
 * current default hostname verifier and returning that verdict unchanged.
 */
package ir.tapsell.plus;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sslSession);
    }
}
