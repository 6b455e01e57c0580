/*
 * Immutable wrapper around one boolean, compared by value; hashCode returns 1231 or 1237, the same
 * numbers Boolean.hashCode gives, so equal holders hash alike.
 */
package app.core;

public final class BooleanHolder3 implements Marker30 {
    public final boolean value;

    public BooleanHolder3(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanHolder3)) {
            return false;
        }
        return this.value == ((BooleanHolder3) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value ? 1231 : 1237;
    }
}
