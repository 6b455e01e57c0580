/*
 * Returns a flow of subscription graph data for optional time bounds and metrics.
 */
package anchor.view.analytics.usecases.subscription

import kotlinx.coroutines.flow.Flow

interface GetSubscriptionAnalyticsGraphUseCase {
    operator fun invoke(
        timeRangeStart: Long?,
        timeRangeEnd: Long?,
        metrics: List<String>
    ): Flow<SubscriptionsGraphUIModel>
}
