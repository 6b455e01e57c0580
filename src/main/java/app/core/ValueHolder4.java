/*
 * Wraps a value together with load flags and a listener holder. Equality and hashing depend on the
 * wrapped value alone, so two holders with equal values are equal whatever their flags or
 * listeners.
 */
package app.core;

public final class ValueHolder4 {
    public final Object value;
    public boolean isLoaded;
    public boolean isFailed;
    public TaggedWrapper2 listeners;

    public ValueHolder4(Object value) {
        this.value = value;
        this.listeners = new TaggedWrapper2();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        
        var lhs = this.value;
        var rhs = ((ValueHolder4) other).value;
        // value must not be null, since both equals and hashCode call methods on it.
        return lhs.equals(rhs);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
