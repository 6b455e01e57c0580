/*
 * Holds one search result as nullable fields with plain getters and setters, plus two values
 * derived from secondsSinceRelevantSegment: an elapsed-time label and the fraction of a day still
 * left. Both derived getters treat a null segment age as zero, so they return a value even when
 * that field was never set.
 */
package anchor.api;

import anchor.util.StringUtils;

public final class SearchResult {

    private String customText;
    private Integer episodeId;
    private String episodeTitle;
    private String name;
    private Integer rank;
    private Integer secondsSinceEpisodeCreation;
    /**
     * Source for both derived getters; it is read as whole seconds, and null counts as 0.
     */
    private Integer secondsSinceRelevantSegment;
    private String segmentCaption;
    private Integer stationAudioId;
    private Integer stationId;
    private String title;
    private String userId;

    public final String getCustomText() {
        return this.customText;
    }

    /**
     * Builds the label from the segment age in whole minutes by integer division, so 150 seconds
     * becomes 2 and anything under 60 seconds becomes 0. The text itself comes from
     * StringUtils.formatRelativeTime.
     */
    public final String getElapsedTimeText() {
        int seconds;
        StringUtils strUtils = StringUtils.INSTANCE;
        Integer segmentSeconds = this.secondsSinceRelevantSegment;
        // A null age falls back to 0 here, because unboxing null would throw.
        if (segmentSeconds != null) {
            seconds = segmentSeconds.intValue();
        } else {
            seconds = 0;
        }
        // the second parameter at its default (true)
        return strUtils.formatRelativeTime(seconds / 60, true);
    }

    public final Integer getEpisodeId() {
        return this.episodeId;
    }

    public final String getEpisodeTitle() {
        return this.episodeTitle;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getRank() {
        return this.rank;
    }

    /**
     * Scales the segment age against 86400 seconds, one day, and returns the part left over. For
     * example, 21600 seconds gives 1 - 0.25 = 0.75, null or 0 gives 1.0, and 86400 gives 0.0.
     */
    public final float getRemainingTimePercentage() {
        int seconds;
        Integer segmentSeconds = this.secondsSinceRelevantSegment;
        if (segmentSeconds != null) {
            seconds = segmentSeconds.intValue();
        } else {
            seconds = 0;
        }
        // Nothing clamps the result, so an age above 86400 seconds yields a value below zero and a
        // negative age yields one above 1.0.
        return 1.0f - (((float) seconds) / 86400.0f);
    }

    public final Integer getSecondsSinceEpisodeCreation() {
        return this.secondsSinceEpisodeCreation;
    }

    public final Integer getSecondsSinceRelevantSegment() {
        return this.secondsSinceRelevantSegment;
    }

    public final String getSegmentCaption() {
        return this.segmentCaption;
    }

    public final Integer getStationAudioId() {
        return this.stationAudioId;
    }

    public final Integer getStationId() {
        return this.stationId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setCustomText(String customText) {
        this.customText = customText;
    }

    public final void setEpisodeId(Integer episodeId) {
        this.episodeId = episodeId;
    }

    public final void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRank(Integer rank) {
        this.rank = rank;
    }

    public final void setSecondsSinceEpisodeCreation(Integer secondsSinceEpisodeCreation) {
        this.secondsSinceEpisodeCreation = secondsSinceEpisodeCreation;
    }

    public final void setSecondsSinceRelevantSegment(Integer secondsSinceRelevantSegment) {
        this.secondsSinceRelevantSegment = secondsSinceRelevantSegment;
    }

    public final void setSegmentCaption(String segmentCaption) {
        this.segmentCaption = segmentCaption;
    }

    public final void setStationAudioId(Integer stationAudioId) {
        this.stationAudioId = stationAudioId;
    }

    public final void setStationId(Integer stationId) {
        this.stationId = stationId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
