/*
 * Immutable deletion result holding a status, a kind and the conflicting episode data.
 * isAudioUsedInEpisode reduces the two strings to one yes-or-no answer.
 */
package anchor.api;

import runtime.Checks;

public final class DeleteLibraryAudioResponseBody {
    private final DeleteLibraryAudioConflictingData conflictingData;
    private final String kind;
    private final String status;

    public final String getStatus() {
        return this.status;
    }

    public final String getKind() {
        return this.kind;
    }

    public final DeleteLibraryAudioConflictingData getConflictingData() {
        return this.conflictingData;
    }

    public final boolean isAudioUsedInEpisode() {
        // True only when status is exactly "conflict" and kind is exactly "audioUsedInEpisode";
        // any other status gives false whatever the kind.
        return Checks.areEqual(this.status, "conflict") && Checks.areEqual(this.kind, "audioUsedInEpisode");
    }

    public DeleteLibraryAudioResponseBody(String status, String kind, DeleteLibraryAudioConflictingData conflictingData) {
        Checks.checkNotNull(conflictingData, "conflictingData");
        this.status = status;
        this.kind = kind;
        this.conflictingData = conflictingData;
    }
}
