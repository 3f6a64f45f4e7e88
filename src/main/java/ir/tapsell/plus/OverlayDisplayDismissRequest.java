/*
 * Holds a session token and an app id as an immutable value exposed through a() and b(). Equality
 * works by value against any zzfmj, comparing through the other object's accessors, and either
 * field may be null.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfmj;

public final class OverlayDisplayDismissRequest extends zzfmj {
    public final String sessionToken;
    public final String appId;

    @Override
    public final String a() {
        return this.appId;
    }

    @Override
    public final String b() {
        return this.sessionToken;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof zzfmj) {
            zzfmj other = (zzfmj) object;
            String sessionToken = this.sessionToken;
            if (sessionToken == null ? other.b() == null : sessionToken.equals(other.b())) {
                String appId = this.appId;
                if (appId == null ? other.a() == null : appId.equals(other.a())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String string = this.sessionToken;
        int n = string == null ? 0 : string.hashCode();
        string = this.appId;
        int n2 = string == null ? 0 : string.hashCode();
        // Multiply-xor hash seeded with 1000003, which is 0xF4243: the token's hash is mixed first
        // and the app id's hash is xored in last. With both null, (0 ^ 1000003) * 1000003
        // overflows int to -721379959, and xor with 0 leaves it unchanged.
        return n2 ^ (n ^ 0xF4243) * 1000003;
    }

    @Override
    public final String toString() {
        String string = this.sessionToken;
        String string2 = "OverlayDisplayDismissRequest{sessionToken=";
        String string3 = ", appId=";
        String string4 = "}";
        return ConfigFormatter.format(string2, string, string3, this.appId, string4);
    }

    /**
     * The first argument becomes the token, read by b(), and the second the app id, read by a().
     */
    public OverlayDisplayDismissRequest(String string, String string2) {
        this.sessionToken = string;
        this.appId = string2;
    }
}
