/*
 * Contract for loading ad earnings charts and KPIs for one analytics date range.
 */
package anchor.view.analytics.usecases.revenue

import anchor.view.analytics.AnalyticsDateRange
import anchor.view.analytics.model.AdEarningsState

interface GetAdEarningsAnalyticsUseCase {
    suspend operator fun invoke(dateRange: AnalyticsDateRange): AdEarningsState
}
