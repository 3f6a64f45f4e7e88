package ir.tapsell.plus;

import java.io.Serializable;

/**
 * secondaryInstance marks a value not yet computed; the first getValue runs the initializer once,
 * with no locking here.
 */
public final class LazyImpl implements Lazy, Serializable {
  public Object value;
  public ValueFactory initializer;

  public Object getValue() {
    Object result = this.value;
    if (result == MediaFactoryProvider.secondaryInstance) {
      ValueFactory factory = this.initializer;
      Intrinsics.checkNotNull(factory);
      result = factory.invoke();
      this.value = result;
      // Dropping the initializer releases whatever it references once the value is stored.
      this.initializer = null;
    }
    return result;
  }

  public boolean isInitialized() {
    boolean initialized;
    if (this.value != MediaFactoryProvider.secondaryInstance) {
      initialized = true;
    } else {
      initialized = false;
    }
    return initialized;
  }

  public String toString() {
    if (this.isInitialized()) {
      // toString never triggers the initializer.
      return String.valueOf(this.getValue());
    }
    return "Lazy value not initialized yet.";
  }
}
