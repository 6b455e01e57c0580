/*
 * Shows one list that holds either the user's Spotify playlists or music search results, and
 * switches between them as the search field changes. Setup in init wires the adapter, the buttons
 * and a text watcher that sends each edit to onQueryChanged. onQueryChanged either restores the
 * playlist or initial state or starts a search through searchMusic2. loadPlaylists connects
 * Spotify first when needed and then fetches through requestPlaylists. The loadingPlaylists flag
 * and a comparison with the current query decide whether a late async result may still change the
 * list, and showEmptyView draws both the empty and the error states.
 */
package anchor.view.addsound

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import anchor.SystemUtils
import anchor.api.external.SpotifyPlaylist
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.BaseActivity
import anchor.dipToPx
import anchor.service.player.AudioPlayerImpl
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.FontManager
import anchor.util.SocialLoginHelper
import anchor.util.bindView
import fm.anchor.android.R

/**
 * View used to search for music and browse the user's Spotify playlists.
 */
class SpotifySearchView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    val resultList: ListView by bindView(R.id.list_view)
    val progressBar: ProgressBar by bindView(R.id.progress_bar)
    val viewPlaylistsButton: View by bindView(R.id.view_playlists)
    val playlistsProgress: ProgressBar by bindView(R.id.loading_playlists_progress)
    val searchView: EditText by bindView(R.id.spotify_search_text)
    val clearSearchButton: View by bindView(R.id.clear_search)
    val emptyView: View by bindView(R.id.empty_view)
    val emptyTitle: TextView by bindView(R.id.empty_title)
    val emptyMessage: TextView by bindView(R.id.empty_message)
    val retryButton: View by bindView(R.id.retry_button)
    val emptyImage: ImageView by bindView(R.id.empty_image)
    /**
     * Page size for the playlist request; only one request at offset 0 is made, so at most 50
     * playlists are listed.
     */
    val LIMIT_PER_API_REQUEST = 50

    /**
     * Holds the last successful playlist fetch, so that onQueryChanged can restore the playlists
     * without a new request when the search field is cleared.
     */
    var playlistResults: List<SpotifyPlaylist> = listOf()

    val adapter = AudioListAdapter(context)

    /**
     * Set to true by loadPlaylists and to false by searchMusic2; the playlist callbacks check it,
     * so a playlist response or a login result that arrives after a search has started does not
     * overwrite the search results.
     */
    var loadingPlaylists = false

    init {
        // The layout must be inflated before resultList is used here, because the bound child
        // views come from this layout.
        View.inflate(context, R.layout.spotify_search_view, this)
        adapter.topSpacing = dipToPx(10).toInt()
        resultList.adapter = adapter.baseAdapter
        viewPlaylistsButton.setOnClickListener {
            loadPlaylists()
        }

        // Load the playlists right away if they were requested before and Spotify is connected
        if (UserPreferences.hasSpotifyPlaylistAccess() &&
            UserPreferences.didRequestPlaylists &&
            UserPreferences.isSpotifyConnected) {
            loadPlaylists()
        }

        searchView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(seq: CharSequence, start: Int,
                    before: Int, count: Int) {
                // A whitespace-only query hides the clear button but still reaches onQueryChanged
                // as non-empty text, so " " starts a search.
                clearSearchButton.visibility = if (seq.isNotBlank()) View.VISIBLE else View.GONE
                onQueryChanged(seq.toString())
            }

            override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Starts hidden; the watcher shows it once the text is non-blank.
        clearSearchButton.visibility = View.GONE
        clearSearchButton.setOnClickListener {
            // Setting empty text fires the watcher, which calls onQueryChanged("") and restores
            // the playlists or the initial state.
            searchView.setText("")
            Analytics.trackEvent("music_search_cancelled")
        }
        searchView.typeface = FontManager.karla
    }

    fun loadPlaylists() {
        // Persisted so that init loads the playlists automatically next time and a cleared query
        // falls back to them.
        UserPreferences.didRequestPlaylists = true
        viewPlaylistsButton.visibility = View.GONE
        playlistsProgress.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        findViewById<View>(R.id.initial_view).visibility = View.VISIBLE
        loadingPlaylists = true

        if (UserPreferences.isSpotifyConnected && UserPreferences.hasSpotifyPlaylistAccess()) {
            requestPlaylists()
        } else {
            Analytics.trackEvent("platform_connection_requested", mapOf(
                "platform" to "spotify",
                "source_view" to "music"
            ))
            // The cast throws if this view is not hosted in a BaseActivity. On completion the flag
            // is checked again, because a search may have started during login; a successful
            // connection re-enters loadPlaylists, which then takes the requestPlaylists branch.
            SocialLoginHelper.loginSpotify(context as BaseActivity) {
                Analytics.trackEvent("platform_connection_copleted", mapOf(
                    "platform" to "spotify",
                    "source_view" to "music"
                ))
                if (loadingPlaylists) {
                    if (UserPreferences.isSpotifyConnected && UserPreferences.hasSpotifyPlaylistAccess()) {
                        loadPlaylists()
                    } else {
                        showErrorView()
                    }
                }
            }
        }
    }

    fun requestPlaylists() {
        // Only the first page (offset 0, LIMIT_PER_API_REQUEST items) is requested.
        ApiManager.spotifyApi.getMyPlaylists(0, LIMIT_PER_API_REQUEST).executeAsync { response ->
            if (loadingPlaylists) {
                if (response?.isSuccessful == true) {
                    // A successful response with a null body is treated as no playlists and leads
                    // to the empty state.
                    playlistResults = response.body()?.items ?: listOf()
                    adapter.items = playlistResults.toMutableList()
                    findViewById<View>(R.id.initial_view).visibility = View.GONE
                    playlistsProgress.visibility = View.GONE
                    resultList.visibility = View.VISIBLE
                    if (adapter.items.isEmpty()) {
                        showEmptyResults()
                    }
                } else {
                    showErrorView()
                }
            }
        }
    }

    /**
     * Returns to the initial state with the playlists button showing; playlistResults is not
     * cleared here.
     */
    fun resetResults() {
        adapter.items = arrayListOf()
        findViewById<View>(R.id.initial_view).visibility = View.VISIBLE
        viewPlaylistsButton.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        progressBar.visibility = View.GONE
    }

    fun showEmptyResults() {
        showEmptyView(
            R.drawable.creation_audio_search_empty,
            R.string.music_empty_title,
            R.string.music_empty_message, false)
    }

    /**
     * The retry button always reloads the playlists, even when the error came from a music search.
     */
    fun showErrorView() {
        showEmptyView(
            R.drawable.internet_error,
            R.string.were_having_trouble_connecting,
            R.string.please_double_check_your_connection_and_try_again, true) {
            loadPlaylists()
        }
    }

    /**
     * Checks the network before any request; when offline it goes straight to the error view.
     * Otherwise it clears the list, shows the spinner and leaves playlist mode before the call.
     */
    fun searchMusic2(text: String) {
        if (!SystemUtils.instance.isNetworkConnected) {
            showErrorView()
            return
        }
        Analytics.trackEvent("music_search_searched")
        emptyView.visibility = View.GONE
        findViewById<View>(R.id.initial_view).visibility = View.GONE
        emptyView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        adapter.items = arrayListOf()
        resultList.adapter = adapter.baseAdapter
        resultList.visibility = View.VISIBLE
        loadingPlaylists = false
        val call = ApiManager.getApi().searchMusic(text)

        // The query is captured per call. For example, typing "a" then "ab" quickly sends two
        // requests, and the response for "a" is dropped because the field now reads "ab".
        call.executeAsync { response ->
            // Ignore responses for queries that are no longer in the search field
            if (text == searchView.text.toString()) {
                if (response?.isSuccessful == true) {
                    progressBar.visibility = View.GONE
                    // A null body becomes an empty list, so it shows the empty state instead of
                    // failing.
                    val results = response.body()?.results ?: listOf()
                    adapter.items = results.toMutableList()
                    findViewById<View>(R.id.initial_view).visibility = View.GONE
                    if (results.isEmpty()) {
                        showEmptyResults()
                    } else {
                        emptyView.visibility = View.GONE
                    }
                } else if (response == null || !response.isSuccessful) {
                    showErrorView()
                }
            }
        }
    }

    fun onQueryChanged(text: String) {
        // Reads the active player's audio type only when the query is empty; for any other query
        // the value is "" and playback is left alone.
        val scPlayer = if (text == "") AudioPlayerImpl.registry.getActive()?.currentAudio?.audioType ?: "" else ""
        if (text == "") {
            adapter.items = arrayListOf()
            playlistsProgress.visibility = View.GONE
            progressBar.visibility = View.GONE
            // Playlists are restored only if they were requested and Spotify is still connected;
            // an empty cache then shows the empty view instead of the initial screen.
            if (UserPreferences.didRequestPlaylists && UserPreferences.isSpotifyConnected) {
                if (playlistResults.isEmpty()) {
                    showEmptyResults()
                } else {
                    adapter.items = playlistResults.toMutableList()
                    emptyView.visibility = View.GONE
                }
            } else {
                resetResults()
            }
            // Clearing the query stops playback when the active audio's type is "spotify".
            if (scPlayer == "spotify") {
                AudioPlayerImpl.registry.stopPlayback()
            }
        } else {
            searchMusic2(text)
        }
    }

    /**
     * Shared renderer for the empty and error states. It hides the spinner and the initial view,
     * and shows the retry button only when asked.
     */
    fun showEmptyView(imageRes: Int, titleRes: Int, messageRes: Int,
            showRetryButton: Boolean, retryAction: () -> Unit = {}) {
        progressBar.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        findViewById<View>(R.id.initial_view).visibility = View.GONE
        emptyImage.setImageResource(imageRes)
        emptyTitle.setText(titleRes)
        emptyMessage.setText(messageRes)
        retryButton.visibility = if (showRetryButton) View.VISIBLE else View.GONE
        // The click listener is replaced only when the retry button is shown; a hidden button
        // keeps whatever listener it had before.
        if (showRetryButton) {
            retryButton.setOnClickListener { retryAction() }
        }
    }
}
