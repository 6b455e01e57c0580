/*
 * Immutable record of one episode, as listed by DeleteLibraryAudioConflictingData; its id, title,
 * creation time and hour offset may each be null.
 */
package anchor.api;

public final class ConflictingEpisode {
    /**
     * creationEpochTime and creationHourOffset are stored separately and never combined here.
     */
    private final Integer creationEpochTime;
    private final Integer creationHourOffset;
    private final Integer episodeId;
    private final String title;

    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getCreationEpochTime() {
        return this.creationEpochTime;
    }

    public final Integer getCreationHourOffset() {
        return this.creationHourOffset;
    }

    public ConflictingEpisode(Integer episodeId, String title, Integer creationEpochTime, Integer creationHourOffset) {
        this.episodeId = episodeId;
        this.title = title;
        this.creationEpochTime = creationEpochTime;
        this.creationHourOffset = creationHourOffset;
    }
}
