/*
 * Entry state that holds an id, a delivery method and an enabled flag; two entries are equal when
 * all three match, with the method compared by reference.
 */
package app.core;

public final class KeyedEntry implements EntryState {
    public final int id;
    public final DeliveryMethod value;
    public final boolean enabled;

    public KeyedEntry(DeliveryMethod value, boolean enabled, int id) {
        this.id = id;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyedEntry)) return false;
        KeyedEntry other = (KeyedEntry) obj;
        if (this.id != other.id) return false;
        if (this.value != other.value) return false;
        if (this.enabled != other.enabled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 2 with enabled true gives (value hash + 62) * 31 + 1231; 1231 and 1237 are
        // the standard Boolean hashes for true and false.
        return ((this.value.hashCode() + (this.id * 31)) * 31) + (this.enabled ? 1231 : 1237);
    }
}
