/*
 * Helpers over ItemSequence: wrapping an iterator, searching, taking the first element,
 * generating, mapping, flattening and collecting into a list. asSequence, generateSequence,
 * mapSequence and flattenSequence only wrap their input in sequence objects without reading it.
 * contains, firstOrNull and toList pull elements.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceUtilsBase {

    public static ItemSequence asSequence(Iterator it) {
        Intrinsics.l(it, "<this>");
        IteratorWrapper source = new IteratorWrapper(it, 3);
        return new OnceOnlySequence(source);
    }

    /**
     * Walks the sequence counting positions and stops at the first element equal to obj under
     * Intrinsics.e; i becomes -1 when none matches. The i < 0 check catches the counter wrapping
     * past Integer.MAX_VALUE on very long sequences.
     */
    public static boolean contains(ItemSequence sequence, Object obj) {
        Iterator it = sequence.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (i < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                if (Intrinsics.e(obj, next)) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        return i >= 0;
    }

    public static Object firstOrNull(IterableSource iterableSource) {
        IterableSourceIterator iterator = new IterableSourceIterator(iterableSource);
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    public static ItemSequence generateSequence(ResultCallback resultCallback, Object obj) {
        Intrinsics.l(resultCallback, "nextFunction");
        // A null seed yields EmptyItemSequence.INSTANCE without ever calling resultCallback.
        return obj == null ? EmptyItemSequence.INSTANCE : new IterableSource(new DispatchCallable(obj, 28), resultCallback);
    }

    public static MappedSequence mapSequence(ItemSequence sequence, ResultCallback resultCallback) {
        Intrinsics.l(sequence, "<this>");
        return new MappedSequence(sequence, resultCallback, 1);
    }

    public static IterableSource flattenSequence(ItemSequence sequence, ResultCallback resultCallback) {
        Intrinsics.l(resultCallback, "transform");
        // Maps each element with transform and pairs that mapped sequence with SequenceLambda(3)
        // in an IterableSource; nothing is evaluated until iteration.
        return new IterableSource(new MappedSequence(sequence, resultCallback, 1), new SequenceLambda(3));
    }

    /**
     * Empty input returns the shared EmptyList.a, and a single element returns
     * AppContainer.listOfSingle. Only sequences of two or more allocate an ArrayList, so callers
     * should not assume the result is mutable.
     */
    public static List toList(ItemSequence sequence) {
        Intrinsics.l(sequence, "<this>");
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.a;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return AppContainer.listOfSingle(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
