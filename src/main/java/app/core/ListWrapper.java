/*
 * Wraps a list so that equality and hashing follow the list's contents: two wrappers are equal
 * exactly when their lists are equal.
 */
package app.core;

import java.util.List;

public final class ListWrapper {
    public final Object items;

    public ListWrapper(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListWrapper) && this.items.equals(((ListWrapper) obj).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
