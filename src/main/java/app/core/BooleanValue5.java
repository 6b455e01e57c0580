/*
 * Boolean value object: two instances are equal when their booleans match, and the hash uses the
 * same 1231/1237 constants as Boolean.hashCode, so equal values hash alike.
 */
package app.core;

public final class BooleanValue5 extends ComposeUtils {

    public final boolean value;

    public BooleanValue5(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanValue5)) {
            return false;
        }
        return this.value == ((BooleanValue5) o).value;
    }

    @Override
    public final int hashCode() {
        return this.value ? 1231 : 1237;
    }
}
