/*
 * Turns authentication outcomes into one stream of signup events for the splash screen. Two
 * coroutines started at construction collect the controller's login and signup flows and map each
 * result onto a SpotifySignupEvent, tracking a completion analytics event on login success. When
 * the auth activity returns, onSpotifyAuthIntentReceived posts Loading, reads the response, then
 * either completes signup or emits Canceled or Error into the login flow, so those outcomes reach
 * the screen through the same collector.
 */
package anchor.view.sim

import anchor.view.AnchorViewModel
import anchor.view.sim.authenticator.SocialLoginResult
import anchor.view.splash.LoginType
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import livedata.SingleLiveEvent

class SplashViewModel @Inject constructor(
  private val authenticationController: AuthenticationController,
  private val analytics: Analytics,
  private val userPrefs: UserPreferences,
) : AnchorViewModel() {

  /**
   * Success is sent when a user has successfully logged in or signed up an account
   * Loading is sent while Spotify auth takes place
   * Canceled is sent when the user has cancelled out of the Spotify auth flow
   * An Error is sent when login or signup fails
   */
  sealed class SpotifySignupEvent {
    object Loading : SpotifySignupEvent()
    /**
     * Defaults to a new user, which is the only form this class sends.
     */
    data class Success(val isNewUser: Boolean = true) : SpotifySignupEvent()
    object Canceled : SpotifySignupEvent()
    sealed class Error : SpotifySignupEvent() {
      object DuplicateEmail : Error()
      object TooManyRequests : Error()
      object Generic : Error()
    }
  }

  /**
   * Written by both collectors and both public methods, all on viewModelScope, so the latest value
   * wins.
   */
  private val mutableSignupEvents = SingleLiveEvent<SpotifySignupEvent>()
  val signupEvents: SingleLiveEvent<SpotifySignupEvent> = mutableSignupEvents

  init {
    viewModelScope.launch {
      authenticationController.loginEventFlow.collect { result ->
        when (result) {
          is LogInManager.LoginResult.Success -> {
            // A login success is reported as a completed onboarding from the splash screen with
            // is_existing_account fixed to "false"; station_id is read at emission time.
            analytics.trackEvent(
              "onboarding_completed",
              mapOf(
                "onboarding_method" to LoginType.SPOTIFY.method,
                "started_from_view" to "splash_screen",
                "is_existing_account" to "false",
                "station_id" to userPrefs.stationId.toString(),
              ),
            )
            mutableSignupEvents.value = SpotifySignupEvent.Success()
          }
          is LogInManager.LoginResult.DateOfBirthRequired -> {
            // A required date of birth is not handled here and surfaces to the screen as a generic
            // error.
            mutableSignupEvents.value = SpotifySignupEvent.Error.Generic
          }
          is LogInManager.LoginResult.Canceled -> mutableSignupEvents.value =
            SpotifySignupEvent.Canceled
          is LogInManager.LoginResult.Error -> {
            mutableSignupEvents.value = SpotifySignupEvent.Error.Generic
          }
        }
      }
    }

    viewModelScope.launch {
      authenticationController.signupEventFlow.collect { event ->
        when (event) {
          // Only DuplicateEmail keeps its own type; the other listed errors collapse to Generic,
          // and any other signup event is ignored.
          SignupManager.SignupEvent.Error.DuplicateEmail ->
            mutableSignupEvents.value = SpotifySignupEvent.Error.DuplicateEmail
          SignupManager.SignupEvent.Error.InvalidDob,
          SignupManager.SignupEvent.Error.InvalidVanitySlug,
          SignupManager.SignupEvent.Error.Generic,
          SignupManager.SignupEvent.Error.TooManyRequests ->
            mutableSignupEvents.value = SpotifySignupEvent.Error.Generic
          else -> {}
        }
      }
    }
  }

  /**
   * Handles the result returned from the Spotify auth activity.
   * @param authResult the result code and intent returned by the Spotify auth activity
   */
  fun onSpotifyAuthIntentReceived(authResult: SpotifyAuthResult) {
    viewModelScope.launch {
      // Loading is posted before the suspending lookup so the screen can show progress while the
      // response is read.
      mutableSignupEvents.value = SpotifySignupEvent.Loading
      // Success hands the value to completeSpotifySignup, whose outcome arrives through the flows
      // collected in init; Canceled and Error are emitted into the login flow, where that
      // collector maps them to Canceled and Generic.
      when (val authenticationResponse = authenticationController.spotifyAuthenticator.getAuthenticationResponse(authResult)) {
        is SocialLoginResult.Success -> authenticationController.completeSpotifySignup(
          authenticationResponse.value
        )
        is SocialLoginResult.Canceled -> authenticationController.mutableLoginEventFlow.emit(LogInManager.LoginResult.Canceled)
        is SocialLoginResult.Error -> authenticationController.mutableLoginEventFlow.emit(LogInManager.LoginResult.Error.GenericSocial)
        else -> {}
      }
    }
  }

  fun onSpotifyOnBoardingStarted() {
    viewModelScope.launch {
      mutableSignupEvents.value = SpotifySignupEvent.Loading
      // Two events are sent per tap: the generic onboarding start tagged with the method, then a
      // button-specific one without properties.
      analytics.trackEvent("onboarding_started", mapOf("button" to LoginType.SPOTIFY.method))
      analytics.trackEvent("spotify_signup_button_tapped", null)
    }
  }
}
