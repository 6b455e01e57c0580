package repository

import anchor.api.AnchorApi
import anchor.api.DistributionInfo
import anchor.api.DistributionRequest
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import anchor.service.prefs.UserPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The show's distribution: its RSS feed and the platforms it is listed on. The last answer the
 * server gave is kept, so screens read it without asking again.
 */
@Singleton
class DistributionRepository @Inject constructor(
    private val api: AnchorApi,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    private val info = MutableStateFlow<DistributionInfo?>(null)

    /** The last distribution fetched; null until one arrives. */
    val distributionInfo: StateFlow<DistributionInfo?> = info

    /** Each distribution fetched, from the last one on. */
    val infoFlow: Flow<DistributionInfo> = info.filterNotNull()

    suspend fun getDistribution(stationId: Int, userId: Int): NetworkResponse<DistributionInfo> {
        val response = await(api.getUserDistribution(stationId, userId))
        if (response is NetworkResponse.Success) info.value = response.data
        return response
    }

    suspend fun fetchDistribution(userId: Int, stationId: Int): NetworkResponse<DistributionInfo> =
        getDistribution(stationId, userId)

    suspend fun refreshDistribution(stationId: Int, userId: Int): NetworkResponse<DistributionInfo> =
        getDistribution(stationId, userId)

    /** Turns the show's RSS feed on. */
    suspend fun enableRss(stationId: Int, userId: Int): NetworkResponse<Unit> =
        await(api.updateUserDistribution(stationId, DistributionRequest(userId, isRssFeedEnabled = true)))

    /** Sets the author email of the show's RSS feed; null removes it. */
    suspend fun setRssEmail(stationId: Int, userId: Int, email: String?): NetworkResponse<Unit> =
        await(api.updateUserDistribution(stationId,
            DistributionRequest(userId, podcastAuthorEmail = email, removePodcastAuthorEmail = email == null)))

    /** Saves the show's listing [urlRequest] on the platform [platformName]. */
    suspend fun saveExternalPlatformLink(
        podcastId: Int,
        platformName: String,
        showId: Int,
        urlRequest: String,
    ): NetworkResponse<Unit> = await(api.updateUserDistribution(podcastId,
        DistributionRequest(UserPreferences.userId!!.toInt(), externalLinks = mapOf(platformName to urlRequest))))
}
