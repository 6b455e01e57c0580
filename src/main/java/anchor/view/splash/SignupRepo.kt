/*
 * Wraps the user API calls that the sign-up flow needs. Each built call goes through the inherited
 * execute, so callers get a NetworkResponse. The interactor and preferences stay public so the
 * view model can use them directly.
 */
package anchor.view.splash

import anchor.api.AuthenticationResponse
import anchor.api.UpdateBirthdateBody
import anchor.api.UserApi
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import anchor.api.util.NkrAuth
import anchor.repositories.CoroutineContextProvider
import anchor.api.model.authentication.MultiShowCreationRequestBody
import anchor.repositories.Repository
import anchor.view.sim.DateOfBirthRequest
import anchor.service.prefs.UserPreferences

class SignupRepo(
    val apiInteractor: ApiInteractor,
    val userPrefs: UserPreferences,
    coroutineContextProvider: CoroutineContextProvider
) : Repository(coroutineContextProvider) {
    val apiClient: ApiInteractor get() = apiInteractor

    suspend fun createMultiShow(body: MultiShowCreationRequestBody): NetworkResponse<AuthenticationResponse> =
        execute(apiInteractor.getApi(UserApi::class.java).createMultiShowUser(body))

    suspend fun updateDateOfBirth(
        request: DateOfBirthRequest,
        birthdate: String,
        nkrAuth: NkrAuth? = null
    ): NetworkResponse<Unit> {
        // Only the first user is used. A null list or a null token returns Error below, but an
        // empty list makes first() throw.
        val user = request.authResponse.users?.first()
        val authToken = request.authResponse.authToken
        if (user == null || authToken == null) {
            return NetworkResponse.Error()
        }
        // An NkrAuth passed by the caller is used first. Otherwise one is made from the user id
        // and auth token, and its four parts are sent as separate request arguments.
        val nkrAuthial = nkrAuth ?: NkrAuth.from(user.userId!!, authToken = authToken)
        val call = apiInteractor.getApi(UserApi::class.java)
            .updateBirthdate(
                UpdateBirthdateBody(user.userId!!, birthdate),
                nkrAuthial.nkrAuthDeviceId, nkrAuthial.nkrAuthUserId,
                nkrAuthial.nkrAuthTimestamp, nkrAuthial.nkrAuthSignature
            )
        // Any failure reaches the caller as a NetworkResponse from execute, not as a thrown call.
        return execute(call)
    }
}
