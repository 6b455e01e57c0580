/*
 * An immutable value of a title, a list of items and an expanded flag, compared and hashed by all
 * three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemList {
    public final List items;
    public final String title;
    public final boolean expanded;

    public ItemList(String title, List items, boolean expanded) {
        this.items = items;
        this.title = title;
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemList)) {
            return false;
        }
        ItemList itemList = (ItemList) other;
        return Intrinsics.areEqual(this.items, itemList.items) &&
               Intrinsics.areEqual(this.title, itemList.title) &&
               this.expanded == itemList.expanded;
    }

    @Override
    public final int hashCode() {
        // items must be non-null; title may be null, and then it counts as 0. Example: an empty
        // list (hash 1), a null title and expanded true give (1*31+0)*31+1231 = 2192.
        int hash = this.items.hashCode() * 31;
        String title = this.title;
        return ((hash + (title == null ? 0 : title.hashCode())) * 31) + (this.expanded ? 1231 : 1237);
    }
}
