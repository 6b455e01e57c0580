/*
 * Request body pairing a user id with station audio ids in one string.
 */
package anchor.api

data class LogStationPlayRequest(
    var userId: String,
    var stationAudioIds: String
)
