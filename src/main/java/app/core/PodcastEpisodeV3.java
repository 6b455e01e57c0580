package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable podcast episode, written from its generated serializer PodcastEpisodeV3Serializer: the
 * constructor it calls takes the presence mask first, then the sixteen fields in element order. Every
 * field but thumbnail is required; thumbnail is optional and is null when absent (the serializer
 * skips writing it when it is null).
 */
public final class PodcastEpisodeV3 {
    public final int commentsCount;
    public final String contentType;
    public final CoverArtV3 coverArt;
    public final double createdDate;
    public final double duration;
    public final String episodeType;
    public final String episodeUri;
    public final boolean hasClips;
    public final boolean isFlaggedForPcdReview;
    public final boolean isSubscriber;
    public final double publishedDate;
    public final String showUri;
    public final int startsCount;
    public final String status;
    public final ThumbnailImage thumbnail;
    public final String title;

    public PodcastEpisodeV3(int seen, int commentsCount, String contentType, CoverArtV3 coverArt, double createdDate,
            double duration, String episodeType, String episodeUri, boolean hasClips, boolean isFlaggedForPcdReview,
            boolean isSubscriber, double publishedDate, String showUri, int startsCount, String status,
            ThumbnailImage thumbnail, String title) {
        // All bits but thumbnail's (0x4000) must be set.
        if (0xBFFF != (seen & 0xBFFF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0xBFFF, PodcastEpisodeV3Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.commentsCount = commentsCount;
        this.contentType = contentType;
        this.coverArt = coverArt;
        this.createdDate = createdDate;
        this.duration = duration;
        this.episodeType = episodeType;
        this.episodeUri = episodeUri;
        this.hasClips = hasClips;
        this.isFlaggedForPcdReview = isFlaggedForPcdReview;
        this.isSubscriber = isSubscriber;
        this.publishedDate = publishedDate;
        this.showUri = showUri;
        this.startsCount = startsCount;
        this.status = status;
        this.thumbnail = (seen & 0x4000) == 0 ? null : thumbnail;
        this.title = title;
    }
}
