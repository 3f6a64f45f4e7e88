/*
 * Holds a value computed on first request from a Kotlin Function0. getValue runs the initializer,
 * caches the result in value and drops the initializer, while isInitialized and toString only
 * inspect value.
 */
package ir.tapsell.plus;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * UNINITIALIZED_VALUE marks a value not yet computed; the first getValue runs the initializer once,
 * with no locking here.
 */
public final class LazyImpl implements Lazy, Serializable {
  public Object value = UNINITIALIZED_VALUE.INSTANCE;
  public Function0 initializer;

  public Object getValue() {
    Object result = this.value;
    if (result == UNINITIALIZED_VALUE.INSTANCE) {
      Function0 factory = this.initializer;
      // The initializer must be set before the first getValue, or checkNotNull throws.
      Intrinsics.checkNotNull(factory);
      result = factory.invoke();
      this.value = result;
      // The initializer is not kept after use, and later calls return the cached value.
      this.initializer = null;
    }
    return result;
  }

  public boolean isInitialized() {
    boolean initialized;
    if (this.value != UNINITIALIZED_VALUE.INSTANCE) {
      initialized = true;
    } else {
      initialized = false;
    }
    return initialized;
  }

  public String toString() {
    if (this.isInitialized()) {
      return String.valueOf(this.getValue());
    }
    // toString never triggers the computation; it only reports the value once one exists.
    return "Lazy value not initialized yet.";
  }
}
