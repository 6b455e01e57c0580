/*
 * Builds one analytics request that asks for daily impressions and impressions by source over the
 * same window in seconds, runs it on the network context, and turns the reply into a
 * SpotifyImpressionState. The podcast id comes from the session, the user id from the repository's
 * session, and the date range supplies the bounds. The repository both builds and executes the API
 * call. Success is returned only when both series come back non-empty, and every other outcome
 * becomes an Error.
 */
package anchor.view.analytics.usecases.impressions

import anchor.api.model.analytics.AnalyticsInclude
import anchor.api.model.analytics.BaseOptions
import anchor.api.model.analytics.Options
import anchor.api.model.analytics.PodcastAnalyticsRequest
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.view.analytics.AnalyticsDateRange
import anchor.view.analytics.model.ImpressionSourceItem
import anchor.view.analytics.model.SpotifyImpressionState
import anchor.view.analytics.model.TopImpressionsSources
import anchor.view.charts.LongEntry
import session.Session
import repository.AnalyticsRepository
import anchor.api.model.analytics.PodcastAnalyticsResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext
import q.formatToString

class GetSpotifyImpressionStateUseCaseImpl @Inject constructor(
    private val session: Session,
    private val analyticsRepository: AnalyticsRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : GetSpotifyImpressionStateUseCase {
    override suspend fun invoke(dateRange: AnalyticsDateRange) = withContext(coroutineContextProvider.network) {
        val podcastId = session.podcastId()
        // Converts millis to whole seconds by integer division, e.g. 1_700_000_123_456 becomes
        // 1_700_000_123, and a null bound stays null.
        val startTime = dateRange.getStartTimeMillis()?.div(1000)
        val endTime = dateRange.getEndTimeMillis()?.div(1000)
        // Both includes get identical start and end options, so the two series always cover the
        // same window.
        val req = PodcastAnalyticsRequest(
            include = arrayListOf(
                AnalyticsInclude.DAILY_IMPRESSIONS,
                AnalyticsInclude.IMPRESSIONS_BY_SOURCE
            ),
            options = Options(
                dailyImpressions = BaseOptions(
                    startTime = startTime.toString(),
                    endTime = endTime.toString()
                ),
                impressionsBySource = BaseOptions(
                    startTime = startTime.toString(),
                    endTime = endTime.toString()
                )
            )
        )

        val response = analyticsRepository.executeRequest(
            analyticsRepository.analyticsApi.getAnalyticsOptions(
                stationId = podcastId,
                userId = analyticsRepository.session.userId(),
                query = req
            )
        )
        // HTTP failures carry their code into Error, and any other response variant maps to
        // Error(null).
        when (response) {
            is NetworkResponse.Success<PodcastAnalyticsResponse> -> {
                val response = response.data
                val dailyImpressionsData =
                    response.dailyImpressions?.data?.value?.map {
                        // Dates arrive in seconds and are scaled back to millis for the chart,
                        // e.g. 1_700_000_000 becomes 1_700_000_000_000 for both x and timestamp.
                        LongEntry(
                            x = (it.date * 1000).toFloat(),
                            y = it.value.toFloat(),
                            timestamp = it.date * 1000
                        )
                    }
                // A missing source block becomes an empty list instead of null, so the checks
                // below only need isNotEmpty.
                val sources = response.impressionsBySource?.data?.value?.map {
                    ImpressionSourceItem(
                        progressBarTitle = it.displayName,
                        progressBarValue = it.value,
                        displayText = it.value.formatToString(100000)
                    )
                } ?: emptyList()
                // The largest source value sets the bar scale. It is 0 when there are no sources,
                // though that case ends in Error below.
                val maxImpressionsBySource = sources.maxOfOrNull { it.progressBarValue } ?: 0
                val dailyImpressions = dailyImpressionsData ?: emptyList()
                // A missing or empty list on either side yields Error(null) rather than a partial
                // Success.
                when (dailyImpressions.isNotEmpty() && sources.isNotEmpty()) {
                    true -> {
                        SpotifyImpressionState.Success(
                            dailyImpressions = dailyImpressions,
                            topImpressionsSources = TopImpressionsSources(
                                maxAmount = maxImpressionsBySource,
                                sources = sources
                            )
                        )
                    }

                    false -> {
                        SpotifyImpressionState.Error(null)
                    }
                }
            }

            is NetworkResponse.Error -> SpotifyImpressionState.Error(response.httpCode)
            else -> SpotifyImpressionState.Error(null)
        }
    }
}
