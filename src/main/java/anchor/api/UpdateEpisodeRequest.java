/*
 * Request body for changing an episode. It holds a required int user id plus optional title,
 * description, published flag, publish time, episode and season numbers, and episode type, any of
 * which may be null. The mask constructor lets a caller drop arguments by bit. The companion's
 * configureForRevertToDraft uses it to build a request that carries only the user id, isPublished
 * false and publishOn 0.
 */
package anchor.api;

import anchor.api.util.NullableValue;

import markers.DefaultArgsMarker;

public final class UpdateEpisodeRequest {
    /**
     * Single shared Companion, created when the class loads and holding the revert-to-draft
     * factory.
     */
    public static final Companion Companion = new Companion(null);
    private String description;
    /**
     * Held as a NullableValue rather than a bare Integer, so a null field and a present wrapper
     * are two distinct states. seasonNumber works the same way.
     */
    private NullableValue<Integer> episodeNumber;
    private String episodeType;
    private Boolean isPublished;
    private Long publishOn;
    private NullableValue<Integer> seasonNumber;
    private String title;
    private int userId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Mask 230 is 2+4+32+64+128, which nulls title, description, episode and season numbers
         * and episode type. Bits 8 and 16 are clear, so isPublished FALSE and publishOn 0 are
         * kept, and userId is passed unconditionally.
         */
        public final UpdateEpisodeRequest configureForRevertToDraft(int userId) {
            return new UpdateEpisodeRequest(userId, null, null, Boolean.FALSE, 0L, null, null, null, 230, null);
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }

    public UpdateEpisodeRequest(int userId, String title, String description, Boolean isPublished, Long publishOn, NullableValue<Integer> episodeNumber, NullableValue<Integer> seasonNumber, String episodeType) {
        this.userId = userId;
        this.title = title;
        this.description = description;
        this.isPublished = isPublished;
        this.publishOn = publishOn;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.episodeType = episodeType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final NullableValue<Integer> getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final String getEpisodeType() {
        return this.episodeType;
    }

    public final Long getPublishOn() {
        return this.publishOn;
    }

    public final NullableValue<Integer> getSeasonNumber() {
        return this.seasonNumber;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getUserId() {
        return this.userId;
    }

    /**
     * Returns the boxed flag, which may be null. The matching setter is named setPublished.
     */
    public final Boolean isPublished() {
        return this.isPublished;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEpisodeNumber(NullableValue<Integer> episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public final void setEpisodeType(String episodeType) {
        this.episodeType = episodeType;
    }

    public final void setPublishOn(Long publishOn) {
        this.publishOn = publishOn;
    }

    public final void setPublished(Boolean isPublished) {
        this.isPublished = isPublished;
    }

    public final void setSeasonNumber(NullableValue<Integer> seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Each bit nulls one argument: 2 title, 4 description, 8 isPublished, 16 publishOn, 32
     * episodeNumber, 64 seasonNumber, 128 episodeType. userId has no bit and always passes
     * through, and mask 0 keeps every argument.
     */
    public UpdateEpisodeRequest(int userId, String title, String description, Boolean isPublished, Long publishOn, NullableValue episodeNumber, NullableValue seasonNumber, String episodeType, int mask, DefaultArgsMarker marker) {
        this(userId, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : isPublished, (mask & 16) != 0 ? null : publishOn, (mask & 32) != 0 ? null : episodeNumber, (mask & 64) != 0 ? null : seasonNumber, (mask & 128) != 0 ? null : episodeType);
    }
}
