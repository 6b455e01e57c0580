/*
 * Describes a call-in: its own id, an Audio and a User with separate id fields, a played flag, and
 * target episode and station ids. Each object and its matching id are set on their own, so nothing
 * keeps audioId equal to the audio's id or userId equal to the user's id.
 */
package anchor.api;

import anchor.api.model.Audio;
import anchor.api.model.user.User;

public final class CallIn {
    private Audio audio;
    private Integer audioId;
    private Integer callinId;
    private Boolean isPlayed;
    private Integer toEpisodeId;
    private Integer toStationId;
    private User user;
    private Integer userId;

    public final Audio getAudio() {
        return this.audio;
    }

    public final void setAudio(Audio audio) {
        this.audio = audio;
    }

    public final Integer getAudioId() {
        return this.audioId;
    }

    public final void setAudioId(Integer audioId) {
        this.audioId = audioId;
    }

    public final Integer getCallinId() {
        return this.callinId;
    }

    public final void setCallinId(Integer callinId) {
        this.callinId = callinId;
    }

    /**
     * Returns the boxed flag, which is null until setPlayed is called; unboxing that null in a
     * condition would throw NullPointerException.
     */
    public final Boolean isPlayed() {
        return this.isPlayed;
    }

    public final void setPlayed(Boolean isPlayed) {
        this.isPlayed = isPlayed;
    }

    public final Integer getToEpisodeId() {
        return this.toEpisodeId;
    }

    public final void setToEpisodeId(Integer toEpisodeId) {
        this.toEpisodeId = toEpisodeId;
    }

    public final Integer getToStationId() {
        return this.toStationId;
    }

    public final void setToStationId(Integer toStationId) {
        this.toStationId = toStationId;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }
}
