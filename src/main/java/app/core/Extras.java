/*
 * Wraps a map as a value object whose equality, hash and text all come from that map.
 */
package app.core;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    /**
     * Equality goes by map contents, so EMPTY equals any Extras whose map is empty.
     */
    public static final Extras EMPTY = new Extras(MapsKt.toMap(new LinkedHashMap()));
    public final Map data;

    public Extras(Map data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Extras)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((Extras) o).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Extras(data=" + this.data + ')';
    }
}
