/*
 * Declares the callbacks that analytics screen views invoke on user actions, such as taps on KPIs,
 * headers, impressions feedback and retry, plus a hook for when a tracked section is seen.
 */
package anchor.view.analytics

import anchor.view.analytics.model.Kpi
import anchor.view.analytics.model.RevenueKpi
import anchor.view.analytics.model.SubscriptionKpi

interface AnalyticsClickListener {
    fun onTrackingViewViewed(section: Section)
    fun onKpiClicked(kpi: Kpi)
    fun onSubscriptionKpiClicked(subscriptionKPI: SubscriptionKpi)
    fun onRevenueKpiClicked(revenueKPI: RevenueKpi)
    fun onSelectableHeaderClicked(dialogData: AnalyticsItem.SelectableHeaderDialogData)
    /**
     * Receives whether the user is touching the line chart, so the start and end of a touch come
     * as separate calls.
     */
    fun onLineChartInteraction(isInteracting: Boolean)
    fun onLineChartEmptyCTAClicked()
    fun onAnalyticsDateRangeChanged(dateRange: AnalyticsDateRange, dateRangeType: AnalyticsItem.DateRangeType)
    fun onImpressionsSummaryClicked()
    fun onEmptyImpressionsSummaryClicked()
    fun onImpressionsFeedbackThumbsUpClicked()
    fun onImpressionsFeedbackThumbsDownClicked()
    /**
     * The chart type tells the handler which list to expand, and the method below collapses it.
     */
    fun onShowMoreViewClicked(analyticsChartType: AnalyticsChartType)
    fun onShowLessViewClicked(analyticsChartType: AnalyticsChartType)
    fun onEpisodeCardClicked(playCount: Int)
    fun onRetryButtonClicked()
}
