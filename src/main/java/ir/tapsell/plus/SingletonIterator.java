/*
 * Iterates over exactly one value: hasNext stays true until next returns it, and any later next
 * throws NoSuchElementException.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfti;

import java.util.NoSuchElementException;

public final class SingletonIterator extends zzfti {
  public final Object value;
  public boolean consumed;


  public SingletonIterator(Object value) {
    this.value = value;
  }

  public boolean hasNext() {
    return !this.consumed;
  }

  public Object next() {
    if (this.consumed) {
      throw new NoSuchElementException();
    } else {
      this.consumed = true;
      return this.value;
    }
  }
}
