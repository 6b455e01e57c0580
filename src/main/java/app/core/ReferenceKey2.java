/*
 * Key that treats two instances as equal only when they wrap the very same PublishState object;
 * hashing by that object's hashCode agrees with this reference equality.
 */
package app.core;

public final class ReferenceKey2 implements ScrollableHost {
    public final PublishState value;

    public ReferenceKey2(PublishState value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReferenceKey2)) return false;
        ReferenceKey2 key = (ReferenceKey2) other;
        return this.value == key.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
