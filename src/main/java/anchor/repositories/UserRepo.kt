package anchor.repositories

import anchor.api.AuthenticationResponse
import anchor.api.RefreshAccessTokenRequestBody
import anchor.api.SwitchShowRequestBody
import anchor.api.UserApi
import anchor.api.UserIdOnlyRequest
import anchor.api.UsersListResponse
import anchor.api.mapNetwork
import anchor.api.util.NetworkResponse
import anchor.persistence.RealmManager
import anchor.service.prefs.UserPreferences
import javax.inject.Inject
import retrofit2.Call

/** The account's repository: sign-in, sign-up and password calls of UserApi, answered as NetworkResponse. */
class UserRepo @Inject constructor(
    val api: UserApi,
    val userPrefs: UserPreferences,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    suspend fun <T : Any> safeCall(call: Call<T>): NetworkResponse<T> = await(call)

    /** The signed-in user as the store holds it. */
    fun getUser(): anchor.api.model.user.User? = anchor.persistence.UserStore.getUser()

    /** Signs in to another of the account's shows. */
    suspend fun switchStation(stationId: Int): NetworkResponse<AuthenticationResponse> =
        safeCall(api.switchShow(SwitchShowRequestBody(stationId, userPrefs.deviceId())))

    /** A new access token for [refreshToken] (the API client's token refresh). */
    suspend fun refreshAccessToken(refreshToken: String): NetworkResponse<AuthenticationResponse> =
        await(api.refreshAccessToken(RefreshAccessTokenRequestBody(refreshToken)))

    /** Asks the server to send the signed-in user's verification email again. */
    suspend fun resendVerificationEmail(): NetworkResponse<Any> =
        await(api.resendVerificationEmail(UserIdOnlyRequest(userPrefs.userId.orEmpty())))

    /** The users with these ids (several joined with commas), as the signed-in user asks for them. */
    /** The signed-in user's followers: the friends a joint recording can invite. */
    suspend fun fetchFriends(): NetworkResponse<UsersListResponse> {
        val userId = userPrefs.userId?.toIntOrNull() ?: 0
        return await(api.getFollowers(userId, userId)).mapNetwork()
    }

    suspend fun fetchUsers(userIds: String): NetworkResponse<UsersListResponse> =
        await(api.getUsers(userIds, userPrefs.userId.orEmpty())).mapNetwork()

    /** Fetches this user (the signed-in one by default) and keeps it in the store, where the screens read it. */
    suspend fun fetchUser(userId: String = userPrefs.userId.orEmpty()): NetworkResponse<UsersListResponse> =
        fetchUsers(userId).also { response ->
            val users = (response as? NetworkResponse.Success)?.data?.users.orEmpty()
            if (users.isNotEmpty()) RealmManager.executeTransaction { realm -> realm.copyToRealmOrUpdate(users) }
        }
}
