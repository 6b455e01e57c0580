/*
 * Plain mutable holder for a Spotify album, with a getter and setter for each field and no logic
 * of its own. Its images are SpotifyImage objects, and each of them can be turned into an
 * AlbumImage.
 */
package anchor.api.external;

import java.util.List;

public final class SpotifyAlbum {

    private String albumType;
    /**
     * Market codes are kept as plain strings; nothing here checks or filters them.
     */
    private List<String> availableMarkets;
    private String id;
    /**
     * Kept as given, in list order; unlike SpotifyPlaylist, this class does no largest-image
     * selection.
     */
    private List<SpotifyImage> images;
    private String name;
    private String uri;

    public final String getAlbumType() {
        return this.albumType;
    }

    public final List<String> getAvailableMarkets() {
        return this.availableMarkets;
    }

    public final String getId() {
        return this.id;
    }

    public final List<SpotifyImage> getImages() {
        return this.images;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUri() {
        return this.uri;
    }

    public final void setAlbumType(String albumType) {
        this.albumType = albumType;
    }

    public final void setAvailableMarkets(List<String> availableMarkets) {
        this.availableMarkets = availableMarkets;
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

    public final void setUri(String uri) {
        this.uri = uri;
    }
}
