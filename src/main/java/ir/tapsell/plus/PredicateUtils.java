/*
 * Static helpers for building and evaluating androidx Predicates.
 */
package ir.tapsell.plus;

import androidx.core.util.Predicate;

import java.util.Objects;

public abstract class PredicateUtils {
    public static Predicate andPredicate(Predicate predicate, Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        // Only the second predicate is null-checked here. A flag of 1 makes the combiner an "and",
        // while orPredicate uses 0.
        return new PredicateCombiner(predicate, predicate2, 1);
    }

    public static Predicate isEqualTo(Object obj) {
        if (obj == null) {
            // A null value gets its own predicate, PredicateLambda(11), rather than the equality
            // adapter.
            return new PredicateLambda(11);
        }
        return new PredicateAdapter2(obj, 1);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        // A null first argument throws a NullPointerException.
        return obj.equals(obj2);
    }

    public static Predicate orPredicate(Predicate predicate, Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new PredicateCombiner(predicate, predicate2, 0);
    }

    public static boolean testAnd(Predicate predicate, Predicate predicate2, Object obj) {
        // Short-circuits: the second predicate is not evaluated once the first returns false.
        // testOr likewise skips it once the first returns true.
        return predicate.test(obj) && predicate2.test(obj);
    }

    public static boolean testNot(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    public static boolean testOr(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate.test(obj) || predicate2.test(obj);
    }

    public static Predicate wrapPredicate(Predicate predicate) {
        return new PredicateAdapter2(predicate, 2);
    }

    public static Predicate negate(Predicate predicate) {
        Objects.requireNonNull(predicate);
        return predicate.negate();
    }
}
