/*
 * The closed outcome of loading ad analytics: Loaded data with optional KPIs, or Error with an
 * optional HTTP code.
 */
package anchor.view.analytics.model

sealed class AdAnalyticsState {

    data class Loaded(
        val kpis: AdKpiSummary?,
        val estimatedEarnings: EstimatedEarnings,
        val adImpressions: AdImpressions,
    ) : AdAnalyticsState()

    data class Error(val httpCode: Int? = null) : AdAnalyticsState()
}
