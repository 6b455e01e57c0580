/*
 * Carries the owner, playlist and track ids for adding a song to a playlist.
 */
package anchor.api.external

class AddSongToPlaylist(
        var ownerId: String? = null,

        var playlistId: String? = null,

        var spotfiyTrackId: String? = null
)
