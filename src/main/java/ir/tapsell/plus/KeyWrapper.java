/*
 * Wraps a key with two status flags and a zzad value; equality and hashing use only the key.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzad;

public final class KeyWrapper {

	public zzad v;
	public final Object key;
	public boolean pending;
	public boolean loaded;

	/**
	 * key must be non-null, since equals and hashCode call it directly.
	 */
	public KeyWrapper(Object key) {
		this.key = key;
		v = new zzad();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		return this.key.equals(((KeyWrapper) obj).key);
	}

	@Override
	public final int hashCode() {
		return this.key.hashCode();
	}
}
