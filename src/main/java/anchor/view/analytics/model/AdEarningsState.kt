/*
 * Holds ad KPIs with host-read and automated chart entries, plus two preset states that have no
 * entries.
 */
package anchor.view.analytics.model

import anchor.view.charts.LongEntry

data class AdEarningsState(
    val adKpis: AdKpis,
    val hostReadAdsEntries: List<LongEntry>,
    val automatedAdsEntries: List<LongEntry>
) {
    companion object {
        /**
         * Despite its name, empty uses errorKpis, so its isError is true.
         */
        val empty = AdEarningsState(
            adKpis = AdKpis.errorKpis,
            hostReadAdsEntries = emptyList(),
            automatedAdsEntries = emptyList()
        )
        /**
         * default uses the non-error EMPTY KPIs.
         */
        val default = AdEarningsState(
            adKpis = AdKpis.defaultKpis,
            hostReadAdsEntries = emptyList(),
            automatedAdsEntries = emptyList()
        )
    }
}
