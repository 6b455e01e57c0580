package spotify

import anchor.api.SpotifyAuthenticationResponse

/**
 * Exchanges the authorization code that the Spotify sign-in returns for the account's tokens
 * (written from its caller, the legacy AuthenticationController). The redirect URI must be the one
 * the code was requested with.
 */
interface SpotifyAuthService {

    suspend fun exchangeCode(code: String, redirectUri: String): AuthResult

    sealed class AuthResult {
        class Success(val data: SpotifyAuthenticationResponse) : AuthResult()
        object Canceled : AuthResult()
        object NetworkError : AuthResult()
        object ServerError : AuthResult()
    }
}
