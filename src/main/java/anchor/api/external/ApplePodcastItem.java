/*
 * Holds one podcast entry from an iTunes search response as plain mutable fields with getters and
 * setters, and is Serializable so instances can go through Java serialization. Five artwork fields
 * hold the same picture at different sizes, and getArtworkUrl picks one of them so callers need
 * not check each size.
 */
package anchor.api.external;

import java.io.Serializable;

/**
 * This class represents the Podcast object returned by the iTunes search API.
 */
public final class ApplePodcastItem implements Serializable {

    /**
     * Every field is a nullable reference that starts as null, so any value that is never set
     * stays null.
     */
    private String artistName;
    /**
     * The number in each artwork field is only part of its name; getArtworkUrl checks them in the
     * order 600, 130, 100, 60, then 30.
     */
    private String artworkUrl100;
    private String artworkUrl130;
    private String artworkUrl30;
    private String artworkUrl60;
    private String artworkUrl600;

    private String collectionName;
    private String feedUrl;

    /**
     * Boxed Integer, so an unset count reads as null rather than 0, and callers that unbox it must
     * handle null.
     */
    private Integer trackCount;

    public final String getArtistName() {
        return this.artistName;
    }

    /**
     * Returns the album artwork at the highest resolution available, falling back to smaller sizes.
     */
    public final String getArtworkUrl() {
        // Only null is tested, so the first non-null field in that order wins. For example, with
        // artworkUrl600 and artworkUrl130 null and artworkUrl100 set, the result is artworkUrl100.
        // When all five are null, the last branch returns the null artworkUrl30.
        return (this.artworkUrl600 != null)
            ? this.artworkUrl600
            : ((this.artworkUrl130 != null)
                ? this.artworkUrl130
                : ((this.artworkUrl100 != null)
                    ? this.artworkUrl100
                    : ((this.artworkUrl60 != null)
                        ? this.artworkUrl60
                        : this.artworkUrl30)));
    }

    public final String getArtworkUrl100() {
        return this.artworkUrl100;
    }

    public final String getArtworkUrl130() {
        return this.artworkUrl130;
    }

    public final String getArtworkUrl30() {
        return this.artworkUrl30;
    }

    public final String getArtworkUrl60() {
        return this.artworkUrl60;
    }

    public final String getArtworkUrl600() {
        return this.artworkUrl600;
    }

    public final String getCollectionName() {
        return this.collectionName;
    }

    public final String getFeedUrl() {
        return this.feedUrl;
    }

    public final Integer getTrackCount() {
        return this.trackCount;
    }

    public final void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public final void setArtworkUrl100(String artworkUrl100) {
        this.artworkUrl100 = artworkUrl100;
    }

    public final void setArtworkUrl130(String artworkUrl130) {
        this.artworkUrl130 = artworkUrl130;
    }

    public final void setArtworkUrl30(String artworkUrl30) {
        this.artworkUrl30 = artworkUrl30;
    }

    public final void setArtworkUrl60(String artworkUrl60) {
        this.artworkUrl60 = artworkUrl60;
    }

    public final void setArtworkUrl600(String artworkUrl600) {
        this.artworkUrl600 = artworkUrl600;
    }

    public final void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public final void setFeedUrl(String feedUrl) {
        this.feedUrl = feedUrl;
    }

    public final void setTrackCount(Integer trackCount) {
        this.trackCount = trackCount;
    }
}
