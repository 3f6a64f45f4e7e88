/*
 * Wraps a reflective Type in its Gson-canonical form and caches the raw class and the hash. Two
 * instances built from equivalent types therefore compare equal and hash alike.
 */
package ir.tapsell.plus;

import java.lang.reflect.Type;
import java.util.Objects;
import com.google.gson.internal.$Gson$Types;

public class CanonicalType<T> {
    public final int hash;
    public final Type runtimeType;
    public final Class rawType;

    public CanonicalType(Type type2) {
        // A null type fails here with NullPointerException before it is canonicalized.
        Objects.requireNonNull(type2);
        Type h = $Gson$Types.canonicalize(type2);
        this.runtimeType = h;
        this.rawType = $Gson$Types.getRawType(h);
        // The hash is taken once from the canonical type, which keeps hashCode consistent with the
        // canonical comparison in equals.
        this.hash = h.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object thatObj) {
        // Only another CanonicalType, subclasses included, can be equal, and only by comparing
        // runtimeType through $Gson$Types.equals.
        if (thatObj instanceof CanonicalType) {
            return $Gson$Types.equals(this.runtimeType, ((CanonicalType) thatObj).runtimeType);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the canonical type in Gson's type-string form, not the class name of this
        // wrapper.
        return $Gson$Types.typeToString(this.runtimeType);
    }
}
