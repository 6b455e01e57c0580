/*
 * Key-value store whose writes go through putValue and are refused once the frozen flag is set.
 * Equality and hashing look only at the stored values, never at the frozen flag.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final LinkedHashMap values;
    public final AtomicBoolean frozen;

    /**
     * The given map is used directly as the backing storage, so later outside changes to it show
     * up here.
     */
    public MutablePreferences(LinkedHashMap map, boolean z) {
        this.values = map;
        this.frozen = new AtomicBoolean(z);
    }

    public MutablePreferences(boolean z) {
        this(new LinkedHashMap(), z);
    }

    public final void putValue(StringKey8 stringKey8, Object obj) {
        if (this.frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        } else if (obj == null) {
            if (this.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            this.values.remove(stringKey8);
        } else if (obj instanceof Set) {
            // Sets are copied into a new unmodifiable set, so later changes to the caller's set do
            // not leak in.
            this.values.put(stringKey8, Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) obj)));
        } else {
            this.values.put(stringKey8, obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MutablePreferences) {
            return Intrinsics.areEqual(this.values, ((MutablePreferences) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        // Entries print in insertion order between brace lines, one per line, with a comma after
        // every entry but the last.
        return CollectionsKt.joinToString(this.values.entrySet(), ",\n", "{\n", "\n}", PreferenceFormatters.ENTRY, 24);
    }
}
