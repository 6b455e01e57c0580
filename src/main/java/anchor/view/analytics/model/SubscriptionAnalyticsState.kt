/*
 * Subscription analytics result: either subscriber KPI counts with engagement metrics, or an error
 * with an optional code.
 */
package anchor.view.analytics.model

sealed interface SubscriptionAnalyticsState {

    data class SubscriptionKPIs(
        val totalSubscribers: Int,
        val newSubscribers: Int,
        val episodesInSubscription: Int,
        val numberOfRetainedSubs: Int,
        val numberOfCancelledSubs: Int,
        val engagementMetrics: EngagementMetricsUi,
    ) : SubscriptionAnalyticsState {
        companion object {
            /**
             * All counts are zero and the engagement metrics come from their default constructor.
             */
            val EMPTY = SubscriptionKPIs(0, 0, 0, 0, 0, EngagementMetricsUi())
        }
    }

    class SubscriptionKpiError(val errorCode: Int?) : SubscriptionAnalyticsState
}
