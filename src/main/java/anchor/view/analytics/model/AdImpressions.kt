/*
 * Ad impression chart entries, split into host-read and automated series.
 */
package anchor.view.analytics.model

import anchor.view.charts.LongEntry

data class AdImpressions(
    val hostReadAdsData: List<LongEntry>,
    val automatedAdsData: List<LongEntry>
)
