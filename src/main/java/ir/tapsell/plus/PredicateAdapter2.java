/*
 * androidx Predicate in which kind chooses how test treats one stored operand. Kind 0 tests
 * ComponentName equality, kind 1 tests object equality through PredicateUtils, kind 2 tests the
 * negation of a wrapped predicate, and any other kind runs a UriMatcher check. and, or and negate
 * ignore kind and always build the composite through PredicateUtils with this predicate.
 */
package ir.tapsell.plus;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateAdapter2 implements Predicate {
    public final int kind;
    public final Object operand;

    /**
     * The runtime type of the operand must suit the kind: a ComponentName for 0, a Predicate for
     * 2, a UriMatcher for any value other than 0 to 2. Kind 1 accepts any object.
     */
    public PredicateAdapter2(Object obj, int i) {
        this.kind = i;
        this.operand = obj;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
        }
        return PredicateUtils.andPredicate(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return PredicateUtils.wrapPredicate(this);
            case 1:
                return PredicateUtils.wrapPredicate(this);
            case 2:
                return PredicateUtils.wrapPredicate(this);
            default:
                return PredicateUtils.wrapPredicate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
        }
        return PredicateUtils.orPredicate(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 also casts the tested object, so an argument that is not a ComponentName
                // throws ClassCastException.
                return ((ComponentName) this.operand).equals((ComponentName) obj);
            case 1:
                return PredicateUtils.objectsEqual(this.operand, obj);
            case 2:
                return PredicateUtils.testNot((Predicate) this.operand, obj);
            default:
                // The tested object must be a Uri for this branch.
                return UriMatcherCompat.a((UriMatcher) this.operand, (Uri) obj);
        }
    }
}
