/*
 * Describes every row an analytics list can hold as one sealed hierarchy. Each row class passes a
 * fixed AnalyticsViewType to the base constructor, so a row's view type is known from its class
 * alone and never changes. Rows that need data are data classes, compared by all their fields;
 * rows that need none are objects. Some nested types are not rows but values that rows carry:
 * LineData, the chart empty and error states, the dialog data and DateRangeType. The companion
 * checks a set of chart lines for any point above zero.
 */
package anchor.view.analytics

import anchor.view.analytics.model.KPIState
import anchor.view.analytics.model.Kpi
import anchor.view.analytics.model.RevenueKpi
import anchor.view.analytics.model.SubscriptionKpi
import anchor.view.charts.LongEntry
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

/**
 * A row of an analytics list. Each kind names the [AnalyticsViewType] that AnalyticsAdapter draws
 * it with.
 */
sealed class AnalyticsItem(val viewType: AnalyticsViewType) {

    /**
     * The padding fields hold dimension resource ids, not pixels; null means no override is given.
     */
    data class GroupingHeader(
        val title: String,
        val subtitle: String? = null,
        @DimenRes val horizontalPaddingOverride: Int? = null,
        @DimenRes val topPadding: Int? = null
    ) : AnalyticsItem(AnalyticsViewType.GROUPING_HEADER)

    data class GroupingSubHeader(
        val title: String,
        val subtitle: String? = null,
        @DimenRes val horizontalPaddingOverride: Int? = null
    ) : AnalyticsItem(AnalyticsViewType.GROUPING_SUB_HEADER)

    /** What the sheet opened from a selectable header shows. */
    data class SelectableHeaderDialogData(
        val title: String,
        val message: String,
        val positiveCta: String,
        val subtext: String? = null,
        val subtextIcon: Drawable? = null
    )

    /**
     * Carries the text of the sheet it opens, so the row alone holds what a tap shows.
     */
    data class SelectableHeader(
        val title: String,
        val selectableHeaderDialogData: SelectableHeaderDialogData,
        @DimenRes val horizontalPaddingOverride: Int? = null,
        @DimenRes val bottomPadding: Int? = null
    ) : AnalyticsItem(AnalyticsViewType.SELECTABLE_GROUPING_HEADER)

    data class SelectableSubHeader(
        val title: String,
        val selectableHeaderDialogData: SelectableHeaderDialogData,
        @DimenRes val horizontalPaddingOverride: Int? = null
    ) : AnalyticsItem(AnalyticsViewType.SELECTABLE_SUB_HEADER)

    /**
     * heightRes is a dimension resource id, so the spacer height follows that resource's value on
     * the device.
     */
    data class Separator(@DimenRes val heightRes: Int) : AnalyticsItem(AnalyticsViewType.SPACER)

    /**
     * Objects carry no data; every Divider row is the same instance, and all of them compare
     * equal.
     */
    object Divider : AnalyticsItem(AnalyticsViewType.DIVIDER)

    data class Header(val title: String) : AnalyticsItem(AnalyticsViewType.HEADER)

    data class Empty(
        val description: String,
        @DimenRes val horizontalPaddingOverride: Int? = null
    ) : AnalyticsItem(AnalyticsViewType.EMPTY)

    object Error : AnalyticsItem(AnalyticsViewType.ERROR)

    object SpotifyChartsError : AnalyticsItem(AnalyticsViewType.SPOTIFY_CHARTS_ERROR)

    object Loading : AnalyticsItem(AnalyticsViewType.LOADING)

    object SpotifyOnlySubheading : AnalyticsItem(AnalyticsViewType.SPOTIFY_ONLY_SUBHEADING)

    object ImpressionsFeedback : AnalyticsItem(AnalyticsViewType.IMPRESSIONS_FEEDBACK)

    /**
     * isExpanded is part of equality, so a toggled View More row is a different value from the one
     * before it.
     */
    data class ViewMore(
        val chartType: AnalyticsChartType,
        val isExpanded: Boolean
    ) : AnalyticsItem(AnalyticsViewType.VIEW_MORE)

    /**
     * publishDate is kept as a number next to displayDate, which is already text to show.
     */
    data class EpisodeCard(
        val episodeId: Int,
        val playCount: Int,
        val publishDate: Long,
        val episodeName: String,
        val displayDate: String
    ) : AnalyticsItem(AnalyticsViewType.EPISODE_CARD)

    /**
     * Each of the four Kpi values may itself hold a null value.
     */
    data class KpiSummary(
        val totalPlays: Kpi,
        val playsPerEpisode: Kpi,
        val audienceSize: Kpi,
        val followers: Kpi
    ) : AnalyticsItem(AnalyticsViewType.KPI_SUMMARY)

    data class AdsKpiSummary(val automatedAdsRpm: Kpi.AutomatedAdsRpm) :
        AnalyticsItem(AnalyticsViewType.ADS_KPI_SUMMARY)

