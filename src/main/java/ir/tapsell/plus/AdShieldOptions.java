/*
 * Immutable value object that carries a client version string and two flags, exposed through the
 * zzfim accessors a, b and c. equals, hashCode and toString are written out by hand, so two
 * instances holding the same three values compare equal and hash alike.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfim;

public final class AdShieldOptions extends zzfim {
    public final String clientVersion;
    public final boolean isGooglePlayServicesAvailable;
    public final boolean shouldGetAdvertisingId;

    /**
     * The argument order differs from the accessor order: the second argument is returned by c and
     * the third by b.
     */
    public AdShieldOptions(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override
    public final String a() {
        return this.clientVersion;
    }

    @Override
    public final boolean b() {
        return this.isGooglePlayServicesAvailable;
    }

    @Override
    public final boolean c() {
        return this.shouldGetAdvertisingId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any zzfim, not only this class, and reads the other side through its accessors.
        // A null clientVersion here throws NullPointerException.
        if (obj instanceof zzfim) {
            zzfim other = (zzfim) obj;
            if (this.clientVersion.equals(other.a()) && this.shouldGetAdvertisingId == other.c() && this.isGooglePlayServicesAvailable == other.b()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false. Each step XORs in one
        // field and multiplies by 1000003, so both flags and the version string affect the result.
        return ((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true != this.isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdShield2Options{clientVersion=");
        sb.append(this.clientVersion);
        sb.append(", shouldGetAdvertisingId=");
        sb.append(this.shouldGetAdvertisingId);
        sb.append(", isGooglePlayServicesAvailable=");
        sb.append(this.isGooglePlayServicesAvailable);
        sb.append("}");
        return sb.toString();
    }
}
