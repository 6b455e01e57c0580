/*
 * Plain mutable holder for a Spotify artist's identifiers and name, with a getter and setter per
 * field and no logic.
 */
package anchor.api.external;

public final class SpotifyArtist {

    /**
     * Stored separately from name; nothing here keeps the two in sync or derives one from the
     * other.
     */
    private String artist;
    private String id;
    private String name;
    private String uri;

    public final String getArtist() {
        return this.artist;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUri() {
        return this.uri;
    }

    public final void setArtist(String artist) {
        this.artist = artist;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }
}
