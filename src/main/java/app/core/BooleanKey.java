/*
 * Value key wrapping a single boolean; two BooleanKey instances are equal exactly when they hold
 * the same flag.
 */
package app.core;

public final class BooleanKey implements PlaceholderMarker {

    public final boolean value;

    public BooleanKey(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanKey)) {
            return false;
        }
        BooleanKey that = (BooleanKey) other;
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        // These are the constants Boolean.hashCode uses (1231 for true, 1237 for false), so equal
        // keys always hash alike.
        if (value) {
            return 1231;
        }
        return 1237;
    }
}
