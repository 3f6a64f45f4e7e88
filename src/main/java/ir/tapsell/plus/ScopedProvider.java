/*
 * Wraps a Factory so that its get() result is computed once and then cached for every later call.
 * It uses double-checked locking on volatile fields, with the shared UNINITIALIZED object as the
 * empty marker.
 */
package ir.tapsell.plus;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class ScopedProvider implements ValueSupplier {
    public static final Object UNINITIALIZED = new Object();
    public volatile Factory delegate;
    public volatile Object instance;

    public static ValueSupplier create(Factory delegate) {
        // A delegate that is already a ScopedProvider is returned as is, so providers are never
        // wrapped twice.
        if ((Object) delegate instanceof ScopedProvider) {
            return (ScopedProvider) (Object) delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object obj;
        Object obj2 = this.instance;
        Object obj3 = UNINITIALIZED;
        // Once a value is stored, this fast path returns it without taking the lock.
        if (obj2 == obj3) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj3) {
                    obj = this.delegate.get();
                    Object obj4 = this.instance;
                    // If delegate.get() re-entered this provider and stored a different value, the
                    // circular call is reported; storing the same value is accepted.
                    if (obj4 != obj3 && obj4 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj4 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Dropping the delegate after caching lets the factory be garbage collected.
                    this.delegate = null;
                }
            }
            return obj;
        }
        return obj2;
    }
}
