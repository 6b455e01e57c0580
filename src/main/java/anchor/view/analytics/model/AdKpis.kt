/*
 * Revenue KPIs for automated and host-read ads, with an error flag, plus a normal preset and an
 * error preset.
 */
package anchor.view.analytics.model

data class AdKpis(
    val automatedAdsKpi: RevenueEarning?,
    val hostReadAdsKpi: RevenueEarning?,
    val isError: Boolean
) {
    companion object {
        val defaultKpis = AdKpis(
            automatedAdsKpi = RevenueEarning.EMPTY,
            hostReadAdsKpi = RevenueEarning.EMPTY,
            isError = false
        )
        /**
         * isError is true here and matches the ERROR values, so either one can be checked.
         */
        val errorKpis = AdKpis(
            automatedAdsKpi = RevenueEarning.ERROR,
            hostReadAdsKpi = RevenueEarning.ERROR,
            isError = true
        )
    }
}
