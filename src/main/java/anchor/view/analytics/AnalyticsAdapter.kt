/*
 * Builds the view holders for the analytics list. Each entry in items is an AnalyticsItem, and its
 * viewType enum decides which cell layout is inflated and which holder wraps it. getItemViewType
 * turns that enum into its ordinal, and onCreateViewHolder turns the ordinal back into the enum to
 * pick a branch, so both rely on the same enum order. Holders that react to taps get either the
 * whole clickListener or a small lambda that forwards to one of its methods. Enum constants with
 * no branch, and ordinals that match no constant, fall back to a placeholder holder.
 */
package anchor.view.analytics

import anchor.view.analytics.viewholders.*
import anchor.view.utils.BaseRecyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fm.anchor.android.databinding.*

import livedata.SingleLiveEvent

import anchor.extensions.viewBinding

import fm.anchor.android.R

import util.Logger

/**
 * The AnalyticsViewModel passed in serves as the click listener for every interactive cell, and
 * the adapter keeps no other reference to it.
 */
internal class AnalyticsAdapter(
    analyticsClickListener: AnalyticsViewModel
) : BaseRecyclerViewAdapter() {

    /**
     * Typed as AnalyticsClickListener, so holders only see the listener methods even though the
     * stored object is the view model.
     */
    val clickListener: AnalyticsClickListener = analyticsClickListener

    /**
     * Rows start empty and are kept in display order; every entry must be an AnalyticsItem, or
     * getItemViewType throws a ClassCastException for it.
     */
    override val items: MutableList<Any> = mutableListOf()

    init {
        SingleLiveEvent<Any>()
    }

    /**
     * An item whose viewType is HEADER yields HEADER.ordinal, which onCreateViewHolder later maps
     * back to HEADER; pos must be a valid index into items.
     */
    override fun getItemViewType(pos: Int): Int {
        return (items[pos] as AnalyticsItem).viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Looks up the constant whose ordinal equals viewType; an int outside the enum gives null,
        // and only the else branch matches null.
        return when (AnalyticsViewType.values().firstOrNull { it.ordinal == viewType }) {
            // Layouts given to Logger.inflate pass attachToRoot = false, like the other branches,
            // because the RecyclerView adds the returned view itself.
            AnalyticsViewType.EMPTY -> EmptyViewHolder(
                Logger.inflate(parent, R.layout.analytics_empty_view_cell, attachToRoot = false)
            )
            // parent is passed to inflate only for its layout params; the false flag leaves
            // attaching the view to the RecyclerView.
            AnalyticsViewType.SPACER -> SeparatorViewHolder(
                SeparatorBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.analytics_separator_cell, parent, false)
                )
            )
            // The error cell receives the whole listener rather than a single callback, as do the
            // line chart, view more and date range picker cells.
            AnalyticsViewType.ERROR -> ErrorViewHolder(
                Logger.inflate(parent, R.layout.analytics_error_view, attachToRoot = false),
                clickListener
            )
            AnalyticsViewType.LOADING -> LoadingViewHolder(
                Logger.inflate(parent, R.layout.analytics_loading_view, attachToRoot = false)
            )
            AnalyticsViewType.ANALYTICS_LINE_CHART -> LineChartViewHolder(
                LineChartBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
            AnalyticsViewType.SPOTIFY_ONLY_SUBHEADING -> {
                SpotifyOnlySubheadingViewHolder(
                    SpotifyOnlyMessageBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.analytics_line_graph_spotify_only_message,
                            parent,
                            false
                        )
                    )
                )
            }

            AnalyticsViewType.VIEW_MORE -> {
                ViewMoreViewHolder(
                    ViewMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    clickListener
                )
            }
            AnalyticsViewType.HEADER -> HeaderViewHolder(
                HeaderCellBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.analytics_header_cell, parent, false)
                )
            )

            AnalyticsViewType.SPOTIFY_CHARTS_ERROR -> SpotifyChartsErrorViewHolder(
                SpotifyChartsErrorBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.analytics_spotify_charts_error_view, parent, false)
                )
            )

            // The lambda forwards its argument to onTrackingViewViewed, so the holder can notify
            // the listener without holding a reference to it.
            AnalyticsViewType.TRACKING -> TrackingViewHolder(
                TrackingBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.analytics_tracking_cell, parent, false)
                ),
                { clickListener.onTrackingViewViewed(it) }
            )
            AnalyticsViewType.DIVIDER -> DividerViewHolder(
                DividerCellBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.analytics_divider_cell, parent, false)
                )
            )

            // KPI_SUMMARY and ADS_KPI_SUMMARY both route taps to the same onKpiClicked method.
            AnalyticsViewType.KPI_SUMMARY -> KpiSummaryViewHolder(
                KpiSummaryBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.analytics_kpi_summary, parent, false)
                ),
                { clickListener.onKpiClicked(it) }
            )

            AnalyticsViewType.GROUPING_HEADER -> GroupingHeaderViewHolder(
                GroupingHeaderCellBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.analytics_grouping_header_cell, parent, false)
                )
            )

            // These holders get bindings created by the viewBinding extension on parent from the
            // binding class's inflate function.
            AnalyticsViewType.GROUPING_SUB_HEADER -> GroupingSubHeaderViewHolder(
                parent.viewBinding(GroupingSubHeaderCellBinding::inflate)
            )

            // Both selectable header kinds share onSelectableHeaderClicked, so the listener
            // receives the same callback from either cell.
            AnalyticsViewType.SELECTABLE_SUB_HEADER -> SelectableSubHeaderViewHolder(
                parent.viewBinding(SelectableSubHeaderBinding::inflate),
                { clickListener.onSelectableHeaderClicked(it) }
            )

            AnalyticsViewType.SELECTABLE_GROUPING_HEADER -> SelectableGroupingHeaderViewHolder(
                parent.viewBinding(SelectableGroupingHeaderBinding::inflate),
                { clickListener.onSelectableHeaderClicked(it) }
            )

            AnalyticsViewType.EPISODE_CARD -> EpisodeCardViewHolder(
                EpisodeCardCellBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.analytics_episode_card_cell, parent, false)
                ),
                { clickListener.onEpisodeCardClicked(it) },
            )

            AnalyticsViewType.DATE_RANGE_PICKER -> DateRangePickerViewHolder(
                DateRangePickerBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.analytics_date_range_picker, parent, false)
                ),
                clickListener
            )

            AnalyticsViewType.ADS_KPI_SUMMARY -> AdsKpiSummaryViewHolder(
                AdsKpiSummaryBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.analytics_ads_kpi_summary, parent, false)
                ),
                { clickListener.onKpiClicked(it) }
            )

            // Bar, pie, icon graph and legend holders receive no click callback from the adapter.
            AnalyticsViewType.ANALYTICS_BAR_GRAPH -> BarGraphViewHolder(
                BarGraphCellBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.analytics_bar_graph_cell, parent, false)
                )
            )
            AnalyticsViewType.ANALYTICS_PIE_GRAPH -> PieGraphViewHolder(
                Logger.inflate(parent, R.layout.analytics_pie_graph_view, attachToRoot = false)
            )
            AnalyticsViewType.ANALYTICS_PIE_GRAPH_LEGEND -> PieGraphLegendViewHolder(
                PieGraphLegendBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.analytics_pie_graph_legend_cell, parent, false)
                )
            )
            AnalyticsViewType.ANALYTICS_LINE_CHART_LEGEND -> LineChartLegendViewHolder(
                LineChartLegendBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.analytics_line_chart_legend_cell, parent, false)
                )
            )
            AnalyticsViewType.ANALYTICS_ICON_GRAPH -> IconGraphViewHolder(
                IconGraphCellBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.analytics_icon_graph_cell, parent, false)
                )
            )
            AnalyticsViewType.REVENUE_KPI_SUMMARY -> RevenueAnalyticsKpiViewHolder(
                RevenueAnalyticsKpiBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.analytics_revenue_kpi_summary, parent, false)
                )
            )
            // Subscription KPI taps go to their own onSubscriptionKpiClicked method instead of the
            // shared onKpiClicked.
            AnalyticsViewType.SUBSCRIPTION_KPI_SUMMARY -> SubscriptionAnalyticsKpiViewHolder(
                SubscriptionAnalyticsKpiBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.analytics_subscription_kpi_summary, parent, false)
                ),
                { clickListener.onSubscriptionKpiClicked(it) }
            )
            // Two named callbacks separate taps on a summary with data from taps on the empty
            // state, and neither passes an argument.
            AnalyticsViewType.IMPRESSIONS_SUMMARY -> ImpressionsSummaryViewHolder(
                ImpressionsSummaryBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.analytics_spotify_impressions, parent, false)
                ),
                onNonEmptyClick = { clickListener.onImpressionsSummaryClicked() },
                onEmptyClick = { clickListener.onEmptyImpressionsSummaryClicked() },
            )

            // The first lambda handles thumbs up and the second thumbs down, so their order in the
            // constructor decides which tap reaches which method.
            AnalyticsViewType.IMPRESSIONS_FEEDBACK -> ImpressionsFeedbackViewHolder(
                ImpressionsFeedbackCellBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.analytics_impressions_feedback, parent, false)
                ),
                { clickListener.onImpressionsFeedbackThumbsUpClicked() },
                { clickListener.onImpressionsFeedbackThumbsDownClicked() }
            )

            // View types without a dedicated holder show a placeholder cell
            else -> UnderConstructionViewHolder(
                AnalyticsViewType.values().firstOrNull { it.ordinal == viewType },
                Logger.inflate(parent, R.layout.analytics_underconstruction, attachToRoot = false)
            )
        }
    }
}
