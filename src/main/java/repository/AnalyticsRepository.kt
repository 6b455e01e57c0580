package repository

import anchor.api.AnalyticsApi
import anchor.api.model.analytics.PlaysResponse
import anchor.api.model.analytics.SingleValueResponse
import anchor.api.response.AnalyticsData
import anchor.api.response.AnalyticsResponse
import anchor.api.response.AnalyticsRow
import anchor.api.response.Colors
import anchor.api.response.GeoAssets
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import anchor.service.prefs.UserPreferences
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

    private val stationId: Int get() = UserPreferences.stationId ?: 0

    suspend fun getPlaysByStats(userId: String?, start: Long?, end: Long?, bucketSeconds: Int?): NetworkResponse<PlaysResponse> =
        await(api.getPlaysAnalyticsData(stationId, userId.asId(), start, end, bucketSeconds))

    suspend fun getTotalPlaysForUser(userId: String?): NetworkResponse<SingleValueResponse> = await(api.getTotalPlays(stationId, userId.asId()))

    suspend fun getTotalDownloadsForUser(userId: String?): NetworkResponse<SingleValueResponse> = await(api.getAudienceSize(stationId, userId.asId()))

    suspend fun getGeoAnalyticsData(userId: String?): NetworkResponse<AnalyticsResponse> = await(api.getPlaysByGeoAnalyticsData(stationId, userId.asId())).toRows()

    suspend fun getTopEpisodesAnalyticsData(userId: String?): NetworkResponse<AnalyticsResponse> =
        await(api.getTopEpisodesAnalyticsData(stationId, userId.asId(), TOP_EPISODES_LIMIT)).toRows()

    suspend fun getAgeAnalyticsData(userId: String?): NetworkResponse<AnalyticsResponse> = await(api.getPlaysByAgeRange(stationId, userId.asId())).toRows()

    suspend fun getGenderAnalyticsData(userId: String?): NetworkResponse<AnalyticsResponse> = await(api.getPlaysByGender(stationId, userId.asId())).toRows()

    /** Listening platforms (Spotify's own data). */
    suspend fun getSpotifyAnalyticsData(userId: String?): NetworkResponse<AnalyticsResponse> = await(api.getPlaysByListeningPlatform(stationId, userId.asId())).toRows()

    /** The answer as the chart builders read it: each row a list of values, colours and flags by name. */
    private fun NetworkResponse<anchor.api.model.analytics.AnalyticsResponse>.toRows(): NetworkResponse<AnalyticsResponse> =
        when (this) {
            is NetworkResponse.Success -> NetworkResponse.Success(AnalyticsResponse(data.data?.let { answer ->
                AnalyticsData(
                    answer.rows.map { row -> AnalyticsRow().apply { row.forEach { add(it ?: "") } } },
                    answer.assets?.let { GeoAssets().apply { putAll(it) } },
                    answer.colors?.let { Colors().apply { putAll(it) } }
                )
            }))
            is NetworkResponse.Error -> this
            NetworkResponse.Canceled -> NetworkResponse.Canceled
            NetworkResponse.SuccessNoContent -> NetworkResponse.SuccessNoContent
        }

    /** The stored user id as the API takes it (0 when there is none). */
    private fun String?.asId(): Int = this?.toIntOrNull() ?: 0

    private companion object {
        const val TOP_EPISODES_LIMIT = 10
    }
}
