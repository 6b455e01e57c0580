package anchor.view.splash

import anchor.api.UpdateBirthdateBody
import anchor.api.UserApi
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import anchor.api.util.NkrAuth
import anchor.repositories.CoroutineContextProvider
import base.BaseRepository
import anchor.service.prefs.UserPreferences as PreferenceKeys

class SignupRepo(
    val apiInteractor: ApiInteractor,
    val userPrefs: PreferenceKeys,
    coroutineContextProvider: CoroutineContextProvider
) : BaseRepository(coroutineContextProvider) {
    suspend fun updateBirthday(
        request: AuthenticationController.DateOfBirthRequest,
        birthdate: String?,
        nkrAuth: NkrAuth?
    ): NetworkResponse<Any> {
        // Only the first user in the auth response is used. A null user list or a missing token
        // returns a bare Error without making a network call.
        val user = request.authResponse.users?.first()
        val authToken = request.authResponse.authToken
        if (user == null || authToken == null) {
            return NetworkResponse.Error()
        }
        // A caller-supplied NkrAuth wins; otherwise one is built from the user's id and the auth
        // token.
        val nkrAuthial = nkrAuth ?: NkrAuth.from(user.userId!!, authToken = authToken)
        val call = apiInteractor.getApi(UserApi::class.java)
            .updateBirthdate(
                UpdateBirthdateBody(user.userId!!, birthdate),
                nkrAuthial.nkrAuthDeviceId, nkrAuthial.nkrAuthUserId,
                nkrAuthial.nkrAuthTimestamp, nkrAuthial.nkrAuthSignature
            )
        return executeCall(call)
    }
}
