/*
 * An immutable pair of two strings, where two pairs are equal when both parts are equal.
 */
package ir.tapsell.plus;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringPair) {
            StringPair stringPair = (StringPair) obj;
            // Both fields of this pair must be non-null. A null first or second throws
            // NullPointerException when compared with another pair.
            if (this.first.equals(stringPair.first) && this.second.equals(stringPair.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the joined strings, so ("ab","c") and ("a","bc") share a hash yet
        // are unequal. Equal pairs always hash alike.
        return (this.first + this.second).hashCode();
    }
}
