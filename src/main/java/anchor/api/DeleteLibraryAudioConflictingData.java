/*
 * Immutable wrapper around the list of episodes that DeleteLibraryAudioResponseBody reports; the
 * list itself may be null.
 */
package anchor.api;

import java.util.List;

public final class DeleteLibraryAudioConflictingData {
    private final List<ConflictingEpisode> usedInEpisodes;

    public final List<ConflictingEpisode> getUsedInEpisodes() {
        return this.usedInEpisodes;
    }

    public DeleteLibraryAudioConflictingData(List<ConflictingEpisode> usedInEpisodes) {
        this.usedInEpisodes = usedInEpisodes;
    }
}