    /**
     * The two counts are nullable, so an unknown count stays apart from a count of zero.
     */
    data class SubscriptionKpiSummary(
        val totalSubscribers: SubscriptionKpi.TotalSubscribers,
        val newSubscribers: SubscriptionKpi.NewSubscribers,
        val retentionRate: SubscriptionKpi.RetentionRate,
        val cancellationRate: SubscriptionKpi.CancellationRate,
        val episodesInSubscription: SubscriptionKpi.EpisodesInSubscription,
        val growth: SubscriptionKpi.Growth,
        val numberOfCancelledSubs: Int?,
        val numberOfRetainedSubs: Int?,
        val state: KPIState,
        val headerLink: SubscriptionKpi.HeaderLink
    ) : AnalyticsItem(AnalyticsViewType.SUBSCRIPTION_KPI_SUMMARY)

    /**
     * Any of the three revenues may be null.
     */
    data class RevenueKpiSummary(
        val automatedAdsRevenue: RevenueKpi?,
        val hostReadAdsRevenue: RevenueKpi?,
        val subscriptionRevenue: RevenueKpi?
    ) : AnalyticsItem(AnalyticsViewType.REVENUE_KPI_SUMMARY)

    data class ImpressionsSummary(val impressionsValue: Int) :
        AnalyticsItem(AnalyticsViewType.IMPRESSIONS_SUMMARY)

    /** One line of a line chart: its points (x in epoch seconds), colour and currency. */
    data class LineData(
        val label: String,
        val entries: List<LongEntry>,
        @ColorInt val color: Int,
        val currencyCode: String? = null,
        val isEnabled: Boolean = true,
        val isHorizontalBezier: Boolean = false
    )

    data class LineChartEmptyData(
        val title: String,
        val description: String,
        val ctaText: String?
    )

    data class LineChartErrorState(
        val title: String,
        val description: String? = null
    )

    /**
     * By default a chart is not ready, shows no title, shows its count label and has no empty or
     * error state.
     */
    data class LineChartData(
        val lineDatas: List<LineData>,
        val dateRanges: List<DateRangeItem> = emptyList(),
        val isDataReady: Boolean = false,
        val showSpotifyOnlyMessage: Boolean = false,
        val emptyData: LineChartEmptyData? = null,
        val error: LineChartErrorState? = null,
        val currencyCode: String? = null,
        val showTitle: Boolean = false,
        val showCountLabel: Boolean = true,
        @DimenRes val horizontalPaddingOverride: Int? = null,
        @DimenRes val bottomPadding: Int? = null
    ) : AnalyticsItem(AnalyticsViewType.ANALYTICS_LINE_CHART)

    /**
     * The legend takes the same LineData list as the chart, so labels and colours come from one
     * place.
     */
    data class LineChartLegend(val lineDatas: List<LineData>) :
        AnalyticsItem(AnalyticsViewType.ANALYTICS_LINE_CHART_LEGEND)

    /** The chart a date range picker changes. */
    enum class DateRangeType {
        PLAYS,
        AD_IMPRESSIONS,
        ESTIMATED_EARNINGS,
        SUBSCRIPTION_EARNINGS,
        GROWTH,
        RETENTION,
        CANCELLATION
    }

    data class DateRangePicker(
        val dateRanges: List<DateRangeItem>,
        val type: DateRangeType
    ) : AnalyticsItem(AnalyticsViewType.DATE_RANGE_PICKER)

    data class IconGraphData(
        val iconUrl: String?,
        val countryName: String,
        val percent: String
    ) : AnalyticsItem(AnalyticsViewType.ANALYTICS_ICON_GRAPH)

    data class BarGraphData(
        val progressBarTitle: String,
        val progressBarValue: Int,
        val displayText: String,
        val topValue: Int,
        @ColorInt val color: Int
    ) : AnalyticsItem(AnalyticsViewType.ANALYTICS_BAR_GRAPH)

    /**
     * plays may be null while colors is always present, and each colour entry may itself be null.
     */
    data class PieGraphData(
        val plays: List<Float>?,
        val colors: List<String?>
    ) : AnalyticsItem(AnalyticsViewType.ANALYTICS_PIE_GRAPH)

    data class PieGraphLegend(
        val color: String?,
        val labelName: String,
        val percentage: String
    ) : AnalyticsItem(AnalyticsViewType.ANALYTICS_PIE_GRAPH_LEGEND)

    data class TrackingView(val section: Section) : AnalyticsItem(AnalyticsViewType.TRACKING)

    companion object {
        /**
         * True when no line has a point above zero; the chart then shows its empty state and no
         * legend.
         */
        fun List<LineData>.allLinesPositive(): Boolean =
            all { line -> line.entries.none { it.y > 0f } }

        /**
         * A plain function and an extension with the same name and one List parameter would
         * compile to the same JVM method, so this one gets another name for Java. Example: lines
         * whose entries have y values of 0 and 0 give true. A line with an entry of y = 3 gives
         * false. An empty list gives true.
         */
        @JvmName("allLinesPositiveOf")
        fun allLinesPositive(lines: List<LineData>): Boolean = lines.allLinesPositive()
    }
}
