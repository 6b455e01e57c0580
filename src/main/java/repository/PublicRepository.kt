package repository

import anchor.api.AnchorApi
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import javax.inject.Inject
import retrofit2.Call

/** The calls that need no signed-in show, such as whether a custom URL (vanity slug) is free. */
class PublicRepository @Inject constructor(
    val service: AnchorApi,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    suspend fun <T : Any> safeCall(call: Call<T>): NetworkResponse<T> = execute(call)
}
