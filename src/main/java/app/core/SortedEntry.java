/*
 * Stores one key/value entry of a SortedEntryMap. Entries sort by key only, while equality and
 * hashing follow the Map.Entry rules on both key and value, and every change of value is first
 * cleared with the owning map.
 */
package app.core;

import java.util.Map;

public final class SortedEntry implements Comparable, Map.Entry {
    public final SortedEntryMap map;
    public final Comparable key;
    public Object value;

    public SortedEntry(SortedEntryMap webviewLogMap, Comparable comparable, Object obj) {
        this.map = webviewLogMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object other) {
        // Only the keys are compared, and the other object must be a SortedEntry with a non-null
        // key.
        return this.key.compareTo(((SortedEntry) other).key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any Map.Entry with an equal key and value counts as equal, whatever its class.
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Object otherKey = ((Map.Entry) other).getKey();
        Object otherValue = ((Map.Entry) other).getValue();
        return (this.key == null ? otherKey == null : this.key.equals(otherKey))
                && (this.value == null ? otherValue == null : this.value.equals(otherValue));
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        // This follows the Map.Entry rule: the key hash XOR the value hash, with null counting as
        // 0.
        return (comparable == null ? 0 : comparable.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final Object setValue(Object obj) {
        // The map is checked before the value is replaced, so an exception thrown by the check
        // leaves the old value in place.
        this.map.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // The capacity is sized exactly for key, "=" and value; for example, "a" and "bc" need 4.
        StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }
}
