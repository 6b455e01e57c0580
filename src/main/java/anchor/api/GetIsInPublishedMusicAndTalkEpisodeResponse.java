/*
 * Immutable answer holding one boolean, which defaults to false.
 */
package anchor.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetIsInPublishedMusicAndTalkEpisodeResponse {
    private final boolean isInPublishedMTEpisode;

    public final boolean isInPublishedMTEpisode() {
        return this.isInPublishedMTEpisode;
    }

    // Bit 1 in mask selects the default (false) value.
    public GetIsInPublishedMusicAndTalkEpisodeResponse(boolean isInPublishedMTEpisode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isInPublishedMTEpisode);
    }

    public GetIsInPublishedMusicAndTalkEpisodeResponse(boolean isInPublishedMTEpisode) {
        this.isInPublishedMTEpisode = isInPublishedMTEpisode;
    }

    public GetIsInPublishedMusicAndTalkEpisodeResponse() {
        // Passes mask 1, so the mask constructor discards the placeholder false and uses the
        // default false; the result matches the one-argument constructor given false.
        this(false, 1, null);
    }
}
