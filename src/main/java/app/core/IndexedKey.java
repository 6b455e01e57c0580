/*
 * Lookup key made of a FontFamilyKey and an int index, with value equality on both.
 */
package app.core;

public final class IndexedKey implements LookupKey {
    public final int index;
    public final FontFamilyKey key;

    public IndexedKey(FontFamilyKey fontFamilyKey, int i) {
        this.key = fontFamilyKey;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof IndexedKey)) {
            IndexedKey other = (IndexedKey) obj;
            // key must be non-null, because both equals and hashCode dereference it.
            return this.key.equals(other.key) && this.index == other.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a key hash of 7 with index 2 gives 7 * 31 + 2 = 219.
        return (this.key.hashCode() * 31) + this.index;
    }
}
