package repository

import anchor.api.AnchorApi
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

    suspend fun exchangeSpotifyAuthCode(code: String): SpotifyAuthResult =
        when (val result = exchangeAuthCode(code, null)) {
            is AuthResult.Success -> SpotifyAuthResult.Success(result.response as SpotifyAuthenticationResponse)
            else -> SpotifyAuthResult.Error
        }
}
