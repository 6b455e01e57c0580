package repository

import anchor.api.AnalyticsApi
import anchor.api.model.analytics.SingleValueResponse
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import javax.inject.Inject
import retrofit2.Call
import session.Session

/**
 * The analytics calls of the signed-in user's show (written from the analytics screens and use
 * cases): [api] with the [session]'s ids, each call run through [execute].
 */
class AnalyticsRepository @Inject constructor(
    val api: AnalyticsApi,
    val session: Session,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    /** The same API, under the name some callers use. */
    val analyticsApi: AnalyticsApi get() = api

    suspend fun <T : Any> executeRequest(call: Call<T>): NetworkResponse<T> = execute(call)

    suspend fun <T : Any> executeCall(call: Call<T>): NetworkResponse<T> = execute(call)

    /** The show's plays over all time, asked for as [userId]. */
    suspend fun fetchTotalPlays(userId: Int): NetworkResponse<SingleValueResponse> =
        execute(api.getTotalPlays(session.stationId(), userId))
}
