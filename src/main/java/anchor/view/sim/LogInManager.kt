/*
 * Turns a login API call into a LoginResult for the caller. loginExistingUser sends the request
 * through the user repository, then asks for a date of birth, records the session, or tracks an
 * analytics event and maps the failure to an error case. Both session-recording paths finish in
 * onUserLoggedIn, which writes the login flags to the preferences and suspends until the partner
 * ids have been fetched.
 */
package anchor.view.sim

import anchor.api.AuthRequestBody
import anchor.api.AuthenticationResponse
import anchor.api.util.NetworkResponse
import anchor.service.pushnotifications.AnchorFirebaseMessagingService
import anchor.view.home.onboardingsteps.OnboardingStepsStatus
import anchor.view.splash.LoginType
import anchor.repositories.UserRepo
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import q.PartnerIdsManager
import q.UserSessionManager

class LogInManager @Inject constructor(
    val authRepository: UserRepo,
    val userSessionManager: UserSessionManager,
    val settingsManager: UserPreferences,
    val analytics: Analytics
) {

    sealed class LoginResult {
        data class Success(val isNewUser: Boolean, val loginType: LoginType) : LoginResult()
        object Canceled : LoginResult()
        /**
         * Returned before any session or preference is written, carrying the original request and
         * the server response.
         */
        data class DateOfBirthRequired(
            val isNewUser: Boolean,
            val authRequestBody: AuthRequestBody,
            val authenticationResponse: AuthenticationResponse
        ) : LoginResult()

        sealed class Error : LoginResult() {
            object InvalidEmailOrPassword : Error()
            object UnableToConnectToServer : Error()
            object TooManyLoginAttempts : Error()
            data class AccountNotLinked(val loginType: LoginType) : Error()
            object Generic : Error()
            object GenericSocial : Error()
        }
    }

    suspend fun loginExistingUser(
        authRequestBody: AuthRequestBody, rememberLogin: Boolean
    ): LoginResult {
        when (val authResult = authRepository.safeCall(authRepository.api.login(authRequestBody))) {
            is NetworkResponse.Success -> {
                // Only the first user in the response is checked; a null or empty users list gives
                // null here, so no birthdate is asked for.
                val birthdate = authResult.data.users?.firstOrNull()

                // Only an explicit false asks for a birthdate; a null hasValidBirthdate lets the
                // login go through.
                val isDateOfBirthRequired =
                    birthdate != null && birthdate.hasValidBirthdate == false

                if (isDateOfBirthRequired) {
                    return LoginResult.DateOfBirthRequired(
                        authRequestBody = authRequestBody,
                        authenticationResponse = authResult.data,
                        isNewUser = rememberLogin
                    )
                } else if (rememberLogin) {
                    // With rememberLogin set, the response is recorded as a migrated account,
                    // onboarding milestones are reset and the user is treated as new.
                    userSessionManager.onAccountMigrated(
                        authResult.data, userConfirmationResendSuccess = false
                    )
                    UserPreferences.milestonesStatus = OnboardingStepsStatus.HAS_STEPS_TO_COMPLETE
                    return onUserLoggedIn(true, authRequestBody.getLoginTypeEnum())
                } else {
                    // Without rememberLogin, this is an ordinary sign-in of a returning user.
                    userSessionManager.onLogin(authResult.data)
                    return onUserLoggedIn(false, authRequestBody.getLoginTypeEnum())
                }
            }
            is NetworkResponse.Error -> {
                // With no HTTP code, the reason is recorded as the text "null".
                val errorAnalytics = mapOf(
                    "type" to authRequestBody.loginType,
                    "reason" to authResult.httpCode.toString()
                )
                analytics.trackEvent("user_login_failed", errorAnalytics)
                return when {
                    // A 403 means wrong credentials for email logins; for any other login type it
                    // means no account is linked to that type.
                    authResult.httpCode == 403 -> if (authRequestBody.getLoginTypeEnum() == LoginType.EMAIL) LoginResult.Error.InvalidEmailOrPassword else LoginResult.Error.AccountNotLinked(
                        authRequestBody.getLoginTypeEnum()
                    )
                    authResult.httpCode == 429 -> LoginResult.Error.TooManyLoginAttempts // Too Many Requests
                    // A null code means no HTTP response came back at all.
                    authResult.httpCode == null -> LoginResult.Error.UnableToConnectToServer // Unable to reach server
                    else -> LoginResult.Error.Generic
                }
            }
            // A response with no content and a canceled call both map to Generic, not to Canceled.
            NetworkResponse.SuccessNoContent -> return LoginResult.Error.Generic
            NetworkResponse.Canceled -> return LoginResult.Error.Generic
        }
    }

    /**
     * The partner-id callback must call back exactly once: if it never does, the caller stays
     * suspended, and a second resume would throw IllegalStateException.
     */
    suspend fun onUserLoggedIn(isNewUser: Boolean, loginType: LoginType): LoginResult =
        suspendCancellableCoroutine { continuation ->
            settingsManager.isLoggedInBoolean = true
            // New users have not yet seen post-onboarding and start the Tools tab in NUX mode;
            // returning users are marked as having seen it, without NUX mode.
            settingsManager.didSeePostOnboarding = !isNewUser
            settingsManager.showNuxMode = isNewUser
            settingsManager.isNewUser = isNewUser

            // Push token registration is skipped when no JWT is stored; the stored push token is
            // registered for the user now signed in.
            settingsManager.jwt?.let {
                AnchorFirebaseMessagingService.registerToken(settingsManager.pushToken) {}
            }

            // The login completes once the partner ids have been refreshed
            userSessionManager.partnerIdsManager.fetchPartnerIds(PartnerIdsManager.Trigger.LOGIN) {
                continuation.resume(LoginResult.Success(isNewUser, loginType))
            }
        }
}
