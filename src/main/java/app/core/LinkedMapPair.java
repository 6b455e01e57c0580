/*
 * Pairs a plain map with a LinkedHashMap. Two pairs are equal when both maps match by their own
 * equals, and the hash is built from both maps' hashCode.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedMapPair implements MapPairHolder {
    public final Map map;
    public final LinkedHashMap linkedMap;

    /**
     * The constructor takes the linked map first, which is the reverse of the field order, so
     * swapped arguments only compile when both values are LinkedHashMap instances.
     */
    public LinkedMapPair(LinkedHashMap linkedMap, Map map) {
        this.map = map;
        this.linkedMap = linkedMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinkedMapPair) {
            LinkedMapPair linkedMapPair = (LinkedMapPair) obj;
            return this.map.equals(linkedMapPair.map) && this.linkedMap.equals(linkedMapPair.linkedMap);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The maps can still be changed, so changing either one after the pair is used as a hash
        // key changes this value. For example, an entry put into a HashSet would then be looked up
        // in a different bucket.
        return this.linkedMap.hashCode() + (this.map.hashCode() * 31);
    }
}
