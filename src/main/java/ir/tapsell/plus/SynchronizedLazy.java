/*
 * Computes a value once, on the first getValue call, and returns the stored value afterwards. A
 * volatile read serves the initialized case without locking; otherwise the lock is taken and the
 * state rechecked, so concurrent callers run the initializer at most once. After a successful run
 * the initializer is dropped; if it throws, nothing is stored and the next call tries again.
 */
package ir.tapsell.plus;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object _value;
    public Function0 initializer;
    public final Object lock;

    public SynchronizedLazy(Function0 supplier2) {
        Intrinsics.checkNotNullParameter(supplier2, "initializer");
        this.initializer = supplier2;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        // Locks on itself, so outside code synchronizing on this instance contends with
        // initialization.
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public final Object getValue() {
        Object obj = this._value;
        Object obj2 = UNINITIALIZED_VALUE.INSTANCE;
        if (obj != obj2) {
            return obj;
        }
        synchronized (this.lock) {
            obj = this._value;
            if (obj == obj2) {
                Function0 supplier2 = this.initializer;
                Intrinsics.checkNotNull(supplier2);
                obj = supplier2.invoke();
                this._value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }
}
