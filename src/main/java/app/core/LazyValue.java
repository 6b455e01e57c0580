/*
 * Computes a value on first use and caches it. TypeDispatcher.KIND_13 marks the not-yet-computed
 * state. The first getValue runs initializer, stores the result and drops the initializer, and
 * later calls return the stored value.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class LazyValue implements EpisodeEffect, Serializable {
    public Function0 initializer;
    public Object value = TypeDispatcher.KIND_13;

    @Override
    public final Object getValue() {
        if (this.value == TypeDispatcher.KIND_13) {
            this.value = this.initializer.invoke();
            // Releases the initializer and anything it captured once the value exists.
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Checking the sentinel first keeps toString from running the initializer.
        if (this.value != TypeDispatcher.KIND_13) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
