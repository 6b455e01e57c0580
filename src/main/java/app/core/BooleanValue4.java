/*
 * Immutable wrapper for one boolean that is compared by its value.
 */
package app.core;

public final class BooleanValue4 implements MarkerInterface2 {
    public final boolean value;

    public BooleanValue4(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanValue4)) {
            return false;
        }
        BooleanValue4 that = (BooleanValue4) other;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        // These constants match java.lang.Boolean.hashCode, so a wrapped value hashes like the
        // boxed Boolean.
        return this.value ? 1231 : 1237;
    }
}
