/*
 * Value wrapper around an ArrayList; equality and hash follow the list's element-wise equals and
 * hashCode.
 */
package app.core;

import java.util.ArrayList;

public final class ItemList6 extends ComposeHelpers {

    public final ArrayList items;

    public ItemList6(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is always equal to itself; otherwise only another ItemList6 whose list
        // is equal matches.
        if (this != other) {
            if (other instanceof ItemList6) {
                ItemList6 that = (ItemList6) other;
                if (items.equals(that.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
