/*
 * Maps each music tool view state onto the view's children. The initial prompt is inflated into
 * the view when first needed and removed as soon as any other state arrives, and the search view
 * shows only outside the prompt. Every other view is toggled from the playlists or songs state
 * that the value carries, and the state of the other kind is null in those checks. Results are
 * copied into the view's own playlists or songs list, and the matching adapter is set on the one
 * shared results list.
 */
package anchor.view.addsound.musictool

import anchor.view.addsound.musictool.MusicToolViewModel.PlaylistsState
import anchor.view.addsound.musictool.MusicToolViewModel.SongsState
import anchor.view.addsound.musictool.MusicToolViewModel.ViewState
import anchor.service.prefs.UserPreferences
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import fm.anchor.android.databinding.MusicToolInitialViewBinding

/**
 * Shows each view state of the music tool on its view (written from MusicToolView's use): the initial
 * prompt (learn more, get started) in place of the search view, else the progress bar, connect button, error, empty view or the
 * playlists or songs found.
 */
class MusicToolViewStateObserver(private val view: MusicToolView) : Observer<ViewState> {
    override fun onChanged(value: ViewState) {
        val prompt = value is ViewState.InitialPrompt
        // Inflates only when no prompt binding exists, so repeated prompt states add no second
        // copy.
        if (prompt && view.toolBinding == null) {
            view.toolBinding = MusicToolInitialViewBinding.inflate(LayoutInflater.from(view.context), view, true).also { prompt ->
                prompt.musicToolInitialViewLearnMoreButton.setOnClickListener { view.musicToolViewModel.onWatchTutorialClicked() }
                // Past the prompt once, the tool opens on its search and playlists from then on.
                prompt.musicToolInitialViewGetStartedButton.setOnClickListener {
                    UserPreferences.prefs!!.edit().putBoolean("showMusicToolInitialView", false).apply()
                    view.musicToolViewModel.updateViewState()
                }
            }
        } else if (!prompt) {
            // A non-prompt state removes the inflated prompt and forgets its binding, so a later
            // prompt inflates it anew.
            view.toolBinding?.let { view.removeView(it.root) }
            view.toolBinding = null
        }
        view.binding.musicToolSearchView.root.isVisible = !prompt

        val playlists = (value as? ViewState.Playlists)?.state
        val songs = (value as? ViewState.Songs)?.state
        view.progressBar.isVisible = playlists == PlaylistsState.Loading || songs == SongsState.Loading
        view.connectSpotifyButton.isVisible = playlists == PlaylistsState.ConnectToSpotify ||
            playlists == PlaylistsState.ConnectToSpotifyError || playlists == PlaylistsState.ConnectToSpotifyLoading
        // While connecting, the button stays visible but cannot be pressed again.
        view.connectSpotifyButton.isEnabled = playlists != PlaylistsState.ConnectToSpotifyLoading
        view.searchEmptyView.isVisible = playlists == PlaylistsState.NoResultsFound || songs == SongsState.NoResultsFound

        val offline = playlists == PlaylistsState.NoInternetConnection || songs == SongsState.NoInternetConnection
        view.searchErrorView.isVisible = offline
        if (offline) {
            // A songs state retries the search. Otherwise the state is offline playlists, and
            // those are reloaded.
            view.searchErrorView.showConnectionError(if (songs != null) RetrySearch(view) else ReloadPlaylists(view))
        }

        view.searchResultsList.isVisible = playlists is PlaylistsState.ShowResults || songs is SongsState.ShowResults
        if (playlists is PlaylistsState.ShowResults) {
            // The view's list is refilled in place, and notifyDataSetChanged redraws every row,
            // since no per-item changes are computed.
            view.playlists.clear()
            view.playlists.addAll(playlists.results)
            view.searchResultsList.adapter = view.playlistsAdapter
            view.playlistsAdapter.notifyDataSetChanged()
        } else if (songs is SongsState.ShowResults) {
            view.songs.clear()
            view.songs.addAll(songs.results)
            view.searchResultsList.adapter = view.songsAdapter
            view.songsAdapter.notifyDataSetChanged()
        }
    }
}
