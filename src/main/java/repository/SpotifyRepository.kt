package repository

import anchor.api.AnchorApi
import anchor.api.SpotifyApi
import anchor.api.model.spotifyapi.SpotifyPlaylistsResponse
import anchor.api.model.spotifyapi.SpotifyTrack
import anchor.service.prefs.UserPreferences
import java.io.IOException
import retrofit2.Call
import anchor.api.SpotifyAuthenticationResponse
import anchor.api.SwapSpotifyAuthTokenRequest
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Spotify account calls: swapping the code a Spotify login returns for the account's tokens.
 */
@Singleton
class SpotifyRepository @Inject constructor(
    val spotifyApi: AnchorApi,
    val spotifyWebApi: SpotifyApi,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    /** The coroutine contexts the calls run on, under the name some callers use. */
    val connectivityMonitor: CoroutineContextProvider get() = coroutineContextProvider

    sealed class AuthResult {
        data class Success(val response: Any) : AuthResult()
        object Canceled : AuthResult()
        object Failed : AuthResult()
        object Unknown : AuthResult()
    }

    sealed class SpotifyAuthResult {
        data class Success(val response: SpotifyAuthenticationResponse) : SpotifyAuthResult()
        object Error : SpotifyAuthResult()
    }

    /**
     * Swaps the login's code for tokens; [redirectUri] must be the one the code was requested
     * with. An answer without a body is Unknown.
     */
    suspend fun exchangeAuthCode(code: String, redirectUri: String?): AuthResult =
        when (val response = await(spotifyApi.swapSpotifyAuthCode(SwapSpotifyAuthTokenRequest(code, redirectUri)))) {
            is NetworkResponse.Success -> AuthResult.Success(response.data)
            is NetworkResponse.Canceled -> AuthResult.Canceled
            is NetworkResponse.Error -> AuthResult.Failed
            is NetworkResponse.SuccessNoContent -> AuthResult.Unknown
        }

    /** The API the music tool's calls go through, under the name it reads. */
    val api: AnchorApi get() = spotifyApi

    sealed class Result {
        data class Success(val response: Any) : Result()
        object Failed : Result()
        object NoInternetConnection : Result()
        object NotConnected : Result()
    }

    /** The music tool's name for [await]. */
    suspend fun <T> safeCall(call: Call<T>): NetworkResponse<T> = await(call)

    /**
     * Connects the user's Spotify account from the code its authorization returned: the code is
     * swapped for tokens and the access token stored for the music tool. No code is NotConnected.
     */
    suspend fun connectSpotify(authCode: String?): Result {
        if (authCode == null) return Result.NotConnected
        return when (val result = exchangeSpotifyAuthCode(authCode)) {
            is SpotifyAuthResult.Success -> {
                UserPreferences.setCurrentToken(result.response.accessToken)
                Result.Success(result.response)
            }
            SpotifyAuthResult.Error -> Result.Failed
        }
    }

    /**
     * The user's Spotify playlists, read with their Spotify [accessToken]: Success holds the
     * SpotifyPlaylistsResponse; a refused token is NotConnected, a failed connection
     * NoInternetConnection.
     */
    suspend fun fetchPlaylists(accessToken: String): Result =
        when (val response = await(spotifyWebApi.getMyPlaylists("Bearer $accessToken", PLAYLISTS_LIMIT))) {
            is NetworkResponse.Success -> Result.Success(response.data)
            is NetworkResponse.SuccessNoContent -> Result.Success(SpotifyPlaylistsResponse())
            is NetworkResponse.Error -> when {
                response.httpCode == 401 || response.httpCode == 403 -> Result.NotConnected
                response.exception is IOException -> Result.NoInternetConnection
                else -> Result.Failed
            }
            is NetworkResponse.Canceled -> Result.Failed
        }

    /** Whether Spotify accepts [accessToken]: its playlists can be read with it. */
    suspend fun isSpotifyConnected(accessToken: String): Boolean = fetchPlaylists(accessToken) is Result.Success

    sealed class TracksResult {
        data class Success(val tracks: List<SpotifyTrack>) : TracksResult()
        object Unauthorized : TracksResult()
        object Forbidden : TracksResult()
        object Failed : TracksResult()
    }

    /**
     * The tracks of a Spotify playlist, read with the user's Spotify [accessToken]; an answer of
     * 401 is Unauthorized, 403 Forbidden, any other failure Failed.
     */
    suspend fun fetchPlaylistTracks(accessToken: String, playlistId: String): TracksResult =
        when (val response = await(spotifyWebApi.getPlaylistTracks("Bearer $accessToken", playlistId, PLAYLIST_TRACKS_LIMIT))) {
            is NetworkResponse.Success -> TracksResult.Success(response.data.items.orEmpty().mapNotNull { it.track })
            is NetworkResponse.SuccessNoContent -> TracksResult.Success(emptyList())
            is NetworkResponse.Error -> when (response.httpCode) {
                401 -> TracksResult.Unauthorized
                403 -> TracksResult.Forbidden
                else -> TracksResult.Failed
            }
            is NetworkResponse.Canceled -> TracksResult.Failed
        }

    suspend fun exchangeSpotifyAuthCode(code: String): SpotifyAuthResult =
        when (val result = exchangeAuthCode(code, null)) {
            is AuthResult.Success -> SpotifyAuthResult.Success(result.response as SpotifyAuthenticationResponse)
            else -> SpotifyAuthResult.Error
        }

    private companion object {
        /** The most tracks the Spotify API hands out in one page. */
        const val PLAYLIST_TRACKS_LIMIT = 100

        /** The most playlists the Spotify API hands out in one page. */
        const val PLAYLISTS_LIMIT = 50
    }
}
