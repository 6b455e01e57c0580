/*
 * Turns the user's login and password-reset actions into events the screens observe, and runs each
 * login attempt through the injected AuthenticationController. Each login entry point first emits
 * Loading, then either hands a request body to the controller or puts a LogInManager.LoginResult
 * onto the controller's mutableLoginEventFlow. A collector started in init reads the controller's
 * loginEventFlow for the ViewModel's whole life and maps each LogInManager.LoginResult to a
 * LoginEvent, or to a navigation event when a date of birth is needed. Password reset is separate:
 * it calls the user API directly and reports through its own event stream.
 */
package anchor.view.sim

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import anchor.api.AuthRequestBody
import anchor.api.ResetPasswordRequest
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import anchor.view.sim.authenticator.SocialLoginResult
import anchor.view.splash.LoginType
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import anchor.receiver.InstallReferrerHelper
import anchor.repositories.UserRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import livedata.SingleLiveEvent

class LoginViewModel @Inject constructor(
        private val authController: AuthenticationController,
        private val analytics: Analytics,
        private val userRepo: UserRepo
) : AnchorViewModel() {

    /**
     * Screens the login flow can move to; only ShowDateOfBirthFragment carries data, the pending
     * login needed to finish after the date is entered.
     */
    sealed class NavigationEvent {
        object ShowSelectLoginFragment : NavigationEvent()
        object ShowEmailLoginFragment : NavigationEvent()
        object ShowForgotPasswordFragment : NavigationEvent()
        data class ShowDateOfBirthFragment(val request: DateOfBirthRequest) : NavigationEvent()
    }

    /**
     * Written in init when a login result needs a date of birth before it can complete.
     */
    val navigationEventsMutable = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: SingleLiveEvent<NavigationEvent>
        get() = navigationEventsMutable

    /**
     * UI-facing login states; the nesting keeps social-provider errors apart from email/password
     * errors, so a screen can match on Error.Social or Error.Email as a group.
     */
    sealed class LoginEvent {
        data class Success(val isNewUser: Boolean) : LoginEvent()
        object Loading : LoginEvent()
        object Canceled : LoginEvent()
        sealed class Error : LoginEvent() {
            sealed class Social : Error() {
                data class AccountNotLinked(val loginType: LoginType) : Social()
                object Generic : Social()
            }
            sealed class Email : Error() {
                object TooManyLoginAttempts : Email()
                object InvalidEmailOrPassword : Email()
                object Generic : Email()
                object UnableToConnectToServer : Email()
            }
        }
    }

    /**
     * Created with no replay or buffer, so an emit with no active collector returns at once and
     * the event is dropped, and with collectors it suspends until each has taken the value.
     */
    private val loginEventsMutable = MutableSharedFlow<LoginEvent>()
    val loginEvents: SharedFlow<LoginEvent>
        get() = loginEventsMutable

    /**
     * Outcomes of resetPassword; Success carries the address the reset was requested for.
     */
    sealed class ResetPasswordEvent {
        data class Success(val email: String) : ResetPasswordEvent()
        object Error : ResetPasswordEvent()
        object Loading : ResetPasswordEvent()
    }

    private val resetPasswordEventsMutable = SingleLiveEvent<ResetPasswordEvent>()
    val resetPasswordEvents: SingleLiveEvent<ResetPasswordEvent>
        get() = resetPasswordEventsMutable

    /**
     * Launched once per ViewModel in viewModelScope, so results are translated for as long as the
     * ViewModel lives and collection stops when that scope is cancelled.
     */
    init {
        viewModelScope.launch {
            authController.loginEventFlow.collect { result ->
                when (result) {
                    is LogInManager.LoginResult.Success -> {
                        loginEventsMutable.emit(LoginEvent.Success(isNewUser = result.isNewUser))
                    }
                    is LogInManager.LoginResult.Canceled -> {
                        loginEventsMutable.emit(LoginEvent.Canceled)
                    }
                    is LogInManager.LoginResult.Error -> {
                        // Error results split by kind: AccountNotLinked and GenericSocial become
                        // Social errors, and the remaining four become Email errors.
                        when (result) {
                            is LogInManager.LoginResult.Error.AccountNotLinked -> {
                                loginEventsMutable.emit(LoginEvent.Error.Social.AccountNotLinked(
                                        loginType = result.loginType
                                ))
                            }
                            is LogInManager.LoginResult.Error.GenericSocial -> {
                                loginEventsMutable.emit(LoginEvent.Error.Social.Generic)
                            }
                            is LogInManager.LoginResult.Error.InvalidEmailOrPassword -> {
                                loginEventsMutable.emit(LoginEvent.Error.Email.InvalidEmailOrPassword)
                            }
                            is LogInManager.LoginResult.Error.TooManyLoginAttempts -> {
                                loginEventsMutable.emit(LoginEvent.Error.Email.TooManyLoginAttempts)
                            }
                            is LogInManager.LoginResult.Error.UnableToConnectToServer -> {
                                loginEventsMutable.emit(LoginEvent.Error.Email.UnableToConnectToServer)
                            }
                            is LogInManager.LoginResult.Error.Generic -> {
                                loginEventsMutable.emit(LoginEvent.Error.Email.Generic)
                            }
                        }
                    }
                    is LogInManager.LoginResult.DateOfBirthRequired -> {
                        // Emits Canceled first so the Loading state emitted at the start of the
                        // attempt is ended before the date-of-birth screen is requested.
                        loginEventsMutable.emit(LoginEvent.Canceled)
                        // Keeps the request body, the server response and the new-user flag
                        // together so the login can be completed after the date of birth is
                        // supplied.
                        val dobRequest = DateOfBirthRequest(
                                authRequestBody = result.authRequestBody,
                                authResponse = result.authenticationResponse,
                                isNewUser = result.isNewUser,
                        )
                        // Set through the LiveData value, not emitted on the login flow, so it
                        // reaches navigation observers rather than loginEvents collectors.
                        navigationEventsMutable.value =
                                NavigationEvent.ShowDateOfBirthFragment(dobRequest)
                    }
                }
            }
        }
    }

    /**
     * Records which button was tapped, using the login type's method as the "type" attribute.
     */
    fun logLoginButtonTap(type: LoginType) {
        analytics.logEvent(
                name = "login_button_tapped",
                attributes = mapOf("type" to type.method),
        )
    }

    /**
     * Builds an email login body with this device's id and passes isNewUser = false; the outcome
     * arrives later through loginEventFlow, not from this call.
     */
    fun onEmailLogin(email: String, password: String) {
        viewModelScope.launch {
            loginEventsMutable.emit(LoginEvent.Loading)
            val body = AuthRequestBody.forEmailLogin(
                    emailAddress = email,
                    password = password,
                    deviceId = UserPreferences.deviceId()
            )
            authController.loginWithRequest(body, false)
        }
    }

    /**
     * The Fragment is handed to the controller, which runs the Facebook sign-in from it; results
     * come back through loginEventFlow.
     */
    fun onFacebookLogin(fragment: Fragment) {
        viewModelScope.launch {
            loginEventsMutable.emit(LoginEvent.Loading)
            authController.loginWithFacebook(fragment)
        }
    }

    /**
     * Reads the finished Google sign-in task. On success it builds a Google body that also carries
     * the install referral code. On error or cancel it puts the matching LoginResult onto the
     * controller's flow, so the init collector reports it like any other result.
     */
    fun onGoogleLogin(task: Task<GoogleSignInAccount>) {
        viewModelScope.launch {
            loginEventsMutable.emit(LoginEvent.Loading)
            val result = authController.googleAuthenticator.authenticateGoogleRequest(task)
            when (result) {
                is SocialLoginResult.Success -> {
                    val googleAuth = result.value
                    val body = AuthRequestBody.forGoogle(
                            userName = googleAuth.displayName,
                            emailAddress = googleAuth.email,
                            accessToken = googleAuth.accessToken,
                            deviceId = UserPreferences.deviceId(),
                            referralCode = InstallReferrerHelper.referralCode
                    )
                    authController.loginWithRequest(body, false)
                }
                is SocialLoginResult.Error -> {
                    // Every Google failure is reported as the generic social error, not an email
                    // error.
                    authController.mutableLoginEventFlow.emit(LogInManager.LoginResult.Error.GenericSocial)
                }
                is SocialLoginResult.Canceled -> {
                    authController.mutableLoginEventFlow.emit(LogInManager.LoginResult.Canceled)
                }
            }
        }
    }

    /**
     * Only shows loading and logs the tap; the Spotify result arrives separately through
     * onSpotifyLoginResult.
     */
    fun onSpotifyLogin() {
        viewModelScope.launch {
            loginEventsMutable.emit(LoginEvent.Loading)
            logLoginButtonTap(type = LoginType.SPOTIFY)
        }
    }

    /**
     * Exchanges the Spotify auth result for a response. A successful one is finished by the
     * controller's completeSpotifyLogin rather than loginWithRequest. Errors and cancels follow
     * the same path as Google.
     */
    fun onSpotifyLoginResult(result: SpotifyAuthResult) {
        viewModelScope.launch {
            loginEventsMutable.emit(LoginEvent.Loading)
            val authResult = authController.spotifyAuthenticator.getAuthenticationResponse(result)
            when (authResult) {
                is SocialLoginResult.Success -> {
                    authController.completeSpotifyLogin(authResult.value)
                }
                is SocialLoginResult.Error -> {
                    authController.mutableLoginEventFlow.emit(LogInManager.LoginResult.Error.GenericSocial)
                }
                is SocialLoginResult.Canceled -> {
                    authController.mutableLoginEventFlow.emit(LogInManager.LoginResult.Canceled)
                }
            }
        }
    }

    /**
     * Handles the URI returned from Apple sign-in.
     */
    fun onAppleLoginResult(uri: Uri) {
        viewModelScope.launch {
            loginEventsMutable.emit(LoginEvent.Loading)
            val result = authController.appleAuthenticator.authenticateAppleRequest(uri)
            when (result) {
                is SocialLoginResult.Success -> {
                    val appleAuth = result.value
                    val body = AuthRequestBody.forApple(
                            accessToken = appleAuth.accessToken,
                            codeVerifier = appleAuth.codeVerifier,
                            deviceId = UserPreferences.deviceId()
                    )
                    // Unlike the email and Google paths, which pass false, the new-user flag here
                    // comes from the Apple authenticator's result.
                    authController.loginWithRequest(body, isNewUser = appleAuth.isNewUser)
                }
                // Error and Canceled are matched by value, not with is, so these two results are
                // single objects.
                SocialLoginResult.Error -> {
                    authController.mutableLoginEventFlow.emit(LogInManager.LoginResult.Error.GenericSocial)
                }
                SocialLoginResult.Canceled -> {
                    authController.mutableLoginEventFlow.emit(LogInManager.LoginResult.Canceled)
                }
            }
        }
    }

    /**
     * Reports progress and outcome through resetPasswordEvents only. It never touches loginEvents
     * or the controller.
     */
    fun resetPassword(email: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly here is
            // allowed.
            resetPasswordEventsMutable.value = ResetPasswordEvent.Loading
            val body = ResetPasswordRequest(email)
            val response = userRepo.safeCall(userRepo.api.resetPassword(body))
            // Only NetworkResponse.Success becomes Success with the requested address; each other
            // listed response, SuccessNoContent included, becomes the single Error event.
            when (response) {
                is NetworkResponse.Success -> {
                    resetPasswordEventsMutable.value = ResetPasswordEvent.Success(email)
                }
                is NetworkResponse.Error, is NetworkResponse.Canceled, is NetworkResponse.SuccessNoContent -> {
                    resetPasswordEventsMutable.value = ResetPasswordEvent.Error
                }
            }
        }
    }
}
