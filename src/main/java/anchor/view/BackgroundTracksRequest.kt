/*
 * Carries the track id, if any, that opens the tracks screen.
 */
package anchor.view

data class BackgroundTracksRequest(
    val currentTrackId: Int? = null
)
