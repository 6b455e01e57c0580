package listeners

import anchor.view.addsound.musictool.MusicToolView
import anchor.view.addsound.musictool.MusicToolViewModel
import anchor.view.addsound.musictool.MusicToolViewStateObserver
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

/** The clear button shows while a search is typed (written from MusicToolView's use). */
class SearchingObserver(private val view: MusicToolView) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        view.clearSearchButton.isVisible = value
    }
}

/** The playlists header shows while the user's playlists are listed. */
class PlaylistResultsObserver(private val view: MusicToolView) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        view.playlistsHeader.isVisible = value
    }
}

/** The progress bar shows while the tutorial's address is fetched; after it, the view state decides again. */
class WatchTutorialObserver(private val view: MusicToolView) : Observer<MusicToolViewModel.WatchTutorialState> {
    override fun onChanged(value: MusicToolViewModel.WatchTutorialState) {
        if (value is MusicToolViewModel.WatchTutorialState.Loading) {
            view.progressBar.isVisible = true
        } else {
            view.musicToolViewModel.viewState.value?.let { MusicToolViewStateObserver(view).onChanged(it) }
        }
    }
}
