package anchor.view.addsound.musictool

import anchor.api.MusicItem
import anchor.view.AnchorViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import repository.SpotifyRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

import anchor.service.prefs.UserPreferences

class SpotifyPlaylistViewModel @Inject constructor(
    val spotifyRepo: SpotifyRepository,
    val userPrefs: UserPreferences
) : AnchorViewModel() {
    sealed class ViewState {
        object Loading : ViewState()
        object Close : ViewState()
        object Error : ViewState()
        object Empty : ViewState()

        data class Songs(val songs: List<MusicItem>) : ViewState()
    }

    var selectedPlaylistId: String? = null

    val viewState: MutableLiveData<ViewState> = MutableLiveData()

    fun getPlaylistTracks(playlistId: String) {
        viewModelScope.launch {
            viewState.value = ViewState.Loading

            // A stored access token is required; if it is null, this throws NullPointerException
            // inside the coroutine, and the state stays Loading. It is the Spotify account's token,
            // which connecting stores and the music tool's playlists are read with.
            val accessToken = userPrefs.currentToken()!!
            val tracksResult = spotifyRepo.fetchPlaylistTracks(accessToken, playlistId)
            viewState.value = when(tracksResult) {
                // Unauthorized, Forbidden and Failed all lead to the same Error state.
                SpotifyRepository.TracksResult.Unauthorized, SpotifyRepository.TracksResult.Forbidden, SpotifyRepository.TracksResult.Failed ->
                    ViewState.Error

                is SpotifyRepository.TracksResult.Success -> {
                    val tracks = tracksResult.tracks.map {
                        it.asMusicItem()
                    }
                    // A successful empty playlist becomes Empty, not Error, so the two cases can
                    // be shown differently.
                    if (tracks.isEmpty()) ViewState.Empty else ViewState.Songs(tracks)
                }
            }
        }
    }
}
