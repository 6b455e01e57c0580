/*
 * Fetches daily subscription metrics for the session's station and user and emits one
 * SubscriptionsGraphUIModel each time the flow is collected. The flow is cold: the request runs
 * only on collection, and flowOn moves that work onto the provider's network context while the
 * collector keeps its own context. A successful response is split into growth, cancellation and
 * retention series through toSubscriptionAnalyticsData. Any other response becomes the shared
 * error model.
 */
package anchor.view.analytics.usecases.subscription

import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import repository.AnalyticsRepository
import anchor.api.model.analytics.SubscriptionGraphResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSubscriptionAnalyticsGraphUseCaseImpl @Inject constructor(
    private val analyticsRepo: AnalyticsRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) : GetSubscriptionAnalyticsGraphUseCase {
    override fun invoke(
        timeRangeStart: Long?,
        timeRangeEnd: Long?,
        metrics: List<String>
    ): Flow<SubscriptionsGraphUIModel> = flow {
        // Both time bounds are divided by 1000, so 5000 becomes 5, and null bounds stay null.
        // Metrics are joined with commas, so ["a", "b"] becomes "a,b".
        val subscriptionsResponse = analyticsRepo.execute(
            analyticsRepo.api.getSubscriptionDailyMetrics(
                stationId = analyticsRepo.session.stationId(),
                metrics = metrics.joinToString(","),
                timeRangeStart = timeRangeStart?.div(1000),
                timeRangeEnd = timeRangeEnd?.div(1000),
                userId = analyticsRepo.session.userId()
            )
        )
        val data = when (subscriptionsResponse) {
            is NetworkResponse.Success<SubscriptionGraphResponse> -> {
                // A missing metric block falls back to empty series with isError false, so one
                // absent metric does not mark the whole graph as failed.
                SubscriptionsGraphUIModel(
                    isError = false,
                    growth = subscriptionsResponse.data.activeSubscribers?.toSubscriptionAnalyticsData(
                        SubscriptionAnalyticsMetricType.GROWTH
                    )
                        ?: SubscriptionAnalyticsData(label = SubscriptionAnalyticsMetricType.GROWTH, spotify = emptyList(), offPlatform = emptyList(), isError = false),
                    cancellationRate = subscriptionsResponse.data.canceledSubscribers?.toSubscriptionAnalyticsData(
                        SubscriptionAnalyticsMetricType.CANCELLATION
                    )
                        ?: SubscriptionAnalyticsData(label = SubscriptionAnalyticsMetricType.CANCELLATION, spotify = emptyList(), offPlatform = emptyList(), isError = false),
                    retention = subscriptionsResponse.data.renewedSubscribers?.toSubscriptionAnalyticsData(
                        SubscriptionAnalyticsMetricType.RETENTION
                    )
                        ?: SubscriptionAnalyticsData(label = SubscriptionAnalyticsMetricType.RETENTION, spotify = emptyList(), offPlatform = emptyList(), isError = false),
                )
            }
            else -> SubscriptionsGraphUIModel.errorModel
        }
        emit(data)
    }.flowOn(coroutineContextProvider.network)
}
