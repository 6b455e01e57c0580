package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key compared by its string value alone; equals accepts a null key, but hashCode needs a
 * non-null one.
 */
public final class StringKey extends EpisodeDetailsEvent implements KeyMarker, Key {
    public final String key;

    public StringKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey)) {
            return false;
        }
        StringKey stringKey = (StringKey) obj;
        if (!Intrinsics.areEqual(this.key, stringKey.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals accepts two null values, but hashCode requires key to be non-null.
        return this.key.hashCode();
    }
}
