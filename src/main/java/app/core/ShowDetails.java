/*
 * Immutable record of a show's display details, with value equality. The constructor takes every
 * field plus a defaults mask. When their mask bits are set, it replaces timestamp, badgeText and
 * tag with 0 or empty strings. It also derives isFree and isPremium from the runtime type of the
 * image reference. equals and hashCode cover the same eighteen stored fields but leave out the two
 * derived flags, which follow from kind anyway.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDetails {
    /**
     * The DEFAULT mask 459008 includes bits 256, 65536 and 131072, so its timestamp, badgeText and
     * tag become 0L, "" and "" whatever is passed for them.
     */
    public static final ShowDetails DEFAULT = new ShowDetails("", "", "", "", "", new UrlImageRef(""), 0, "", 0L, "", "", false, false, 1, new ShowMetaData(null, null, null), 3, null, null, 459008);

    public final String author;

    public final String badgeText;

    public final String description;
    public final boolean explicit;
    public final boolean hidden;

    public final String imageUrl;
    public final boolean isFree;

    public final String language;

    public final String publisher;
    public final int state;

    public final String subtitle;

    public final String tag;
    public final long timestamp;

    public final String title;

    public final String url;

    public ShowDetails(String title, String subtitle, String description, String author, String publisher, ImageRef imageRef, int count, String url, long timestamp, String imageUrl, String language, boolean explicit, boolean hidden, int state, ShowMetaData showMetaData, int position, String badgeText, String tag, int defaultsMask) {
        // bits in defaultsMask select default values for omitted arguments
        long timestampValue = (defaultsMask & 256) != 0 ? 0L : timestamp;
        // For example, mask 65536 alone keeps the passed timestamp and tag but forces badgeText to
        // "". Note that the tag test is written the other way round: tag is kept only when bit
        // 131072 is clear.
        String badgeTextValue = (65536 & defaultsMask) != 0 ? "" : badgeText;
        String tagValue = (defaultsMask & 131072) == 0 ? tag : "";
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.author = author;
        this.publisher = publisher;
        this.kind = imageRef;
        this.count = count;
        this.url = url;
        this.timestamp = timestampValue;
        this.imageUrl = imageUrl;
        this.language = language;
        this.explicit = explicit;
        this.hidden = hidden;
        this.state = state;
        this.meta = showMetaData;
        this.position = position;
        this.badgeText = badgeTextValue;
        this.tag = tagValue;
        // Both flags come only from the runtime type of imageRef; an imageRef of neither type
        // leaves both false.
        this.isFree = imageRef instanceof PublishedStatus;
        this.isPremium = imageRef instanceof ScheduledEpisode;
    }

    public final ImageRef kind;

    public final ShowMetaData meta;
    public final boolean isPremium;
    public final int count;
    public final int position;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDetails)) {
            return false;
        }
        ShowDetails showDetails = (ShowDetails) obj;
        // meta is compared by calling equals on it directly, so it must be non-null here. The
        // other references go through Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.title, showDetails.title) && Intrinsics.areEqual(this.subtitle, showDetails.subtitle) && Intrinsics.areEqual(this.description, showDetails.description) && Intrinsics.areEqual(this.author, showDetails.author) && Intrinsics.areEqual(this.publisher, showDetails.publisher) && Intrinsics.areEqual(this.kind, showDetails.kind) && this.count == showDetails.count && Intrinsics.areEqual(this.url, showDetails.url) && this.timestamp == showDetails.timestamp && Intrinsics.areEqual(this.imageUrl, showDetails.imageUrl) && Intrinsics.areEqual(this.language, showDetails.language) && this.explicit == showDetails.explicit && this.hidden == showDetails.hidden && this.state == showDetails.state && this.meta.equals(showDetails.meta) && this.position == showDetails.position && Intrinsics.areEqual(this.badgeText, showDetails.badgeText) && Intrinsics.areEqual(this.tag, showDetails.tag);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31, in the same order as equals. title's hashCode
        // is called directly, so title must be non-null. The long timestamp folds its high and low
        // halves by xor, and each boolean adds 1231 or 1237.
        int result = this.title.hashCode() * 31;
        result = MiscHelpers.hashString(this.subtitle, result, 31);
        result = MiscHelpers.hashString(this.description, result, 31);
        result = MiscHelpers.hashString(this.author, result, 31);
        result = MiscHelpers.hashString(this.publisher, result, 31);
        result = ((this.kind.hashCode() + result) * 31 + this.count) * 31;
        result = MiscHelpers.hashString(this.url, result, 31);
        long timestamp = this.timestamp;
        result = MiscHelpers.hashString(this.imageUrl, (result + (int) (timestamp ^ timestamp >>> 32)) * 31, 31);
        result = MiscHelpers.hashString(this.language, result, 31);
        result = ((this.explicit ? 1231 : 1237) + result) * 31;
        result = ((this.hidden ? 1231 : 1237) + result) * 31;
        result = HashHelpers.hashOrdinal(this.state, result, 31);
        result = (this.meta.hashCode() + result) * 31;
        result = HashHelpers.hashOrdinal(this.position, result, 31);
        result = MiscHelpers.hashString(this.badgeText, result, 31);
        return MiscHelpers.hashString(this.tag, result, 31);
    }
}
