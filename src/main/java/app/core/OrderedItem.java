/*
 * Pairs a mutable timestamp with a list of items and orders instances by timestamp alone.
 */
package app.core;

import java.util.ArrayList;

public final class OrderedItem implements Comparable {
    public long timestamp;
    public final ArrayList items;

    public OrderedItem() {
        // Starts one above Long.MIN_VALUE, so a fresh item sorts before any set timestamp except
        // Long.MIN_VALUE.
        this.timestamp = -9223372036854775807L;
        this.items = new ArrayList();
    }

    @Override
    public int compareTo(Object obj) {
        // Ascending by timestamp; comparing with a non-OrderedItem throws ClassCastException.
        return Long.compare(this.timestamp, ((OrderedItem) obj).timestamp);
    }
}
