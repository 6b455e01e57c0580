/*
 * Immutable value holding one item's index, kind, selected and expanded flags. It has field-wise
 * equality and hashing and a copy helper driven by a mask.
 */
package app.core;

public final class ItemState {
    public final boolean expanded;
    public final int index;
    public final ItemKind kind;
    public final boolean selected;

    /**
     * Each mask bit keeps one field from item instead of the argument: 1 keeps index, 2 kind, 4
     * selected and 8 expanded. Without bit 4, selected becomes true whatever item holds. Example:
     * mask 5 keeps index and selected and takes kind and expanded from the arguments.
     */
    public static ItemState copyWith(ItemState item, int index, ItemKind kind, boolean expanded, int mask) {
        if ((mask & 1) != 0) {
            index = item.index;
        }

        if ((mask & 2) != 0) {
            kind = item.kind;
        }

        boolean selected = (mask & 4) != 0 ? item.selected : true;

        if ((mask & 8) != 0) {
            expanded = item.expanded;
        }

        // With a null item this throws NullPointerException even when the mask reads no field from
        // it.
        item.getClass();
        return new ItemState(index, kind, selected, expanded);
    }

    public ItemState(int index, ItemKind kind, boolean selected, boolean expanded) {
        this.index = index;
        this.kind = kind;
        this.selected = selected;
        this.expanded = expanded;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof ItemState) {
                ItemState that = (ItemState)o;
                int otherIndex = that.index;
                if(this.index == otherIndex && this.kind == that.kind && this.selected == that.selected && this.expanded == that.expanded) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = Integer.hashCode(this.index) * 31;
        ItemKind kind = this.kind;
        result = (result + (kind == null ? 0 : kind.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = ((this.selected ? 1231 : 1237) + result) * 31;
        return (this.expanded ? 1231 : 1237) + result;
    }
}
