/*
 * Wraps one boolean as a StateValue with value equality. hashCode returns 1231 for true and 1237
 * for false, the same pair Boolean.hashCode uses, so equal instances hash alike.
 */
package app.core;

public final class BooleanValue implements StateValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }

        if (this.value != ((BooleanValue) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value ? 1231 : 1237;
    }
}
