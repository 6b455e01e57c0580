/*
 * Pairs a mutable string user id with an integer station audio id; as a data class, equality
 * compares both values.
 */
package anchor.api

data class RemoveSegmentRequest(var userId: String, var stationAudioId: Int)
