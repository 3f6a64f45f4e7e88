/*
 * Value type pairing a ClientType with an AndroidClientInfo, with equals, hashCode and toString
 * all built from those two fields.
 */
package ir.tapsell.plus;

public final class ClientInfoImpl extends ClientInfo {
  public final ClientType clientType;
  public final AndroidClientInfo androidClientInfo;


  public ClientInfoImpl(ClientType clientType, AndroidClientInfo androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof ClientInfo)) {
      return false;
    } else {
      ClientInfo info = (ClientInfo) other;
      ClientType clientType = this.clientType;
      // A null clientType only matches another null clientType; otherwise ClientType.equals
      // decides.
      if (clientType == null
          ? ((ClientInfoImpl) info).clientType != null
          : !clientType.equals(((ClientInfoImpl) info).clientType)) {
        return false;
      } else {
        AndroidClientInfo otherAndroidClientInfo = ((ClientInfoImpl) info).androidClientInfo;
        // equals and hashCode both call methods on androidClientInfo directly, so it is expected
        // to be non-null.
        return this.androidClientInfo.equals(otherAndroidClientInfo);
      }
    }
  }

  public int hashCode() {
    ClientType clientType = this.clientType;
    int hash;
    if (clientType == null) {
      hash = 0;
    } else {
      hash = clientType.hashCode();
    }

    // With a null clientType, hash is 0, so the left side is 1000003 * 1000003, which wraps in int
    // arithmetic to -721379959 before being XORed with androidClientInfo's hash.
    return ((hash ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
  }

  public String toString() {
    return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
  }
}
