/*
 * Memoizes a ScrollTarget with double-checked locking over volatile fields: the first value the
 * wrapped target produces is cached, the delegate is dropped, and later calls return the cached
 * value without locking.
 */
package app.core;

public final class DoubleCheckProvider implements ScrollTarget {
    /**
     * A sentinel that marks "not yet computed", so a cached null can be told apart from no value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScrollTarget provider;
    public volatile Object instance;

    /**
     * Inputs that are already a DoubleCheckProvider or a CachingProvider are returned unchanged,
     * which avoids wrapping them twice.
     */
    public static ScrollTarget of(ScrollTarget scrollTarget) {
        if (scrollTarget instanceof DoubleCheckProvider) {
            return scrollTarget;
        }
        if (scrollTarget instanceof CachingProvider) {
            return scrollTarget;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.provider = scrollTarget;
        return doubleCheckProvider;
    }

    @Override
    public Object get() {
        Object obj = this.instance;
        // Fast path with no lock: the volatile read sees a value published by another thread.
        if (obj != UNINITIALIZED) {
            return obj;
        }
        synchronized (this) {
            ScrollTarget scrollTarget = this.provider;
            // A null provider means another thread computed the value while holding the lock, so
            // the cached instance is returned.
            if (scrollTarget == null) {
                return this.instance;
            }
            // Cache the first value and drop the delegate
            Object obj2 = scrollTarget.get();
            // The instance is written before the provider is cleared. If get throws, neither field
            // changes and a later call retries.
            this.instance = obj2;
            this.provider = null;
            return obj2;
        }
    }
}
