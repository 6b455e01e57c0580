/*
 * Composite key of an int tag, a map and a set, compared and hashed on all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

public final class LookupKey {
    public final Map map;
    public final Set set;
    public final int tag;

    @Override
    public final int hashCode() {
        // The map and the set must be non-null to hash, and the tag passes through BitUtils.hash
        // before being mixed in with multiplier 31.
        return this.set.hashCode() + ((this.map.hashCode() + (BitUtils.hash(this.tag) * 31)) * 31);
    }

    public LookupKey(int tag, Map map, Set set) {
        this.tag = tag;
        this.map = map;
        this.set = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LookupKey) && this.tag == ((LookupKey) obj).tag
                    && Intrinsics.areEqual(this.map, ((LookupKey) obj).map)
                    && this.set.equals(((LookupKey) obj).set);
        }
        return true;
    }
}
