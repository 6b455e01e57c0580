/*
 * Three revenue KPI variants that share a base holding amount, currency and error flag.
 */
package anchor.view.analytics.model

sealed class RevenueKpi(
    val value: Long,
    val currency: String,
    val isError: Boolean
) {
    /**
     * Subclasses take isError before currency and reorder them for the base constructor.
     */
    class EstimatedHRARevenue(value: Long, isError: Boolean, currency: String) :
        RevenueKpi(value, currency, isError)

    class EstimatedAARevenue(value: Long, isError: Boolean, currency: String) :
        RevenueKpi(value, currency, isError)

    class EstimatedSubscriptionRevenue(value: Long, isError: Boolean, currency: String) :
        RevenueKpi(value, currency, isError)
}
