/*
 * Immutable value that holds a token string with its expiration and creation timestamps, with
 * equals, hashCode and toString over all three fields.
 */
package ir.tapsell.plus;

public final class AuthTokenResult {
    public final long creationTimestamp;
    public final long expirationTimestamp;
    public final String token;

    public AuthTokenResult(String str, long expirationTimestamp, long creationTimestamp) {
        this.token = str;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthTokenResult) {
            AuthTokenResult authTokenResult = (AuthTokenResult) obj;
            // The token is dereferenced here and in hashCode, so both expect a non-null token.
            if (this.token.equals(authTokenResult.token) && this.expirationTimestamp == authTokenResult.expirationTimestamp && this.creationTimestamp == authTokenResult.creationTimestamp) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        // Combines the fields by multiplying and xoring with the prime 1000003. Before the int
        // cast, each long's high 32 bits are folded into its low 32 bits, so both halves affect
        // the hash.
        return ((((this.token.hashCode() ^ 1000003) * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) ((creation >>> 32) ^ creation));
    }

    public final String toString() {
        // The printed labels differ from the field names: the prefix reads InstallationTokenResult
        // and both timestamps carry a token prefix, so search logs for those strings.
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.expirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return sb.append(this.creationTimestamp).append("}").toString();
    }
}
