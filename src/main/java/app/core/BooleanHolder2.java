/*
 * An immutable boolean box with value equality; hashCode returns 1231 or 1237, the same values
 * Boolean.hashCode gives, so equal holders always hash alike.
 */
package app.core;

public final class BooleanHolder2 {

    public final boolean value;

    public BooleanHolder2(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanHolder2)) {
            return false;
        }
        return this.value == ((BooleanHolder2) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value ? 1231 : 1237;
    }
}
