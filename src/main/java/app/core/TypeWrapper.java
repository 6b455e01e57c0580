/*
 * Wraps an item type as a marker value; two wrappers are equal when they hold the same type
 * instance, and they hash by that type.
 */
package app.core;

public final class TypeWrapper implements Marker30 {
    public final ItemType type;

    public TypeWrapper(ItemType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeWrapper)) {
            return false;
        }
        TypeWrapper other = (TypeWrapper) obj;
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
