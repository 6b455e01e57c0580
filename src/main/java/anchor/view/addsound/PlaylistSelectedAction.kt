/*
 * Passes a chosen SpotifyPlaylist to the fragment's playlistController through onPlaylistSelected.
 */
package anchor.view.addsound

import anchor.api.model.spotifyapi.SpotifyPlaylist

internal class PlaylistSelectedAction(
    private val fragment: CreationToolsFragment,
) : (SpotifyPlaylist) -> Unit {
    override fun invoke(playlist: SpotifyPlaylist) {
        fragment.playlistController.onPlaylistSelected(playlist)
    }
}
