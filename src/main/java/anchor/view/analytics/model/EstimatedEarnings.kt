/*
 * Estimated earnings chart entries, split into host-read and automated ad series.
 */
package anchor.view.analytics.model

import anchor.view.charts.LongEntry

data class EstimatedEarnings(
    val hostReadAdsData: List<LongEntry>,
    val automatedAdsData: List<LongEntry>
)
