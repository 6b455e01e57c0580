/*
 * Holds a string user id and a caption; generated equality compares both fields.
 */
package anchor.api

data class UpdateStationSegmentRequest(
    var userId: String,
    var caption: String
)
