/*
 * Holds one immutable boolean as a BooleanValueBase; it equals only another BooleanValue9 carrying
 * the same flag.
 */
package app.core;

public final class BooleanValue9 extends BooleanValueBase {
    public final boolean value;

    public BooleanValue9(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BooleanValue9) {
            return this.value == ((BooleanValue9) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // These are the Boolean.hashCode numbers: true hashes to 1231 and false to 1237.
        return this.value ? 1231 : 1237;
    }
}
