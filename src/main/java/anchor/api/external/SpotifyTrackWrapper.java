/*
 * Holds a single SpotifyTrack; this is the element type of a tracks list page.
 */
package anchor.api.external;

public final class SpotifyTrackWrapper {

    private SpotifyTrack track;

    public final SpotifyTrack getTrack() {
        return this.track;
    }

    public final void setTrack(SpotifyTrack track) {
        this.track = track;
    }
}
