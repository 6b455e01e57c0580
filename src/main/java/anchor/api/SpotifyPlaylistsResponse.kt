/*
 * Wraps a list of playlists with a total count, and either may be null.
 */
package anchor.api

data class SpotifyPlaylistsResponse(
    var items: List<SpotifyPlaylist>? = null,
    var total: Int? = null
)
