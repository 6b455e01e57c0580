/*
 * Holds a list of SpotifyTrackWrapper items. The no-argument constructor uses mask 1, so items
 * starts as null rather than an empty list, and callers need a null check before iterating.
 */
package anchor.api;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpotifyTracksListResponse {
    private List<SpotifyTrackWrapper> items;

    public SpotifyTracksListResponse() {
        this(null, 1, null);
    }

    public SpotifyTracksListResponse(List<SpotifyTrackWrapper> items) {
        this.items = items;
    }

    public final List<SpotifyTrackWrapper> getItems() {
        return this.items;
    }

    public final void setItems(List<SpotifyTrackWrapper> items) {
        this.items = items;
    }

    /**
     * Bit 1 of mask replaces items with null.
     */
    public SpotifyTracksListResponse(List items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : items);
    }
}
