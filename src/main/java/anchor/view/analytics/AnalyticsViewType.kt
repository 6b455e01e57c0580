/*
 * Lists the row kinds an analytics list can show: headers, spacers, dividers, charts, legends and
 * KPI summaries, plus loading, error and tracking rows.
 */
package anchor.view.analytics

enum class AnalyticsViewType {

    GROUPING_HEADER,
    GROUPING_SUB_HEADER,
    SELECTABLE_GROUPING_HEADER,
    SELECTABLE_SUB_HEADER,
    SPACER,
    DIVIDER,
    HEADER,
    EMPTY,
    ERROR,
    SPOTIFY_CHARTS_ERROR,
    VIEW_MORE,
    EPISODE_CARD,
    KPI_SUMMARY,
    ADS_KPI_SUMMARY,
    ANALYTICS_LINE_CHART,
    ANALYTICS_LINE_CHART_LEGEND,
    DATE_RANGE_PICKER,
    ANALYTICS_ICON_GRAPH,
    ANALYTICS_BAR_GRAPH,
    ANALYTICS_PIE_GRAPH,
    ANALYTICS_PIE_GRAPH_LEGEND,
    LOADING,
    TRACKING,
    SUBSCRIPTION_KPI_SUMMARY,
    REVENUE_KPI_SUMMARY,
    IMPRESSIONS_SUMMARY,
    IMPRESSIONS_FEEDBACK,
    SPOTIFY_ONLY_SUBHEADING;

    companion object
}
