/*
 * Wraps an iterator over map entries so that each step yields the entry's value rather than the
 * entry itself.
 */
package ir.tapsell.plus;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends AbstractIteratorWrapper {
    public EntryValueIterator(Iterator it) {
        super(it);
    }

    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
