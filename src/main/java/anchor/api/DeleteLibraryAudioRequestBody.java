/*
 * Immutable request body with a string user id, checked by Checks.checkNotNull, and a flag asking
 * that the deletion be refused when the audio is used in an episode.
 */
package anchor.api;

import runtime.Checks;

public final class DeleteLibraryAudioRequestBody {
    private final boolean isRejectedIfUsedInEpisode;
    private final String userId;

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isRejectedIfUsedInEpisode() {
        return this.isRejectedIfUsedInEpisode;
    }

    public DeleteLibraryAudioRequestBody(String userId, boolean isRejectedIfUsedInEpisode) {
        Checks.checkNotNull(userId, "userId");
        this.userId = userId;
        this.isRejectedIfUsedInEpisode = isRejectedIfUsedInEpisode;
    }
}
