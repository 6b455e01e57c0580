/*
 * Mutable holder for a nullable session ID and its audio sessions, which default to an empty list.
 */
package anchor.api

class StationSession {
    var stationSessionUUID: String? = null

    var stationAudioSessions: List<StationAudioSession> = ArrayList()
}
