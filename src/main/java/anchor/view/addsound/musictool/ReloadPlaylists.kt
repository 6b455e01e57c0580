/*
 * A function object that reloads playlists through the view model's getPlaylists.
 */
package anchor.view.addsound.musictool

class ReloadPlaylists(private val view: MusicToolView) : () -> Unit {
    override fun invoke() {
        view.musicToolViewModel.apply {
            getPlaylists()
        }
    }
}
