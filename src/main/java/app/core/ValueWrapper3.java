/*
 * Wraps a ViewHandle. Two wrappers are equal only when they hold the same ViewHandle instance, and
 * hashing uses that handle's hashCode.
 */
package app.core;

public final class ValueWrapper3 implements ValueHolder {
    public final ViewHandle value;

    public ValueWrapper3(ViewHandle view) {
        this.value = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper3)) {
            return false;
        }
        return this.value == ((ValueWrapper3) obj).value;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
