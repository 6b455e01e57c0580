/*
 * Revenue KPI result; isError and errorCode default to a success state.
 */
package anchor.view.analytics.usecases.revenue

import anchor.view.analytics.model.RevenueEarning

data class SubscriptionRevenueUiModel(
    val isError: Boolean = false,
    val errorCode: Int = 0,
    val subscription: RevenueEarning
)
