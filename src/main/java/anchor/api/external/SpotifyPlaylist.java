/*
 * Holds a Spotify playlist's id, name, owner profile, public flag, track summary and images.
 * getLargestImage chooses one image URL from the images list, and the other members are plain
 * getters and setters with no checks.
 */
package anchor.api.external;

import java.util.List;

public final class SpotifyPlaylist {

    private String id;
    private List<SpotifyImage> images;
    private String name;
    private SpotifyProfile owner;
    /**
     * Named with a trailing underscore because public is a Java keyword; it is a boxed Boolean, so
     * an unset value stays null.
     */
    private Boolean public_;
    private SpotifyTracksInfo tracks;

    public final String getId() {
        return this.id;
    }

    public final List<SpotifyImage> getImages() {
        return this.images;
    }

    /**
     * Scans images once and keeps the tallest image within the 1000 bound. Ties keep the earlier
     * image because the comparison is strict. Returns null when images is null or empty or when no
     * image qualifies.
     */
    public final String getLargestImage() {
        SpotifyImage largestImage = null;
        if (this.images != null) {
            for (SpotifyImage image : this.images) {
                // Example: heights 640, 300, 1200 (width 1200) and 64 give 640. Neither 300 nor 64
                // is taller, and 1200 is over the bound.
                int imageHeight = (image.getHeight() != null) ? image.getHeight() : 0;
                // The running best starts at 0, so an image with a null height, which also counts
                // as 0, is never chosen.
                int largestHeight = (largestImage != null && largestImage.getHeight() != null) ? largestImage.getHeight() : 0;

                // Looking for the largest image whose dimensions stay within a max bound; missing sizes count as 0
                if (imageHeight > largestHeight
                    && (image.getHeight() == null || image.getHeight() <= 1000)
                    && (image.getWidth() == null || image.getWidth() <= 1000)) {
                    largestImage = image;
                }
            }
        }
        // Returns the chosen image's url, which can itself be null.
        return (largestImage != null) ? largestImage.getUrl() : null;
    }

    public final String getName() {
        return this.name;
    }

    public final SpotifyProfile getOwner() {
        return this.owner;
    }

    public final Boolean getPublic() {
        return this.public_;
    }

    public final SpotifyTracksInfo getTracks() {
        return this.tracks;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImages(List<SpotifyImage> images) {
        this.images = images;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOwner(SpotifyProfile owner) {
        this.owner = owner;
    }

    public final void setPublic(Boolean public_) {
        this.public_ = public_;
    }

    public final void setTracks(SpotifyTracksInfo tracks) {
        this.tracks = tracks;
    }
}
