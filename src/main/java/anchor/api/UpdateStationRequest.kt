/*
 * Holds a string user id and two colour theme strings; generated equality compares all three.
 */
package anchor.api

data class UpdateStationRequest(
    var userId: String,
    var colorTheme1: String,
    var colorTheme2: String
)
