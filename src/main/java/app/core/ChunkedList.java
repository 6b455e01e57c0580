/*
 * Pairs a raw ArrayList with a read cursor that hasMore checks against the list size.
 */
package app.core;

import java.util.ArrayList;

public final class ChunkedList {
    public final ArrayList items;
    public int index;

    public ChunkedList() {
        this.items = new ArrayList();
        // Starting at 128 keeps hasMore false until the list holds more than 128 items.
        this.index = 128;
    }

    public boolean hasMore() {
        return this.index < this.items.size();
    }

    /**
     * The cursor stays at 0 here, so hasMore is true once the list is non-empty.
     */
    public ChunkedList(ArrayList items) {
        this.items = items;
    }
}
