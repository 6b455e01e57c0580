package anchor.api

/**
 * Request body for adding a Spotify track to a station.
 *
 */

data class AddSpotifyTrackToStationRequest(
        var userId: String,
        var audioUrl: String,
        var duration: Long,
        var imageUrl: String?,
        /** The ID for the third party track being linked */
        var thirdPartyTrackId: String,
        var thirdPartySource: String,
        var thirdPartyUrl: String,
        var thirdPartyTrackName: String,
        var thirdPartyAlbumTitle: String,
        var thirdPartyArtistName: String,
        var thirdPartyDuration: Long
)
