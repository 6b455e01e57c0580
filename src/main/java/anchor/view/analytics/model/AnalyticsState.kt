/*
 * Analytics screen state; the defaults give no items, no loading and no error.
 */
package anchor.view.analytics.model

import anchor.view.analytics.AnalyticsItem

data class AnalyticsState(
    val chartItems: List<AnalyticsItem> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)
