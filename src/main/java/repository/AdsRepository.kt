package repository

import anchor.api.AutomatedAdsApi
import anchor.api.model.automatedads.toLocal
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import javax.inject.Inject
import retrofit2.Call
import session.Session

/**
 * The automated ads calls of the show: the ad categories and the ones the show excludes.
 */
class AdsRepository @Inject constructor(
    val api: AutomatedAdsApi,
    val session: Session,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    /** The signed-in user's ids, under the name some callers use. */
    val userSession: Session get() = session

    suspend fun <T : Any> executeRequest(call: Call<T>): NetworkResponse<T> = execute(call)

    /** The commerce platform callers' name for [execute]. */
    suspend fun <T : Any> handleResponse(call: Call<T>): NetworkResponse<T> = execute(call)

    /** The show's automated ads status from the server; null when the fetch failed. */
    suspend fun getAutomatedAds(): anchor.api.model.automatedads.AutomatedAdsLocal? =
        (execute(api.getAutomatedAds(session.stationId(), session.userId())) as? NetworkResponse.Success)?.data?.toLocal(session.stationId())
}
