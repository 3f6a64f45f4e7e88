/*
 * Gives List behaviour to subclasses by building equals, hashCode, indexOf and lastIndexOf on
 * iteration. It returns MultiTypeIterator, ReadOnlyListIterator and ReadOnlySubList objects for
 * iteration and slicing. The equality and hashing follow the java.util.List contract, so these
 * lists compare equal to any List with the same elements in the same order.
 */
package ir.tapsell.plus;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Base for read-only lists; every mutating operation throws.
 */
public abstract class ReadOnlyList extends ReadOnlyCollection implements List {

  public ReadOnlyList() {}

  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean addAll(int index, Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean equals(Object other) {
    // Any non-List, including a Set with the same elements, is unequal, and a size mismatch fails
    // before any element is compared.
    if (other == this) return true;
    if (!(other instanceof List)) return false;
    Collection otherList = (Collection) other;
    if (size() != otherList.size()) return false;
    Iterator oneIterator = iterator();
    Iterator twoIterator = otherList.iterator();

    while (oneIterator.hasNext()) {
      Object one = oneIterator.next();
      Object two = twoIterator.next();
      // Elements are compared in order, and areEqual treats two nulls as equal.
      if (!RuntimeChecks.areEqual(one, two)) return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // For example, [null, 2] gives 31*1+0 = 31 and then 31*31+2 = 963. An empty list gives 1.
    int hashCode = 1;

    Iterator iterator = iterator();
    while (iterator.hasNext()) {
      Object o = iterator.next();
      hashCode = (31 * hashCode) + (o == null ? 0 : o.hashCode());
    }
    return hashCode;
  }

  @Override
  public int indexOf(Object element) {
    int index = 0;

    Iterator iterator = iterator();
    while (iterator.hasNext()) {
      Object value = iterator.next();
      // Returns the first matching position, or -1 when nothing matches.
      if (RuntimeChecks.areEqual(value, element)) return index;
      index++;
    }
    return -1;
  }

  @Override
  public Iterator iterator() {
    return new MultiTypeIterator(this, 0);
  }

  @Override
  public int lastIndexOf(Object element) {
    // The search walks backwards from the end. After previous(), nextIndex() is the index of the
    // element just returned, so a match at position 1 of 3 returns 1.
    ListIterator iterator = listIterator(size());
    while (iterator.hasPrevious()) {
      Object value = iterator.previous();
      if (RuntimeChecks.areEqual(value, element)) return iterator.nextIndex();
    }
    return -1;
  }

  @Override
  public ListIterator listIterator() {
    return new ReadOnlyListIterator(this, 0);
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public List subList(int fromIndex, int toIndex) {
    return new ReadOnlySubList(this, fromIndex, toIndex);
  }

  @Override
  public ListIterator listIterator(int index) {
    return new ReadOnlyListIterator(this, index);
  }

  public ReadOnlyList(int unused) {}
}
