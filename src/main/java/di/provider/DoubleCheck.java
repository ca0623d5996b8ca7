/*
 * Memoizes a Factory's value: of wraps a factory and seeds the UNINITIALIZED sentinel, and get
 * fills the volatile instance under double-checked locking and then drops the factory.
 */
package di.provider;

import dagger.Lazy;
import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Provider} or {@link Lazy} that memoizes the value returned by another {@link Factory}. */
public final class DoubleCheck implements Provider, Lazy {

    public static final Object UNINITIALIZED = new Object();

    public volatile Factory factory;
    public volatile Object instance;

    public static Provider of(Factory delegate) {
        // An existing DoubleCheck is returned as is rather than wrapped again.
        if ((Object) delegate instanceof DoubleCheck) {
            return delegate;
        }
        DoubleCheck lazy = new DoubleCheck();
        lazy.instance = UNINITIALIZED;
        lazy.factory = delegate;
        return lazy;
    }

    @Override
    public final Object get() {
        Object result = instance;
        // Lock-free fast path; only callers that still see the sentinel take the lock and re-read.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // If factory.get throws, instance keeps the sentinel and the next get retries
                    // with the same factory.
                    result = factory.get();

                    // factory.get can re-enter get on this thread, since the lock is reentrant,
                    // and store a value first; the same object is kept, and a different one
                    // throws.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = result;

                    factory = null;
                }
            }
        }
        return result;
    }
}
