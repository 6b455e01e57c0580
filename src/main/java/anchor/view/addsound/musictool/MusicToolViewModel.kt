/*
 * Drives a music screen that shows either a first-run prompt, the user's Spotify playlists or song
 * search results, and that reports how a finished recording's enhanced encoding is going. Song
 * search and playlist loading each keep their own private state. Every change to either one goes
 * through updateViewState, which merges them into a single ViewState and its derived flags. Search
 * input is debounced by 500 ms before a catalog request runs, and each new input cancels the
 * search still running. After a recording stops, a coroutine polls the caller's encoding status
 * until a deadline and publishes the outcome. One-shot outcomes such as the tutorial URL, errors,
 * options and the auth result go out through SingleLiveEvent fields.
 */
package anchor.view.addsound.musictool

import anchor.api.AssetResponse
import anchor.api.MusicItem
import anchor.api.MusicSearchResponse
import anchor.api.model.spotifyapi.SpotifyPlaylist
import anchor.api.model.spotifyapi.SpotifyPlaylistsResponse
import anchor.api.util.NetworkResponse
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import session.Session
import com.spotify.autoenhance.EncodingTimeOutException
import repository.SpotifyRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import common.CrashlyticsHolder
import q.RecordingFileState
import livedata.SingleLiveEvent
import anchor.util.ratelimiters.Debouncer

/**
 * Two SpotifyRepository instances are injected: spotifyRepo serves search, connection and
 * playlists, and mtUrlRepo serves only the tutorial asset lookup. The dispatcher goes both to the
 * base class and to the search debouncer.
 */
class MusicToolViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val session: Session,
    private val spotifyRepo: SpotifyRepository,
    private val mtUrlRepo: SpotifyRepository,
    private val userPrefs: UserPreferences
) : AnchorViewModel(dispatcher) {
    /**
     * Written only by updateViewState, so it always matches the current songsState, playlistsState
     * and initial-view preference.
     */
    val viewState = MutableLiveData<ViewState>()
    val watchTutorialState =
        MutableLiveData<WatchTutorialState>(WatchTutorialState.Init)
    val isSearching = MutableLiveData(false)
    val showingPlaylistResults = MutableLiveData(false)
    /**
     * Holds no value until updateViewState first runs.
     */
    val showingInitialPrompt = MutableLiveData<Boolean>()
    val encodingState = MutableLiveData<EnhancedEncodingViewState>()
    val events = SingleLiveEvent<Events>()

    private val searchDebouncer = Debouncer(dispatcher, 500L)
    /**
     * Holds the latest search coroutine so that the next input change can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Starts as Cleared, so the screen shows playlists rather than songs until the user types
     * something.
     */
    private var songsState: SongsState = SongsState.Cleared
    private var playlistsState: PlaylistsState = PlaylistsState.ConnectToSpotify
    val dismissEvents = LifecycleAwareObservable<Unit>()
    val connectEvents = LifecycleAwareObservable<SpotifyPlaylist>()

    /**
     * Only onSearchInputChanged changes it; outside code can read the last raw query, including
     * null or empty.
     */
    var searchQuery: String? = null
        private set

    /** Whether the user's Spotify account answers: its playlists (or none) could be read. */
    val isConnected = MutableLiveData(false)

    /** The playlist the user opened from the list. */
    val selectedPlaylist = MutableLiveData<SpotifyPlaylist?>()

    /** The songs the last search found. */
    val tracks = MutableLiveData<List<MusicItem>>(emptyList())

    /** Each Spotify authorization's outcome: true when the account got connected. */
    val authEvents = SingleLiveEvent<Boolean>()

    /** Each time the user asks for the music tool's options. */
    val playbackEvents = SingleLiveEvent<Events>()

    /** The creation screen's name for [onConnectToSpotifyResponse]. */
    fun handleAuthorizationResponse(authCode: String?) = onConnectToSpotifyResponse(authCode)

    fun onPlaylistSelected(playlist: SpotifyPlaylist) {
        selectedPlaylist.value = playlist
        connectEvents.send(playlist)
    }

    fun onMoreClicked() {
        playbackEvents.value = Events.ShowOptions
    }

    /**
     * Once a take stops, the screen shows undo, and the save button too unless the take still has
     * work to finish first (its enhanced encoding, or mixing in its background track).
     */
    fun onRecordingStopped(
        enhanceAvailable: Boolean,
        recordingStoppedTime: Long,
        hasBackgroundTrack: Boolean,
        showSaveAndUndo: () -> Unit,
        showUndo: () -> Unit
    ) {
        if (enhanceAvailable || hasBackgroundTrack) showUndo() else showSaveAndUndo()
    }

    /**
     * The deadline is recordingStoppedTime + 5000 on the System.currentTimeMillis clock, so the
     * caller's timestamp must come from that clock. Example: a stop at 10,000 with the caller's
     * 1,000 ms pause gives checks near 11,000, 12,000, 13,000 and 14,000, then a timeout at
     * 15,000. If the deadline has already passed, the loop never checks and the result is Failed
     * at once.
     */
    private suspend fun fetchingYourPreviewLoop(
        recordingStoppedTime: Long,
        fileStateToStatus: () -> RecordingFileState.EncodingStatus?
    ) {
        val pollTime = recordingStoppedTime + 5000
        while (System.currentTimeMillis() < pollTime) {
            when (fileStateToStatus()) {
                RecordingFileState.EncodingStatus.Success -> {
                    encodingState.value =
                        EnhancedEncodingViewState.Success(recordingStoppedTime)
                    return
                }
                RecordingFileState.EncodingStatus.Failed -> {
                    encodingState.value =
                        EnhancedEncodingViewState.Failed
                    return
                }
                RecordingFileState.EncodingStatus.InProgress,
                null -> {
                    delay(1000)
                }
            }
        }
        // Reached only when the deadline passes with no Success or Failed. The timeout is recorded
        // only if a crashlytics instance is present.
        encodingState.value = EnhancedEncodingViewState.Failed
        val timeOutException = EncodingTimeOutException()
        CrashlyticsHolder.crashlytics?.recordException(timeOutException)
    }

    private fun setPlaylistsState(state: PlaylistsState) {
        playlistsState = state
        // Every state except ShowResults and NoResultsFound clears isConnected, including Loading,
        // so the flag reads false while playlists reload.
        isConnected.value = state is PlaylistsState.ShowResults || state == PlaylistsState.NoResultsFound
        updateViewState()
    }

    fun onSearchInputChanged(query: String?) {
        searchQuery = query
        searchJob?.cancel()
        searchDebouncer.cancelled = true

        // A null or empty query skips the network entirely and returns to the playlists view,
        // because Cleared songs make updateViewState pick Playlists.
        if (query.isNullOrEmpty()) {
            songsState = SongsState.Cleared
            updateViewState()
            isSearching.value = false
        } else {
            // Typing several characters in a row emits Loading only once instead of re-emitting
            // the same view state on each keystroke.
            if (songsState !is SongsState.Loading) {
                songsState = SongsState.Loading
                updateViewState()
            }
            isSearching.value = true
            searchDebouncer.debounce {
                searchSpotifyCatalog(
                    query
                )
            }
        }
    }

    /**
     * Runs only after the debounce delay. The isActive check below drops the response if a newer
     * input cancelled this job while the request was in flight, so stale results never overwrite
     * newer state.
     */
    private fun searchSpotifyCatalog(query: String) {
        Analytics.track("music_search_searched", emptyMap())
        searchJob = launch {
            val response = spotifyRepo.safeCall(
                spotifyRepo.api.searchSpotifyCatalog(
                    query = query,
                    myId = session.currentUserId()
                )
            )
            if (isActive) {
                songsState = when (response) {
                    is NetworkResponse.Success<*> -> {
                        // A null or empty results list becomes NoResultsFound rather than an empty
                        // results view.
                        val results = (response.data as MusicSearchResponse).results
                        if (results.isNullOrEmpty()) {
                            SongsState.NoResultsFound
                        } else {
                            SongsState.ShowResults(results).also { tracks.value = results }
                        }
                    }
                    else -> {
                        // Any response that is not Success is shown as a missing connection,
                        // whatever the actual cause.
                        SongsState.NoInternetConnection
                    }
                }
                // For every outcome other than ShowResults, tracks is reset to an empty list, so
                // songs from an earlier query do not linger.
                tracks.value = (songsState as? SongsState.ShowResults)?.results ?: emptyList()
                updateViewState()
            }
        }
    }

    fun onWatchTutorialClicked() {
        Analytics.track("mt_learn_more_tapped", emptyMap())
        // Sets Loading while the asset request runs, emits exactly one event, then sets Init again
        // whether the request succeeded or not.
        launch {
            watchTutorialState.value = WatchTutorialState.Loading
            val result = mtUrlRepo.safeCall(
                mtUrlRepo.api.getAssets(
                    "music_talk_learn_more.mp4",
                    "video",
                    UserPreferences.currentToken()
                )
            )
            val event = if (result is NetworkResponse.Success<*>) {
                // An empty asset list (first throws), a null url (!! throws) or an unexpected data
                // type all end up as WatchTutorialError instead of crashing.
                try {
                    Events.OpenUrl((result.data as AssetResponse).assets.first().url!!)
                } catch (e: Exception) {
                    Events.WatchTutorialError
                }
            } else {
                Events.WatchTutorialError
            }
            events.setValue(event)
            watchTutorialState.value = WatchTutorialState.Init
        }
    }

    fun updateViewState() {
        // The preference defaults to true when unset, and userPrefs.prefs must be non-null here.
        // The branches are checked in order: the prompt flag wins, then Cleared songs show
        // playlists. For example, with the flag false and songs Loading, the result is
        // Songs(Loading) even if playlists are loaded.
        val showInitialView = userPrefs.prefs!!.getBoolean("showMusicToolInitialView", true)
        viewState.value = when {
            showInitialView -> ViewState.InitialPrompt
            songsState is SongsState.Cleared -> ViewState.Playlists(playlistsState)
            else -> ViewState.Songs(songsState)
        }
        val value = viewState.value
        showingPlaylistResults.value =
            value is ViewState.Playlists && value.state is PlaylistsState.ShowResults
        showingInitialPrompt.value = value is ViewState.InitialPrompt
    }

    /**
     * Shows ConnectToSpotifyLoading first. On success it emits true and then calls getPlaylists,
     * which launches its own coroutine. Failed and NoInternetConnection both emit false, while
     * NotConnected emits no auth event at all.
     */
    fun onConnectToSpotifyResponse(authCode: String?) {
        launch {
            setPlaylistsState(PlaylistsState.ConnectToSpotifyLoading)
            when (spotifyRepo.connectSpotify(authCode)) {
                is SpotifyRepository.Result.Success -> {
                    authEvents.value = true
                    getPlaylists()
                }
                SpotifyRepository.Result.Failed,
                SpotifyRepository.Result.NoInternetConnection -> {
                    authEvents.value = false
                    setPlaylistsState(PlaylistsState.ConnectToSpotifyError)
                }
                SpotifyRepository.Result.NotConnected -> {
                    setPlaylistsState(PlaylistsState.ConnectToSpotify)
                }
            }
        }
    }

    /**
     * Does nothing unless enhanced encoding is enabled. It waits one second before polling, and it
     * starts background music after the loop ends, whether encoding succeeded, failed or timed
     * out.
     */
    fun onStoppedRecording(
        enhancedEncodingEnabled: Boolean,
        recordingStoppedTime: Long,
        musicSelected: Boolean,
        fileStateToStatus: () -> RecordingFileState.EncodingStatus?, startBackgroundMusic: () -> Unit
    ) {
        if (enhancedEncodingEnabled) {
            viewModelScope.launch {
                encodingState.value =
                    EnhancedEncodingViewState.FetchingYourPreview
                delay(1000)
                fetchingYourPreviewLoop(
                    recordingStoppedTime = recordingStoppedTime,
                    fileStateToStatus = fileStateToStatus
                )
                if (musicSelected) {
                    encodingState.value =
                        EnhancedEncodingViewState.BackgroundMusicInProgress
                    startBackgroundMusic()
                }
            }
        }
    }

    fun getPlaylists() {
        launch {
            setPlaylistsState(PlaylistsState.Loading)
            // currentToken() must return non-null here, or the !! throws.
            val result = spotifyRepo.fetchPlaylists(userPrefs.currentToken()!!)
            val state = when (result) {
                is SpotifyRepository.Result.Success -> {
                    // A null items list counts as empty and yields NoResultsFound.
                    val items = (result.response as SpotifyPlaylistsResponse).items.orEmpty()
                    if (items.isEmpty()) {
                        PlaylistsState.NoResultsFound
                    } else {
                        PlaylistsState.ShowResults(items)
                    }
                }
                SpotifyRepository.Result.NoInternetConnection -> {
                    PlaylistsState.NoInternetConnection
                }
                SpotifyRepository.Result.Failed,
                SpotifyRepository.Result.NotConnected -> {
                    // For a failed or unconnected fetch, a Spotify user sees a connection error,
                    // while anyone else, including when there is no current user, is asked to
                    // connect.
                    if (session.currentUser()?.isSpotifyUser == true) {
                        PlaylistsState.ConnectToSpotifyError
                    } else {
                        PlaylistsState.ConnectToSpotify
                    }
                }
            }
            setPlaylistsState(state)
        }
    }

    fun onViewCreate() {
        launch {
            // Shows Loading before any connection check, so the first screen never displays a
            // stale connect prompt.
            setPlaylistsState(PlaylistsState.Loading)

            // Without a signed-in user the connection check is skipped
            val isSpotifyUser = session.currentUser()?.isSpotifyUser != false
            val isSpotifyConnection = if (isSpotifyUser) {
                true
            } else {
                spotifyRepo.isSpotifyConnected(userPrefs.currentToken()!!)
            }
            if (isSpotifyConnection) {
                getPlaylists()
            } else {
                setPlaylistsState(PlaylistsState.ConnectToSpotify)
            }
        }
    }

    /**
     * Cleared stands for "no query" and is the only songs state that lets updateViewState show
     * playlists.
     */
    sealed class SongsState {
        object Loading : SongsState()

        object Cleared : SongsState()
        object NoInternetConnection : SongsState()
        object NoResultsFound : SongsState()
        data class ShowResults(val results: List<MusicItem>) : SongsState()
    }

    sealed class PlaylistsState {
        object Loading : PlaylistsState()
        object NoResultsFound : PlaylistsState()
        object NoInternetConnection : PlaylistsState()
        object ConnectToSpotify : PlaylistsState()
        object ConnectToSpotifyError : PlaylistsState()
        object ConnectToSpotifyLoading : PlaylistsState()
        /**
         * getPlaylists creates this state only with a non-empty list; an empty list becomes
         * NoResultsFound instead.
         */
        data class ShowResults(val results: List<SpotifyPlaylist>) : PlaylistsState()
    }

    sealed class ViewState {
        object InitialPrompt : ViewState()
        data class Playlists(val state: PlaylistsState) : ViewState()
        data class Songs(val state: SongsState) : ViewState()
    }

    sealed class WatchTutorialState {
        object Init : WatchTutorialState()
        object Loading : WatchTutorialState()
    }

    sealed class EnhancedEncodingViewState {
        object FetchingYourPreview : EnhancedEncodingViewState()
        /**
         * Carries the stop time that was passed into the polling loop.
         */
        data class Success(val recordingStoppedTime: Long) : EnhancedEncodingViewState()
        object Failed : EnhancedEncodingViewState()
        object BackgroundMusicInProgress : EnhancedEncodingViewState()
    }

    sealed class Events {
        /**
         * onWatchTutorialClicked relies on the default, so tutorial URLs are flagged for the
         * in-app browser.
         */
        data class OpenUrl(val url: String, val inAppBrowser: Boolean = true) : Events()

        object WatchTutorialError : Events()
        object Close : Events()
        /**
         * onMoreClicked sends this through playbackEvents, not events.
         */
        object ShowOptions : Events()
    }
}
