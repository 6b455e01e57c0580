/*
 * Value pairing a Payload key with a list of items. Equality needs the very same key instance
 * (compared with ==) and an equal list. The hash is 31 * key hash + list hash, so neither field
 * may be null when hashing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemGroup2 {

    public final Payload key;

    public final List items;

    public ItemGroup2(Payload key, List items) {

        this.key = key;
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof ItemGroup2)) return false;

        final ItemGroup2 itemGroup = (ItemGroup2) o;
        return key == itemGroup.key &&
                Intrinsics.areEqual(items, itemGroup.items);
    }

    @Override
    public int hashCode() {

        int result = key.hashCode();
        result = 31 * result + items.hashCode();
        return result;
    }
}
