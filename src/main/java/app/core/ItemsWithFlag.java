/*
 * Pairs a list of items with a boolean flag. Two instances are equal only when both lists are
 * equal element by element and the flags match.
 */
package app.core;

import java.util.ArrayList;

public final class ItemsWithFlag {
    public final ArrayList items;
    public final boolean flag;

    public ItemsWithFlag(ArrayList items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ItemsWithFlag) {
            ItemsWithFlag itemsWithFlag = (ItemsWithFlag) obj;
            if (this.items.equals(itemsWithFlag.items) && this.flag == itemsWithFlag.flag) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. An empty list
        // hashes to 1, so with flag true the result is 1 * 31 + 1231 = 1262.
        return (this.items.hashCode() * 31) + (this.flag ? 1231 : 1237);
    }
}
