/*
 * An immutable pair of a session token and an app id, exposed through b and a. equals accepts any
 * zzfmz whose b and a values match, treating two nulls as equal, and hashCode mixes both fields
 * with the multiplier 1000003 in the same order.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfmz;

public final class OverlayUpdateRequest extends zzfmz {

    public final String sessionToken;
    public final String appId;

    public OverlayUpdateRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public String b() {
        return this.sessionToken;
    }

    @Override
    public String a() {
        return this.appId;
    }

    @Override
    public String toString() {
        return StringConcat.concat("OverlayDisplayUpdateRequest{sessionToken=", this.sessionToken, ", appId=", this.appId, "}");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors, so another zzfmz subclass with the same values counts as
        // equal.
        if (!(o instanceof zzfmz)) {
            return false;
        }
        zzfmz that = (zzfmz) o;
        return (this.sessionToken == null ? that.b() == null : this.sessionToken.equals(that.b()))
                && (this.appId == null ? that.a() == null : this.appId.equals(that.a()));
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field adds 0, so objects with the same nulls hash alike.
        h ^= this.sessionToken == null ? 0 : this.sessionToken.hashCode();
        h *= 1000003;
        return h ^ (this.appId == null ? 0 : this.appId.hashCode());
    }
}
