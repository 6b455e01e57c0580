/*
 * Runs the sign-in and sign-up flows for Spotify, Facebook and multi-show accounts, and reports
 * their outcomes as events on two shared flows. Spotify and Facebook paths first get credentials,
 * through a Spotify code exchange or the Facebook authenticator, then wrap them with the device id
 * in an AuthRequestBody. Login outcomes go to loginEventFlow and sign-up errors go to
 * signupEventFlow. A successful sign-up continues straight into a login with the same request
 * body, so its final result arrives on the login flow.
 */
package anchor.view.sim

import anchor.api.AuthRequestBody
import anchor.api.StationMetadataDto
import anchor.api.model.authentication.MultiShowCreationRequestBody
import anchor.view.sim.LogInManager.LoginResult
import anchor.view.sim.ShowSwitchManager.ShowSwitchResult
import anchor.view.sim.SignupManager.SignupEvent
import anchor.view.sim.authenticator.AppleAuthenticator
import anchor.view.sim.authenticator.FacebookAuthenticator
import anchor.view.sim.authenticator.GoogleAuthenticator
import anchor.view.sim.authenticator.SocialLoginResult
import anchor.view.sim.authenticator.SpotifyAuthenticator
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import anchor.service.prefs.UserPreferences
import spotify.SpotifyAuthService
import anchor.receiver.InstallReferrerHelper
import javax.inject.Inject

class AuthenticationController @Inject constructor(
    private val authService: SpotifyAuthService,
    private val deviceIdProvider: UserPreferences,
    private val logInManager: LogInManager,
    val showSwitchManager: ShowSwitchManager,
    private val signupManager: SignupManager,
    val appleAuthenticator: AppleAuthenticator,
    val facebookAuthenticator: FacebookAuthenticator,
    val googleAuthenticator: GoogleAuthenticator,
    val spotifyAuthenticator: SpotifyAuthenticator
) {
    /**
     * Created with no replay or buffer, so emit suspends until every current collector has taken
     * the value, and an event emitted while nobody collects is lost.
     */
    val mutableLoginEventFlow: MutableSharedFlow<LoginResult> = MutableSharedFlow()
    val loginEventFlow: SharedFlow<LoginResult> = mutableLoginEventFlow

    private val _signupEventFlow: MutableSharedFlow<SignupEvent> = MutableSharedFlow()
    val signupEventFlow: SharedFlow<SignupEvent> = _signupEventFlow

    suspend fun completeSpotifyLogin(code: String) {
        // The redirect URI passed here is the login callback, while completeSpotifySignup passes
        // the signup callback for the same exchange.
        val result = authService.exchangeCode(code, "anchorfmspotify://login/callback")
        when {
            result is SpotifyAuthService.AuthResult.Success -> {
                val body = AuthRequestBody.forSpotify(
                    accessToken = result.data.accessToken,
                    refreshToken = result.data.refreshToken,
                    deviceId = deviceIdProvider.getDeviceId()
                )
                loginWithRequest(body, isNewUser = false)
            }
            // Spotify cancellation and failures all map to the same GenericSocial error, and any
            // other AuthResult value falls through this when without emitting anything.
            result == SpotifyAuthService.AuthResult.Canceled ||
                result == SpotifyAuthService.AuthResult.NetworkError ||
                result == SpotifyAuthService.AuthResult.ServerError -> {
                mutableLoginEventFlow.emit(LoginResult.Error.GenericSocial)
            }
        }
    }

    suspend fun completeSpotifySignup(code: String) {
        val result = authService.exchangeCode(code, "anchorfmspotify://signup/callback")
        when {
            result is SpotifyAuthService.AuthResult.Success -> {
                val body = AuthRequestBody.forSpotify(
                    accessToken = result.data.accessToken,
                    refreshToken = result.data.refreshToken,
                    deviceId = deviceIdProvider.getDeviceId()
                )
                signupWithRequest(body)
            }
            result == SpotifyAuthService.AuthResult.Canceled ||
                result == SpotifyAuthService.AuthResult.NetworkError ||
                result == SpotifyAuthService.AuthResult.ServerError -> {
                _signupEventFlow.emit(SignupEvent.Error.Generic)
            }
        }
    }

    suspend fun createNewMultiShowUser(
        multiShowUserName: String,
        stationName: String,
        stationDescription: String,
        stationWebsite: String,
        stationLanguage: String?,
        referralId: String?
    ): ShowSwitchResult {
        // The caller's name becomes the podcast author, and stationWebsite is sent as the vanity
        // slug.
        val signupResult = signupManager.performMultiShowSignup(
            MultiShowCreationRequestBody(
                deviceId = deviceIdProvider.getDeviceId(),
                stationMetadata = StationMetadataDto(
                    podcastName = stationName,
                    podcastDescription = stationDescription,
                    podcastAuthorName = multiShowUserName,
                    podcastLanguage = stationLanguage
                ),
                vanitySlug = stationWebsite
            )
        )
        // The result is returned directly rather than emitted. For example, if users is null or
        // empty, or the first user has no stations, the result is Error; otherwise the switch
        // targets the first user's first station.
        return when (signupResult) {
            is SignupEvent.Error -> ShowSwitchResult.Error
            is SignupEvent.Success -> {
                // Switch to the first station of the first returned user
                val stationId = signupResult.authResponse.users?.firstOrNull()
                    ?.stations?.firstOrNull()
                    ?.stationId
                    ?: return ShowSwitchResult.Error
                val switchResult = showSwitchManager.switchUser(stationId)
                // switchUser returns a nullable result, and null is reported as Error.
                switchResult ?: ShowSwitchResult.Error
            }
        }
    }

    /**
     * Unlike the Spotify paths, a Facebook cancellation is reported as LoginResult.Canceled,
     * separately from errors. The install referral code is sent along with the profile and token.
     */
    suspend fun loginWithFacebook(host: Fragment) {
        when (
            val result = facebookAuthenticator.startAuthenticationFlow(host)
        ) {
            is SocialLoginResult.Success -> loginWithRequest(
                AuthRequestBody.forFacebook(
                    userName = result.value.name,
                    emailAddress = result.value.email,
                    accessToken = result.value.accessToken,
                    deviceId = deviceIdProvider.getDeviceId(),
                    referralCode = InstallReferrerHelper.referralCode
                ),
                isNewUser = false
            )
            is SocialLoginResult.Error -> mutableLoginEventFlow.emit(LoginResult.Error.GenericSocial)
            is SocialLoginResult.Canceled -> mutableLoginEventFlow.emit(LoginResult.Canceled)
        }
    }

    /**
     * The result from logInManager is emitted whether it is a success or an error. Collectors tell
     * the cases apart only by the LoginResult subtype.
     */
    suspend fun loginWithRequest(requestBody: AuthRequestBody, isNewUser: Boolean) {
        val loginResult = logInManager.loginExistingUser(requestBody, isNewUser)

        mutableLoginEventFlow.emit(loginResult)
    }
    /**
     * Only sign-up errors reach signupEventFlow. On success, the same request body is reused to
     * log in with isNewUser set to true, so the outcome is reported on the login flow instead.
     */
    private suspend fun signupWithRequest(requestBody: AuthRequestBody) {
        val singupResult = signupManager.performSignup(requestBody)
        when (singupResult) {
            is SignupEvent.Error -> _signupEventFlow.emit(singupResult)
            is SignupEvent.Success -> loginWithRequest(requestBody, isNewUser = true)
        }
    }
}
