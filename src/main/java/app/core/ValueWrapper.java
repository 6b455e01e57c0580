/*
 * Wraps a PageRequest as a ValueSource whose equality and hash code delegate to the request, so
 * equal requests give equal wrappers.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper implements ValueSource {
    public final PageRequest value;

    public ValueWrapper(PageRequest pageRequest) {
        this.value = pageRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper valueWrapper = (ValueWrapper) obj;
        if (!Intrinsics.areEqual(this.value, valueWrapper.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null request, whereas equals also accepts two null values.
        return this.value.hashCode();
    }
}
