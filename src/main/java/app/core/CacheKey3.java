/*
 * Immutable seven-field key with value equality: two keys match only when name, type, info, tag,
 * group, timestamp and key all match. hashCode dereferences name, type, info and key, so those
 * four must be non-null there, while tag and group may be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey3 {
    public final String name;
    public final PodcastStatsText type;
    public final ContentInfo info;
    public final String tag;
    public final String group;
    public final long timestamp;
    public final String key;

    public CacheKey3(String name, PodcastStatsText type, ContentInfo info, String tag, String group, long timestamp, String key) {
        this.name = name;
        this.type = type;
        this.info = info;
        this.tag = tag;
        this.group = group;
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CacheKey3)) return false;
        CacheKey3 other = (CacheKey3) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.info, other.info)) return false;
        if (!Intrinsics.areEqual(this.tag, other.tag)) return false;
        if (!Intrinsics.areEqual(this.group, other.group)) return false;
        // The timestamp is compared as a packed value; hashCode must
        // keep agreeing with it.
        if (!(this.timestamp == other.timestamp)) return false;
        if (!Intrinsics.areEqual(this.key, other.key)) return false;
        return true;
    }

    /**
     * Folds name, type, info, tag and group left to right with multiplier 31, where a null tag or
     * group adds 0. The running value then goes through Strings2.hashLong with the timestamp, and
     * the key's hash is added last without a multiplier.
     */
    @Override
    public final int hashCode() {
        return this.key.hashCode()
                + ((Strings2.hashLong(((this.group == null ? 0 : this.group.hashCode()) + (((this.tag == null ? 0 : this.tag.hashCode()) + ((this.info.hashCode() + (((this.name.hashCode() * 31) + this.type.hashCode()) * 31)) * 31)) * 31)) * 31, 31, this.timestamp)));
    }
}
