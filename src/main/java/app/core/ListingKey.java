/*
 * Value key for a listing entry made of four strings, a Headers2 media type, a duration and a
 * position. equals compares every field. hashCode folds the same fields in the same order using
 * multiplier 31.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ListingKey implements ListingModel {
    public final String title;
    public final String subtitle;
    public final String artistName;
    public final String imageUrl;
    public final Headers2 mediaType;
    public final int durationMs;
    public final int position;

    public ListingKey(String title, String subtitle,
                      String artistName, String imageUrl,
                      Headers2 mediaType, int durationMs, int position) {
        this.title = title;
        this.subtitle = subtitle;
        this.artistName = artistName;
        this.imageUrl = imageUrl;
        this.mediaType = mediaType;
        this.durationMs = durationMs;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListingKey)) return false;
        ListingKey key = (ListingKey) other;
        // The string fields use null-aware comparison, so two null titles count as equal.
        if (!Intrinsics.areEqual(title, key.title)) return false;
        if (!Intrinsics.areEqual(subtitle, key.subtitle)) return false;
        if (!Intrinsics.areEqual(artistName, key.artistName)) return false;
        if (!Intrinsics.areEqual(imageUrl, key.imageUrl)) return false;
        // The media type is compared by reference, not with equals.
        if (mediaType != key.mediaType) return false;
        if (durationMs != key.durationMs) return false;
        return position == key.position;
    }

    @Override
    public int hashCode() {
        // hashCode calls hashCode directly on title and mediaType, so both must be non-null here
        // even though equals accepts a null title.
        int result = title.hashCode() * 31;
        result = MiscHelpers.hashString(subtitle, result, 31);
        result = MiscHelpers.hashString(artistName, result, 31);
        result = MiscHelpers.hashString(imageUrl, result, 31);
        // The media type hash is added before multiplying, then durationMs and position are each
        // folded in as result*31 + value.
        result = (mediaType.hashCode() + result) * 31 + durationMs;
        return result * 31 + position;
    }
}
