/*
 * Immutable boolean holder that equals another instance exactly when both hold the same value;
 * hashCode returns one of two fixed constants, so equal instances hash alike.
 */
package app.core;

public final class BooleanValue12 implements BooleanState {
    public final boolean value;

    public BooleanValue12(boolean flag) {
        super();
        this.value = flag;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof BooleanValue12)) {
            return false;
        }
        return this.value == ((BooleanValue12)object0).value;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        return this.value ? 0x4CF : 0x4D5;
    }
}
