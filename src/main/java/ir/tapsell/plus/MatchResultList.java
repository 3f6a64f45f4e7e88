/*
 * Presents the groups of the java.util.regex Matcher held by a JavaMatchResult as a collection.
 * Size and lookup both read the matcher on every call.
 */
package ir.tapsell.plus;

import java.util.Iterator;
import java.util.regex.Matcher;

/**
 * An indexed collection of captured groups during a regex match operation.
 *
 * This list provides access to all captured groups by index, where group 0 represents
 * the whole match.
 */
public final class MatchResultList extends BaseCollection {
    public final JavaMatchResult matchResult;

    public MatchResultList(JavaMatchResult matchResult) {
        this.matchResult = matchResult;
    }

    @Override
    public final int getSize() {
        // groupCount leaves out group 0, hence the + 1: a pattern with two groups gives size 3.
        return ((Matcher) matchResult.matcher).groupCount() + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a MatchResult is rejected before the cast; null goes on to the
        // superclass check.
        if (obj == null ? false : !(obj instanceof MatchResult)) {
            return false;
        }
        return super.contains((MatchResult) obj);
    }

    public final MatchResult getAt(int index) {
        Matcher matcher = (Matcher) matchResult.matcher;
        IntRange range = ItemParser.toRange(matcher.start(index), matcher.end(index));
        // A group that took no part in the match has start −1 and yields null rather than a
        // result.
        if (range.start < 0) {
            return null;
        }
        String group = matcher.group(index);
        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
        return new MatchResult(group, range);
    }

    @Override
    public final boolean isEmpty() {
        // Group 0 is always present, so the list is never empty.
        return false;
    }

    @Override
    public final Iterator iterator() {
        IntRange range = new IntRange(0, getSize() - 1, 1);
        // Walks indices 0 to size − 1, mapping each one through CallbackRouter with code 12.
        TransformingSequence sequence = SequenceOps.map(new IterableSequence(range, 0), new CallbackRouter(this, 12));
        return new SequenceIterator(sequence);
    }
}
