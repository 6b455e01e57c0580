/*
 * Value key made of a source menu item, an index, a label, a count and flags; getId returns the
 * source. equals and hashCode both use all five fields, with flags passed through DebouncerKt.mix
 * before hashing.
 */
package app.core;

public final class IdentifiedCacheKey implements Identified {
    public final CommentsMenuItem source;
    public final int index;
    public final Integer label;
    public final int count;
    public final int flags;

    public IdentifiedCacheKey(CommentsMenuItem commentsMenuItem, int i, Integer num, int i2, int i3) {
        this.source = commentsMenuItem;
        this.index = i;
        this.label = num;
        this.count = i2;
        this.flags = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IdentifiedCacheKey) {
                IdentifiedCacheKey identifiedCacheKey = (IdentifiedCacheKey) obj;
                // source is compared by reference and label with equals. label must be non-null
                // here and in hashCode, or a NullPointerException follows.
                if (this.source != identifiedCacheKey.source || this.index != identifiedCacheKey.index || !this.label.equals(identifiedCacheKey.label) || this.count != identifiedCacheKey.count || this.flags != identifiedCacheKey.flags) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final CommentsMenuItem getId() {
        return this.source;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in the order source, index, label, count, flags:
        // ((((s*31+index)*31+label)*31+count)*31)+mix(flags).
        return ((((this.label.hashCode() + (((this.source.hashCode() * 31) + this.index) * 31)) * 31) + this.count) * 31) + DebouncerKt.mix(this.flags);
    }
}
