/*
 * Immutable holder of one boolean; equality and hashing depend only on the wrapped value, so two
 * wrappers of the same value are interchangeable as map keys.
 */
package app.core;

public final class BooleanWrapper {
    public final boolean value;

    public BooleanWrapper(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanWrapper)) {
            return false;
        }
        return this.value == ((BooleanWrapper) obj).value;
    }

    @Override
    public final int hashCode() {
        // These are the same two constants that java.lang.Boolean.hashCode returns for true and
        // false.
        return this.value ? 1231 : 1237;
    }
}
