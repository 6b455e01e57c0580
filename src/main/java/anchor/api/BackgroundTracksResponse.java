package anchor.api;

import io.realm.RealmList;

public final class BackgroundTracksResponse {
    /**
     * Null until set, not an empty RealmList; check before iterating.
     */
    private RealmList<BackgroundTrack> backgroundTracks;

    public final RealmList<BackgroundTrack> getBackgroundTracks() {
        return this.backgroundTracks;
    }

    public final void setBackgroundTracks(RealmList<BackgroundTrack> backgroundTracks) {
        this.backgroundTracks = backgroundTracks;
    }
}
