/*
 * Content entry holding a list of items, with equality and hash code delegated to that list, so
 * two entries are equal only when their lists hold equal items in the same order.
 */
package app.core;

import java.util.ArrayList;

public final class ItemsContentEntry implements ContentEntry {
    public final ArrayList items;

    public ItemsContentEntry(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsContentEntry)) {
            return false;
        }
        return this.items.equals(((ItemsContentEntry) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
