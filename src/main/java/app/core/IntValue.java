/*
 * InteractEvent that carries one int. Two instances are equal exactly when their values match, and
 * the no-argument constructor uses 6.
 */
package app.core;

public final class IntValue extends InteractEvent {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof IntValue && this.value == ((IntValue) object).value) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return Strings2.hashOf(this.value);
    }

    public IntValue() {
        this(6);
    }
}
