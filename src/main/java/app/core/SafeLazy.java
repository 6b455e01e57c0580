/*
 * Lazily computes a value from initializer and caches it in b. A caller that finds b still
 * uninitialized runs the initializer itself, and only the first compareAndSet stores its result.
 * Callers racing through first use may each run the initializer, but all of them get back the
 * stored value. After a successful store the initializer is cleared.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements EpisodeEffect, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;

    static {
        // newUpdater needs b to be a volatile Object field of SafeLazy; changing its type or
        // modifiers makes class initialization fail.
        AtomicReferenceFieldUpdater updater =
                AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
        VALUE_UPDATER = updater;
    }

    /**
     * Set to null once a value is stored, dropping the reference to whatever the initializer
     * captured.
     */
    public volatile Function0 initializer;
    // Holds the computed value; the field name is looked up by VALUE_UPDATER
    public volatile Object b = TypeDispatcher.UNINITIALIZED;

    @Override
    public final Object getValue() {
        Object obj = this.b;
        TypeDispatcher uninitialized = TypeDispatcher.UNINITIALIZED;
        // Fast path: once b holds a value, it is returned without touching the initializer.
        if (obj != uninitialized) {
            return obj;
        }

        Function0 initializer = this.initializer;
        if (initializer != null) {
            Object newValue = initializer.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            while (true) {
                if (updater.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                } else {
                    // A failed compareAndSet means another caller stored its value first; that
                    // value is then read from b below.
                    Object current = updater.get(this);
                    if (current != uninitialized && updater.get(this) != uninitialized) {
                        break;
                    }
                }
            }
        }

        return this.b;
    }

    @Override
    public final String toString() {
        // Reads b directly, so printing never triggers initialization.
        return this.b != TypeDispatcher.UNINITIALIZED
                ? String.valueOf(getValue())
                : "Lazy value not initialized yet.";
    }
}
