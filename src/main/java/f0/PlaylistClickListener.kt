package f0

import anchor.api.model.spotifyapi.SpotifyPlaylist
import anchor.view.addsound.musictool.PlaylistsAdapter
import android.view.View

/** A playlist row of the music tool (written from PlaylistsAdapter's use): tapping it selects [playlist] in the tool. */
class PlaylistClickListener(
    private val adapter: PlaylistsAdapter,
    private val playlist: SpotifyPlaylist,
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.viewModel.onPlaylistSelected(playlist)
    }
}
