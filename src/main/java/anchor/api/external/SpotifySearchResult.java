/*
 * Wraps a Spotify search response whose tracks section is a generic item list.
 */
package anchor.api.external;

public final class SpotifySearchResult<E> {

    private SpotifyListResult<E> tracks;

    public final SpotifyListResult<E> getTracks() {
        return this.tracks;
    }

    public final void setTracks(SpotifyListResult<E> tracks) {
        this.tracks = tracks;
    }
}
