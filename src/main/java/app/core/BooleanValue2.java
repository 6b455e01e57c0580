/*
 * Immutable holder for one boolean, compared and hashed only by that value, so two instances
 * holding the same flag are interchangeable as map or set keys.
 */
package app.core;

public final class BooleanValue2 extends UiHelpersKt {
    public final boolean value;

    public BooleanValue2(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue2)) {
            return false;
        }
        BooleanValue2 that = (BooleanValue2) obj;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }
}
