/*
 * Pairs an AnalyticsDateRange with the title, argument and selection a scroll view item needs.
 */
package anchor.view.analytics

import anchor.view.charts.DateRangeHorizontalScrollView

data class DateRangeItem(
    val dateRange: AnalyticsDateRange,
    override val titleStringResId: Int,
    override val titleArg: Int?,
    override val isSelected: Boolean
) : DateRangeHorizontalScrollView.Item
