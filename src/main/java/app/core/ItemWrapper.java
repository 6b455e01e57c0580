/*
 * Wraps a StringPair as a BaseItem whose equality and hash code delegate to that pair, so equal
 * pairs give equal items.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ItemWrapper extends BaseItem {
    public final StringPair source;

    public ItemWrapper(StringPair source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, ((ItemWrapper) other).source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null source, whereas equals also accepts two null sources.
        return this.source.hashCode();
    }
}
