/*
 * A value key that combines an identity, a value and a flag, with equality and hashing over those
 * three. It also records at construction whether the value counts as empty.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ItemKey {

    public final ItemIdentity key;
    public final ItemValue value;
    public final boolean flag;
    public final boolean valueEmpty;

    public ItemKey(ItemIdentity key, ItemValue value, boolean flag) {
        this.key = key;
        this.value = value;
        this.flag = flag;
        // True when the value is not a CacheKey13 at all, or is one whose source is empty; equals
        // and hashCode ignore this field.
        this.valueEmpty = !(value instanceof CacheKey13) || ((CacheKey13) this.value).source.isEmpty();
    }

    public final boolean equals(Object other) {
        if (other instanceof ItemKey) {
            ItemKey other2 = (ItemKey) other;
            if (Intrinsics.areEqual(this.key, other2.key) && Intrinsics.areEqual(this.value, other2.value) && this.flag == other2.flag) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        int keyHash;
        ItemIdentity itemKey = this.key;
        if (itemKey == null) {
            keyHash = 0;
        } else {
            keyHash = itemKey.hashCode();
        }
        if (this.flag) {
            i = 1231;
        } else {
            i = 1237;
        }
        // A null key hashes as 0; 1231 and 1237 are the values Boolean.hashCode gives for true and
        // false, and value must be non-null here.
        return (this.value.hashCode() + (keyHash * 31)) * 31 + i;
    }
}
