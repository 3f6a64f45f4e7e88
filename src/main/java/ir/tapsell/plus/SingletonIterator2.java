/*
 * Yields its element once, and a second next throws NoSuchElementException. A null element is
 * still returned once, because hasNext depends only on the consumed flag.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.fido.zzaz;

import java.util.NoSuchElementException;

/**
 * Iterator over a single element.
 */
public final class SingletonIterator2 extends zzaz {

  public final Object element;
  public boolean consumed = false;

  public SingletonIterator2(Object element) {
    this.element = element;
  }

  @Override
  public final boolean hasNext() {
    return !consumed;
  }

  @Override
  public final Object next() {
    if (consumed) {
      throw new NoSuchElementException();
    }
    consumed = true;
    return element;
  }
}
