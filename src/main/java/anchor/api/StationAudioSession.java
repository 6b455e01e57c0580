/*
 * Holds one audio session's state: the audio id, a session UUID string and the last second marker,
 * each nullable and exposed through plain getters and setters.
 */
package anchor.api;

public final class StationAudioSession {

    /**
     * A boxed Integer, so an unset marker reads as null rather than 0; callers that unbox it must
     * check for null first.
     */
    private Integer lastSecondMarker;
    private Integer stationAudioId;
    private String stationAudioSessionUUID;

    public final Integer getLastSecondMarker() {
        return this.lastSecondMarker;
    }

    public final Integer getStationAudioId() {
        return this.stationAudioId;
    }

    public final String getStationAudioSessionUUID() {
        return this.stationAudioSessionUUID;
    }

    public final void setLastSecondMarker(Integer lastSecondMarker) {
        this.lastSecondMarker = lastSecondMarker;
    }

    public final void setStationAudioId(Integer stationAudioId) {
        this.stationAudioId = stationAudioId;
    }

    public final void setStationAudioSessionUUID(String stationAudioSessionUUID) {
        this.stationAudioSessionUUID = stationAudioSessionUUID;
    }
}
