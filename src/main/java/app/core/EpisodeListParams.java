/*
 * Immutable parameters for one entry of an episode list: three strings, an expanded flag, a
 * selected flag, a count, a position and an enabled flag. Equality covers all eight fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeListParams implements EpisodeListParamsBase {
    public final boolean isExpanded;
    public final boolean isSelected;
    public final int count;
    public final boolean enabled;
    public final int position;
    public final String thumbnailUrl;

    public final String title;

    public final String subtitle;

    /**
     * The arguments start with the three strings, unlike the field declaration order. Callers must
     * pass title, subtitle and thumbnailUrl first, then the flags and numbers.
     */
    public EpisodeListParams(String title, String subtitle, String thumbnailUrl, boolean isExpanded, boolean isSelected, int count, int position, boolean enabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnailUrl = thumbnailUrl;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
        this.count = count;
        this.position = position;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeListParams)) {
            return false;
        }
        EpisodeListParams episodeListParams = (EpisodeListParams) obj;
        // The string fields use Intrinsics.areEqual, which treats two nulls as equal and does not
        // throw on null.
        if (!Intrinsics.areEqual(this.title, episodeListParams.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, episodeListParams.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, episodeListParams.thumbnailUrl)) {
            return false;
        }
        if (this.isExpanded != episodeListParams.isExpanded) {
            return false;
        }
        if (this.isSelected != episodeListParams.isSelected) {
            return false;
        }
        if (this.count != episodeListParams.count) {
            return false;
        }
        if (this.position != episodeListParams.position) {
            return false;
        }
        return this.enabled == episodeListParams.enabled;
    }

    public final int hashCode() {
        // title must be non-null because hashCode dereferences it directly. The
        // fields are combined with factor 31, and booleans hash as 1231 or 1237, like
        // Boolean.hashCode.
        int hashCode = this.title.hashCode() * 31;
        // After the string part, count is multiplied by 31*31 and position by 31 before the last
        // boolean is added. Example: two params that differ only by one in count have hashes 961
        // apart, modulo int overflow.
        return ((((((((HashUtils.combine(this.thumbnailUrl, HashUtils.combine(this.subtitle, hashCode, 31), 31) + (this.isExpanded ? 1231 : 1237)) * 31) + (this.isSelected ? 1231 : 1237)) * 31) + this.count) * 31) + this.position) * 31) + (this.enabled ? 1231 : 1237);
    }
}
