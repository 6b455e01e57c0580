/*
 * Computes a value lazily and caches it behind a SoftReference, so the garbage collector may drop
 * it and the next invoke then recomputes it. A null result is cached as NULL_MARKER, so a null
 * value is not recomputed on every call.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import java.lang.ref.SoftReference;

public final class LazySoftValue implements Function0 {
    // stands in for a cached null value
    public static final MixedHandler3 NULL_MARKER = new MixedHandler3(21);
    /**
     * Volatile makes a new reference visible across threads; there is no lock, so racing threads
     * may each run the initializer, and the last write wins.
     */
    public volatile SoftReference cached = null;

    public final Function0 initializer;

    public LazySoftValue(ReferenceOwner initialValue, Function0 initializer) {
        if (initializer == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
        } else {
            this.initializer = initializer;
            // A null initial value leaves the cache empty, so the first invoke runs the
            // initializer.
            if (initialValue != null) {
                this.cached = new SoftReference<>(initialValue);
            }
        }
    }

    @Override
    public final Object invoke() {
        SoftReference reference = this.cached;
        Object marker = NULL_MARKER;
        Object value;
        if (reference != null) {
            value = reference.get();
            if (value != null) {
                return value == marker ? null : value;
            }
        }

        value = this.initializer.invoke();
        this.cached = new SoftReference<>(value == null ? marker : value);
        return value;
    }
}
