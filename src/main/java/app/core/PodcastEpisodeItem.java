/*
 * Immutable sixteen-field episode record, built either directly or by a constructor that checks a
 * presence bitmask. The bitmask constructor rejects input missing any required field and nulls
 * each optional field whose bit is clear. equals, hashCode and toString cover all sixteen fields
 * in constructor parameter order, so two items are equal only when every field matches.
 */
package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class PodcastEpisodeItem {
    public static final PodcastEpisodeItemCompanion Companion = new PodcastEpisodeItemCompanion();
    /**
     * Per-field serializer table in constructor parameter order, title at index 0 and thumbnail at
     * 15; only the enum fields contentType (2), type (3) and status (9) have entries.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, ContentType.Companion.serializer(), EpisodeTypeEnum.Companion.serializer(), null, null, null, null, null, EpisodePublishStatus.Companion.serializer(), null, null, null, null, null, null};
    public final double createdDate;
    public final double duration;
    public final EpisodeTypeEnum type;
    public final EpisodePublishStatus status;
    public final Double startsCount;
    public final String title;
    public final Integer commentsCount;
    public final String episodeUri;
    public final Double publishedDate;
    public final CoverArt coverArt;
    public final ContentType contentType;
    public final String showUri;
    public final boolean isSubscriber;
    public final boolean hasClips;
    public final boolean isFlaggedForPCDReview;
    public final Thumbnail thumbnail;

    /**
     * Bit i of seen is set when the i-th parameter after seen was present; e.g. type is bit 3 (8)
     * and thumbnail is bit 15 (32768).
     */
    public PodcastEpisodeItem(int seen, String title, CoverArt coverArt, ContentType contentType, EpisodeTypeEnum type, Integer commentsCount, double createdDate, double duration, String episodeUri, Double publishedDate, EpisodePublishStatus status, Double startsCount, String showUri, boolean isSubscriber, boolean hasClips, boolean isFlaggedForPCDReview, Thumbnail thumbnail) {
        // Every required field must have its bit set.
        if (31463 != (seen & 31463)) {
            // 31463 plus the five optional bits 8, 16, 256, 1024 and 32768 makes 65535, so the
            // other eleven fields are required; seen = 31463 passes and yields null type,
            // commentsCount, publishedDate, startsCount and thumbnail.
            PluginExceptionsKt.throwMissingFieldException(seen, 31463, PodcastEpisodeItemSerializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null would raise NullPointerException, so the
            // constructor never finishes with a required field missing.
            throw null;
        }
        this.title = title;
        this.coverArt = coverArt;
        this.contentType = contentType;
        // An optional field whose bit is clear becomes null whatever argument arrives, so callers
        // may pass anything in those slots.
        if ((seen & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 16) == 0) {
            this.commentsCount = null;
        } else {
            this.commentsCount = commentsCount;
        }
        this.createdDate = createdDate;
        this.duration = duration;
        this.episodeUri = episodeUri;
        if ((seen & 256) == 0) {
            this.publishedDate = null;
        } else {
            this.publishedDate = publishedDate;
        }
        this.status = status;
        if ((seen & 1024) == 0) {
            this.startsCount = null;
        } else {
            this.startsCount = startsCount;
        }
        this.showUri = showUri;
        this.isSubscriber = isSubscriber;
        this.hasClips = hasClips;
        this.isFlaggedForPCDReview = isFlaggedForPCDReview;
        if ((seen & 32768) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * Stores every argument as given, with no presence checks; optional fields may simply be
     * passed as null.
     */
    public PodcastEpisodeItem(String title, CoverArt coverArt, ContentType contentType, EpisodeTypeEnum type, Integer commentsCount, double createdDate, double duration, String episodeUri, Double publishedDate, EpisodePublishStatus status, Double startsCount, String showUri, boolean isSubscriber, boolean hasClips, boolean isFlaggedForPCDReview, Thumbnail thumbnail) {
        this.title = title;
        this.coverArt = coverArt;
        this.contentType = contentType;
        this.type = type;
        this.commentsCount = commentsCount;
        this.createdDate = createdDate;
        this.duration = duration;
        this.episodeUri = episodeUri;
        this.publishedDate = publishedDate;
        this.status = status;
        this.startsCount = startsCount;
        this.showUri = showUri;
        this.isSubscriber = isSubscriber;
        this.hasClips = hasClips;
        this.isFlaggedForPCDReview = isFlaggedForPCDReview;
        this.thumbnail = thumbnail;
    }

    /**
     * Compares in constructor order and stops at the first difference. Enums compare by identity;
     * doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0; nullable references
     * use null-aware equality.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PodcastEpisodeItem) {
            String title = ((PodcastEpisodeItem) other).title;
            if (!Intrinsics.areEqual(this.title, title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coverArt, ((PodcastEpisodeItem) other).coverArt)) {
                return false;
            }
            if (this.contentType != ((PodcastEpisodeItem) other).contentType) {
                return false;
            }
            if (this.type != ((PodcastEpisodeItem) other).type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commentsCount, ((PodcastEpisodeItem) other).commentsCount)) {
                return false;
            }
            if (Double.compare(this.createdDate, ((PodcastEpisodeItem) other).createdDate) != 0) {
                return false;
            }
            if (Double.compare(this.duration, ((PodcastEpisodeItem) other).duration) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.episodeUri, ((PodcastEpisodeItem) other).episodeUri)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.publishedDate, ((PodcastEpisodeItem) other).publishedDate)) {
                return false;
            }
            if (this.status != ((PodcastEpisodeItem) other).status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startsCount, ((PodcastEpisodeItem) other).startsCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.showUri, ((PodcastEpisodeItem) other).showUri)) {
                return false;
            }
            if (this.isSubscriber != ((PodcastEpisodeItem) other).isSubscriber) {
                return false;
            }
            if (this.hasClips != ((PodcastEpisodeItem) other).hasClips) {
                return false;
            }
            if (this.isFlaggedForPCDReview != ((PodcastEpisodeItem) other).isFlaggedForPCDReview) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnail, ((PodcastEpisodeItem) other).thumbnail)) {
                return false;
            }

            return true;

        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Same 31-multiplier fold in constructor order. title, coverArt, contentType and status
        // are dereferenced directly, so hashing needs them non-null; type, commentsCount,
        // publishedDate, startsCount and thumbnail add 0 when null.
        int hash = this.title.hashCode() * 31;
        hash = (this.coverArt.hashCode() + hash) * 31;
        hash = (this.contentType.hashCode() + hash) * 31;
        int typeHash = this.type == null ? 0 : this.type.hashCode();
        hash = (hash + typeHash) * 31;
        int commentsCountHash = this.commentsCount == null ? 0 : this.commentsCount.hashCode();
        hash = (hash + commentsCountHash) * 31;
        // Doubles hash as (int)(bits ^ bits >>> 32), as Double.hashCode does; e.g. 1.0 has bits
        // 0x3FF0000000000000, giving 0x3FF00000 = 1072693248.
        long createdDate = Double.doubleToLongBits(this.createdDate);
        long duration = Double.doubleToLongBits(this.duration);
        // createdDate's hash is folded in before duration's, and the product is passed with
        // episodeUri to MiscHelpers.hashString as the running hash.
        hash = MiscHelpers.hashString(this.episodeUri, ((int) (duration >>> 32 ^ duration) + ((int) (createdDate ^ createdDate >>> 32) + hash) * 31) * 31, 31);
        int publishedDateHash = this.publishedDate == null ? 0 : this.publishedDate.hashCode();
        hash = (hash + publishedDateHash) * 31;
        hash = (this.status.hashCode() + hash) * 31;
        int startsCountHash = this.startsCount == null ? 0 : this.startsCount.hashCode();
        hash = (hash + startsCountHash) * 31;
        hash = MiscHelpers.hashString(this.showUri, hash, 31);
        // Booleans add 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
        hash = ((this.isSubscriber ? 1231 : 1237) + hash) * 31;
        hash = ((this.hasClips ? 1231 : 1237) + hash) * 31;
        hash = ((this.isFlaggedForPCDReview ? 1231 : 1237) + hash) * 31;
        int thumbnailHash = this.thumbnail != null ? this.thumbnail.hashCode() : 0;
        return hash + thumbnailHash;
    }

    public final String toString() {
        return "PodcastEpisodeItem(title=" + this.title + ", coverArt=" + this.coverArt + ", contentType=" + this.contentType + ", type=" + this.type + ", commentsCount=" + this.commentsCount + ", createdDate=" + this.createdDate + ", duration=" + this.duration + ", episodeUri=" + this.episodeUri + ", publishedDate=" + this.publishedDate + ", status=" + this.status + ", startsCount=" + this.startsCount + ", showUri=" + this.showUri + ", isSubscriber=" + this.isSubscriber + ", hasClips=" + this.hasClips + ", isFlaggedForPCDReview=" + this.isFlaggedForPCDReview + ", thumbnail=" + this.thumbnail + ")";
    }}
