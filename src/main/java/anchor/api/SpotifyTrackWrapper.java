/*
 * Holds one SpotifyTrack, the form each element of SpotifyTracksListResponse's items takes. The
 * no-argument constructor passes mask 1, which leaves track null until it is set.
 */
package anchor.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpotifyTrackWrapper {
    private SpotifyTrack track;

    public SpotifyTrackWrapper() {
        this(null, 1, null);
    }

    public SpotifyTrackWrapper(SpotifyTrack track) {
        this.track = track;
    }

    public final SpotifyTrack getTrack() {
        return this.track;
    }

    public final void setTrack(SpotifyTrack track) {
        this.track = track;
    }

    /**
     * Bit 1 of mask replaces the track argument with null; with mask 0 the argument passes
     * through.
     */
    public SpotifyTrackWrapper(SpotifyTrack track, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : track);
    }
}
