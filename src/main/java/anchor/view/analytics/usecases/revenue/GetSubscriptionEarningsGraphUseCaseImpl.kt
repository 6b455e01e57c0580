/*
 * Loads daily subscription earnings for the session's station between optional millisecond bounds
 * and flattens the returned rows into chart points on the network context. Failures yield an empty
 * list flagged isError, with the HTTP code when one is available.
 */
package anchor.view.analytics.usecases.revenue

import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.view.charts.LongEntry
import repository.AnalyticsRepository
import anchor.api.model.analytics.SubscriptionDailyEarningMetricsResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetSubscriptionEarningsGraphUseCaseImpl @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : GetSubscriptionEarningsGraphUseCase {
    override suspend fun invoke(
        timeRangeStart: Long?,
        timeRangeEnd: Long?
    ) =  withContext(coroutineContextProvider.network) {
        // Bounds are sent to the API in seconds, and null bounds are passed through as null.
        val startTime = timeRangeStart?.div(1000)
        val endTime = timeRangeEnd?.div(1000)
        val response = analyticsRepository.executeRequest(
            analyticsRepository.analyticsApi.getSubscriptionDailyEarningGraphMetrics(
                stationId = analyticsRepository.session.stationId(),
                timeRangeStart = startTime,
                timeRangeEnd = endTime,
                userId = analyticsRepository.session.userId()
            )
        )

        // An Error without an HTTP code reports errorCode 0.
        when (response) {
            is NetworkResponse.Success<SubscriptionDailyEarningMetricsResponse> -> {
                val response = response.data
                val rows = response.data?.rows
                // Each row is a timestamp followed by any number of earning values, and each value
                // becomes its own point at that time. For example, [1_700_000_000, 1.5, 2.25]
                // gives two points at x 1_700_000_000_000 with y 150 and 225.
                val timeStampEarnings = rows?.flatMap { row ->
                    val timeStamp = row[0] as Number?
                    val earnings = row.drop(1)

                    // A null timestamp maps to 0 and a null earning to 0f, so a null value still
                    // produces a point.
                    earnings.map { earnings ->
                        LongEntry(
                            x = (timeStamp?.toLong()?.times(1000) ?: 0L).toFloat(),
                            y = ((earnings as Number?)?.toDouble()?.times(100))?.toFloat() ?: 0f,
                            timestamp = timeStamp?.toLong()?.times(1000) ?: 0L
                        )
                    }
                }
                // Missing rows give an empty list that is not flagged as an error.
                SubscriptionEarningsGraphMetrics(subscriptions = timeStampEarnings ?: emptyList())
            }

            is NetworkResponse.Error -> SubscriptionEarningsGraphMetrics(
                errorCode = response.httpCode ?: 0,
                subscriptions = emptyList<LongEntry>(),
                isError = true
            )
            else -> SubscriptionEarningsGraphMetrics(subscriptions = emptyList<LongEntry>(), isError = true)
        }
    }

}
