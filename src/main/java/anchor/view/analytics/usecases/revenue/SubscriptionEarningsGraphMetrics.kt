/*
 * Holds graph points for subscription earnings, plus an error flag and code.
 */
package anchor.view.analytics.usecases.revenue

import anchor.view.charts.LongEntry

data class SubscriptionEarningsGraphMetrics(
    val isError: Boolean = false,
    val errorCode: Int = 0,
    val subscriptions: List<LongEntry>
)
