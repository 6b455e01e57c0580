/*
 * Immutable wrapper around one boolean, with value-based equality.
 */
package app.core;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BooleanHolder) {
            return this.value == ((BooleanHolder) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        // These are the same constants Boolean.hashCode uses, so equal holders hash alike.
        return this.value ? 1231 : 1237;
    }
}
