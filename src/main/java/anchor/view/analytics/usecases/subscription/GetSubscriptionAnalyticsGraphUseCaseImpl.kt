package anchor.view.analytics.usecases.subscription

import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import repository.AnalyticsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSubscriptionAnalyticsGraphUseCaseImpl @Inject constructor(
    private val analyticsRepo: AnalyticsRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) : GetSubscriptionAnalyticsGraphUseCase {
    /**
     * Emits once per collection, so each collect repeats the request.
     */
    override fun invoke(
        timeRangeStart: Long?,
        timeRangeEnd: Long?,
        metrics: List<String>
    ): Flow<SubscriptionsGraphUIModel> = flow {
        val subscriptionsResponse = analyticsRepo.execute(
            analyticsRepo.api.getSubscriptionDailyMetrics(
                organisation = analyticsRepo.session.organisationId(),
                types = metrics.joinToString(","),
                timeRangeStart = timeRangeStart?.div(1000),
                timeRangeEnd = timeRangeEnd?.div(1000),
                podcastId = analyticsRepo.session.podcastId()
            )
        )
        val data = when (subscriptionsResponse) {
            is NetworkResponse.Success -> {
                // A missing series becomes empty data of the same type, so all three slots are
                // always filled.
                SubscriptionsGraphUIModel(
                    subscriptionsGraphGrowthData = subscriptionsResponse.data.activeSubscribers?.toSubscriptionAnalyticsData(
                        SubscriptionAnalyticsMetricType.GROWTH
                    )
                        ?: SubscriptionAnalyticsData(type = SubscriptionAnalyticsMetricType.GROWTH),
                    subscriptionsGraphCancellationData = subscriptionsResponse.data.canceledSubscribers?.toSubscriptionAnalyticsData(
                        SubscriptionAnalyticsMetricType.CANCELLATION
                    )
                        ?: SubscriptionAnalyticsData(type = SubscriptionAnalyticsMetricType.CANCELLATION),
                    subscriptionsGraphRetentionData = subscriptionsResponse.data.renewedSubscribers?.toSubscriptionAnalyticsData(
                        SubscriptionAnalyticsMetricType.RETENTION
                    )
                        ?: SubscriptionAnalyticsData(type = SubscriptionAnalyticsMetricType.RETENTION),
                )
            }
            else -> SubscriptionsGraphUIModel.errorModel
        }
        emit(data)
    }.flowOn(coroutineContextProvider.network)
}
