/*
 * Implements java.lang.reflect.WildcardType from arrays of bounds. It keeps at most one lower
 * bound and exactly one upper bound, each canonicalized through CommonUtils. equals accepts any
 * WildcardType and compares through CommonUtils.wildcardEquals. A lower bound, when present,
 * decides the text form, and it always pairs with an upper bound of Object.
 */
package ir.tapsell.plus;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Expects exactly one upper bound and at most one lower bound, each check passed to
     * StringDecryptor.require. For example, ? super Integer arrives as upper {Object.class} and
     * lower {Integer}.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        boolean upperIsObject = true;
        StringDecryptor.require(lowerBounds.length <= 1);
        StringDecryptor.require(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            // getClass() throws NullPointerException for a null bound before checkNotNull runs.
            lowerBounds[0].getClass();
            CommonUtils.checkNotNull(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                upperIsObject = false;
            }
            StringDecryptor.require(upperIsObject);
            this.lowerBound = CommonUtils.canonicalize(lowerBounds[0]);
            // Object.class is stored directly; the require check above already limits the passed
            // upper bound to it.
            this.upperBound = Object.class;
            return;
        }
        upperBounds[0].getClass();
        CommonUtils.checkNotNull(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = CommonUtils.canonicalize(upperBounds[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && CommonUtils.wildcardEquals(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // Returns a new one-element array each call when a lower bound exists, and
        // CommonUtils.EMPTY_TYPES otherwise.
        return type != null ? new Type[]{type} : CommonUtils.EMPTY_TYPES;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // With no lower bound, the left term is 1. For example, ? extends Number hashes as 1 ^
        // (Number.class.hashCode() + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + CommonUtils.typeName(type);
        }
        Type type2 = this.upperBound;
        // An upper bound of Object prints as a bare "?"; any other upper bound is prefixed with "?
        // extends ".
        return type2 == Object.class ? "?" : "? extends " + CommonUtils.typeName(type2);
    }
}
