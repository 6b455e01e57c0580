/*
 * Holds one new DroppedCounts for each slot, with the count taken from StatsState.size at
 * construction. Holders compare element by element.
 */
package app.core;

import com.spotify.eventsender.droppedevents.DroppedCounts;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class DroppedCountsHolder {

    public final DroppedCounts[] droppedCounts;

    public DroppedCountsHolder() {
        LinkedHashMap registry = StatsState.registry;
        int size = StatsState.size;
        // The length is read once, so later changes to StatsState.size do not resize this array. A
        // negative size makes the allocation throw NegativeArraySizeException.
        DroppedCounts[] droppedCountArr = new DroppedCounts[size];
        for (int i = 0; i < size; i++) {
            droppedCountArr[i] = new DroppedCounts();
        }
        this.droppedCounts = droppedCountArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match. A null argument gives a null class and so returns false.
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!DroppedCountsHolder.class.equals(cls)) {
            return false;
        }
        return Arrays.equals(this.droppedCounts, ((DroppedCountsHolder) obj).droppedCounts);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.droppedCounts);
    }
}
