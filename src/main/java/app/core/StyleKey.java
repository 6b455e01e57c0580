/*
 * An immutable key of title, subtitle, rank and count, equal only when all four match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StyleKey implements ScreenMarker {
    public final String title;
    public final String subtitle;
    public final int rank;
    public final int count;

    /**
     * The parameter order differs from the field order: rank, title, count, subtitle.
     */
    public StyleKey(int rank, String title, int count, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.rank = rank;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleKey)) {
            return false;
        }
        StyleKey styleKey = (StyleKey) other;
        if (!Intrinsics.areEqual(this.title, styleKey.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, styleKey.subtitle)) {
            return false;
        }
        if (this.rank != styleKey.rank) {
            return false;
        }
        return this.count == styleKey.count;
    }

    @Override
    public final int hashCode() {
        // title must be non-null or hashCode throws. The title hash times 31 and the subtitle go
        // through MiscHelpers.hashString, then rank is added and the sum is multiplied by 31
        // before count is added.
        return (MiscHelpers.hashString(this.subtitle, this.title.hashCode() * 31, 31) + this.rank) * 31 + this.count;
    }
}
