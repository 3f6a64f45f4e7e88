/*
 * Implements androidx Predicate in three modes: 0 tests first OR second, 1 tests first AND second,
 * and 2 calls IntentSanitizer.Builder.e with a Class and a predicate. and, or and negate each
 * return a new predicate from PredicateUtils that wraps this one.
 */
package ir.tapsell.plus;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateCombiner implements Predicate {
    public final int mode;

    public final Predicate first;

    public final Object second;

    /**
     * b is stored in the Object slot second; test casts it to Predicate only in modes 0 and 1.
     */
    public PredicateCombiner(Predicate a, Predicate b, int i) {
        this.mode = i;
        this.first = a;
        this.second = b;
    }

    @Override
    public final Predicate and(Predicate other) {
        // Case 1 falls through, so every mode returns andPredicate(this, other).
        switch (this.mode) {
            case 1:

            default:
                return PredicateUtils.andPredicate(this, other);
        }
    }

    @Override
    public final Predicate negate() {
        // Both branches return the same wrapped predicate, so the result does not depend on mode.
        switch (mode) {
            case 1:
                return PredicateUtils.wrapPredicate(this);

            default:
                return PredicateUtils.wrapPredicate(this);
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        // Case 0 falls through, so every mode combines through orPredicate.
        switch (this.mode) {
            case 0:

            default:
                return PredicateUtils.orPredicate(this, other);
        }
    }

    @Override
    public final boolean test(Object input) {
        // Mode 2 casts second to Class, so only the Class constructor builds an instance that
        // works for it.
        switch (this.mode) {
            case 0:
                Predicate inputValue5 = (Predicate) this.second;
                return PredicateUtils.testOr(this.first, inputValue5, input);

            case 1:
                Predicate inputValue4 = (Predicate) this.second;
                return PredicateUtils.testAnd(this.first, inputValue4, input);

            default:
                return IntentSanitizer.Builder.e((Class) this.second, this.first, input);
        }
    }

    /**
     * Always mode 2; the class goes into second and the predicate into first, matching the cast in
     * test.
     */
    public PredicateCombiner(Class cls, Predicate predicate) {
        this.mode = 2;
        this.second = cls;
        this.first = predicate;
    }
}
