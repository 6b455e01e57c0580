/*
 * SubscriptionsUiEvent that carries one lfd value and equals another wrapper only when both hold
 * the same lfd reference.
 */
package app.core;

public final class KindWrapper implements SubscriptionsUiEvent {
    public final lfd wrapped;

    public KindWrapper(lfd wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindWrapper)) {
            return false;
        }
        // Compares by reference identity, while hashCode calls wrapped.hashCode, so hashing needs
        // wrapped to be non-null.
        return this.wrapped == ((KindWrapper) obj).wrapped;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
