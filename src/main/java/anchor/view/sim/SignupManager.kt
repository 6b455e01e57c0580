/*
 * Turns signup network calls into SignupEvent values: a success carries the authentication
 * response, known HTTP error codes map to specific error objects, and everything else becomes
 * Generic. The two paths differ in request type, in what 422 means, and in that only performSignup
 * logs failures to analytics.
 */
package anchor.view.sim

import anchor.api.AuthRequestBody
import anchor.api.AuthenticationResponse
import anchor.api.UserApi
import anchor.api.model.authentication.MultiShowCreationRequestBody
import anchor.api.util.NetworkResponse
import anchor.view.splash.SignupRepo
import javax.inject.Inject
import anchor.util.analytics.Analytics

class SignupManager @Inject constructor(
    private val userRepo: SignupRepo,
    private val analytics: Analytics
) {

    sealed class SignupEvent {
        data class Success(val authResponse: AuthenticationResponse): SignupEvent()
        sealed class Error: SignupEvent() {
            object DuplicateEmail: Error()
            object TooManyRequests: Error()
            object InvalidDob: Error()
            object InvalidVanitySlug: Error()
            object Generic: Error()
        }
    }

    suspend fun performMultiShowSignup(body: MultiShowCreationRequestBody): SignupEvent {
        return when (val result = userRepo.createMultiShow(body)) {
            is NetworkResponse.Success -> { SignupEvent.Success(result.data) }
            is NetworkResponse.Error -> when (result.httpCode) {
                // For multi-show creation a 422 becomes InvalidVanitySlug, whereas the same code
                // in performSignup becomes InvalidDob.
                409 -> SignupEvent.Error.DuplicateEmail
                429 -> SignupEvent.Error.TooManyRequests
                422 -> SignupEvent.Error.InvalidVanitySlug
                else -> SignupEvent.Error.Generic
            }
            else -> SignupEvent.Error.Generic
        }
    }

    suspend fun performSignup(request: AuthRequestBody): SignupEvent {
        val signupParams = request
        // Gets UserApi from the repository's api client, builds the createUser call and passes it
        // to execute, whose NetworkResponse is matched below.
        return when (val result = userRepo.execute(userRepo.apiClient.getApi(UserApi::class.java).createUser(signupParams))) {
            is NetworkResponse.Success -> { SignupEvent.Success(result.data) }
            is NetworkResponse.Error -> {
                // Failure details are logged before mapping; code and error body are sent as
                // strings, so a 409 is reported with reason "409".
                analytics.trackEvent("signup_failed", mapOf(
                    "type" to signupParams.loginType,
                    "reason" to "${result.httpCode}",
                    "body" to "${result.errorBody}"
                ))
                when (result.httpCode) {
                    409 -> SignupEvent.Error.DuplicateEmail
                    429 -> SignupEvent.Error.TooManyRequests
                    422 -> SignupEvent.Error.InvalidDob
                    else -> SignupEvent.Error.Generic
                }}
            else -> SignupEvent.Error.Generic
        }
    }

}
