/*
 * Wraps a short and orders, prints and compares it as an unsigned 16-bit value.
 */
package ir.tapsell.plus;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Masking with 65535 maps the short into 0 to 65535 before the comparison, so (short) -1
        // becomes 65535 and sorts above (short) 1.
        return Intrinsics.compare(this.value & 65535, ((UnsignedShort) other).value & 65535);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other instanceof UnsignedShort) {
            return this.value == ((UnsignedShort) other).value;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the signed value. Equal instances still hash alike, because equals compares the
        // raw shorts.
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        // (short) -1 prints as 65535.
        return String.valueOf(this.value & 65535);
    }
}
