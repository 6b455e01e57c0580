/*
 * Holds the track the contract reads back from the tracks screen.
 */
package anchor.view

data class BackgroundTracksResult(
    val trackId: Int?,
    val trackName: String,
    val localFile: String,
    val url: String,
    val leadInDuration: Int?
)
