package repository

import anchor.api.UserApi
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import javax.inject.Inject
import retrofit2.Call
import session.Session

/**
 * The account and podcast settings calls of the user API, run on the network context and handed
 * back as a NetworkResponse.
 */
class SettingsRepository @Inject constructor(
    val api: UserApi,
    val session: Session,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {
    /** The same API under the name some callers use. */
    val service: UserApi get() = api

    /** The signed-in user's ids. */
    val userProvider: Session get() = session

    suspend fun <T : Any> request(call: Call<T>): NetworkResponse<T> = execute(call)

    suspend fun <T : Any> safeCall(call: Call<T>): NetworkResponse<T> = execute(call)
}
