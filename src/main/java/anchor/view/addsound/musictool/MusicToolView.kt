/*
 * Builds the music tool screen: it inflates the layout, caches the search-panel views, wires
 * search input and buttons to the view model, and owns the song and playlist lists with their
 * adapters. The constructor runs the view model's updateViewState and onViewCreate hooks before it
 * attaches any listener. Observers on the view model's live data are bound only when the lifecycle
 * registry calls bindObservers. Each observer object receives this view and updates it from there.
 */
package anchor.view.addsound.musictool

import anchor.api.model.spotifyapi.SpotifyPlaylist
import anchor.util.lifecycle.ViewLifecycleOwner
import anchor.view.SimpleTextWatcher
import anchor.widget.AnchorEditText
import anchor.widget.AnchorRecyclerView
import android.content.Context
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.spotify.encoremobile.component.buttons.EncoreProgressIndicatorButton
import com.spotify.encoremobile.component.icons.IconX
import com.spotify.encoremobile.component.textview.EncoreTextView
import fm.anchor.android.databinding.MusicToolInitialViewBinding
import fm.anchor.android.databinding.MusicToolViewBinding
import x.ViewLifecycleRegistry
import listeners.PlaylistResultsObserver
import listeners.SearchingObserver
import listeners.WatchTutorialObserver
import spacing.addPadding
import extensions.dpToPx
import anchor.extensions.viewBinding

class MusicToolView(context : Context, val musicToolViewModel : MusicToolViewModel) : FrameLayout(context), ViewLifecycleOwner {
    /**
     * The registry gets bindObservers as a function reference, so observation starts when the
     * registry calls it, not when the view is constructed.
     */
    override val viewLifecycleRegistry = ViewLifecycleRegistry(this, ::bindObservers)
    /**
     * Property initialisers and init blocks run in declaration order, so binding is ready before
     * init reads its nested search view.
     */
    val binding : MusicToolViewBinding = viewBinding(MusicToolViewBinding::inflate, true)
    var toolBinding : MusicToolInitialViewBinding? = null

    /**
     * These views are assigned once in init from the nested search-view binding.
     */
    val progressBar: CircularProgressIndicator
    val searchResultsList: AnchorRecyclerView
    val searchErrorView: MusicToolSearchErrorView
    val searchEmptyView: ConstraintLayout
    val searchEmptyViewTitle: EncoreTextView
    val searchBar: AnchorEditText
    val clearSearchButton: IconX
    val connectSpotifyButton: EncoreProgressIndicatorButton
    val playlistsHeader: EncoreTextView
    val searchEmptyViewBody: EncoreTextView
    val songs = ArrayList<Any>()
    /**
     * The adapter's callback asks the screen to close by setting Close on the view model's events.
     */
    val songsAdapter =
        SongsAdapter(songs, context, false) {
            musicToolViewModel.events.value = MusicToolViewModel.Events.Close
        }
    val playlists = ArrayList<SpotifyPlaylist>()
    val playlistsAdapter = PlaylistsAdapter(playlists, musicToolViewModel)

    init {
        val toolSearchViewBinding = binding.musicToolSearchView
        progressBar = toolSearchViewBinding.musicToolProgressBar
        searchResultsList = toolSearchViewBinding.musicToolSearchResultsList
        searchErrorView = toolSearchViewBinding.musicToolSearchErrorView
        searchEmptyView = toolSearchViewBinding.musicToolSearchEmptyView
        searchEmptyViewTitle = toolSearchViewBinding.musicToolSearchEmptyViewTitle
        searchBar = toolSearchViewBinding.musicToolSearchBar
        clearSearchButton = toolSearchViewBinding.musicToolClearSearchButton
        connectSpotifyButton = toolSearchViewBinding.musicToolConnectSpotifyButton
        playlistsHeader = toolSearchViewBinding.musicToolPlaylistsHeader
        searchEmptyViewBody = toolSearchViewBinding.musicToolSearchEmptyViewBody

        // Both hooks run during construction, before the text watcher and click listeners below
        // exist, so no user input reaches the view model yet.
        musicToolViewModel.updateViewState()
        musicToolViewModel.onViewCreate()

        // Pads the results list by 8 dp converted to pixels for the device density.
        searchResultsList.addPadding(dpToPx(8).toInt(), 0, 1)

        // Search events
        searchBar.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int) {
                // Fires on every edit, including the empty text that the clear button sets, so the
                // view model sees each intermediate query.
                musicToolViewModel.onSearchInputChanged(s.toString())
            }
        })
        clearSearchButton.setOnClickListener { searchBar.setText("") }
        connectSpotifyButton.setOnClickListener { context.launchSpotifyConnect(musicToolViewModel) }
    }

    /**
     * Registers four view-model streams, each with a new observer object that holds this view and
     * uses it as the owner.
     */
    private fun bindObservers() {
        with(musicToolViewModel) {
            viewState.observe(this@MusicToolView, MusicToolViewStateObserver(this@MusicToolView))
            isSearching.observe(this@MusicToolView, SearchingObserver(this@MusicToolView))
            showingPlaylistResults.observe(this@MusicToolView, PlaylistResultsObserver(this@MusicToolView))
            watchTutorialState.observe(this@MusicToolView, WatchTutorialObserver(this@MusicToolView))
        }
    }
}
