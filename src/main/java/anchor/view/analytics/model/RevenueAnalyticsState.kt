/*
 * Revenue analytics state whose only variant carries an optional subscription revenue earning.
 */
package anchor.view.analytics.model

sealed class RevenueAnalyticsState {
    data class RevenueAnalyticsKpi(
        val estimatedSubscriptionRevenue: RevenueEarning?
    ) : RevenueAnalyticsState()
}
