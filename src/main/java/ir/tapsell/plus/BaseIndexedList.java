/*
 * Abstract mutable list where subclasses supply count and removeAt; size and remove(int) are final
 * and always route to those two.
 */
package ir.tapsell.plus;

import java.util.AbstractList;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class BaseIndexedList<T> extends AbstractList<T> implements KMutableList {

    public BaseIndexedList() {
    }

    public abstract T removeAt(int i);

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    @Override
    public final T remove(int i) {
        return removeAt(i);
    }

    public BaseIndexedList(int i) {
    }
}
