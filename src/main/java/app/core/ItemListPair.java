/*
 * An immutable pair of ItemList values with field-wise equality. Both fields must be non-null,
 * because equals and hashCode call their methods directly.
 */
package app.core;

public final class ItemListPair {
    public final ItemList first;
    public final ItemList second;

    public ItemListPair(ItemList first, ItemList second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ItemListPair) {
            ItemListPair pair = (ItemListPair) other;
            if (this.first.equals(pair.first) && this.second.equals(pair.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: hashes 1 and 2 give (31 + 2) * 31 = 1023, plus the fixed constant.
        return (this.first.hashCode() * 0x1F + this.second.hashCode()) * 0x1F + 0x4D5;
    }
}
