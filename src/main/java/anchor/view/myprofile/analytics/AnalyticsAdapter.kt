/*
 * Feeds a list view of analytics rows, where each row is an Item subclass whose fixed ViewType
 * picks the view holder that draws it. The ArrayList given to the constructor is kept as events2
 * and exposed through items, so the base adapter reads the caller's own list rather than a copy
 * made here. View types reach the base class as enum ordinals and are turned back into constants
 * by findByOrdinal inside createViewHolder. Holders for interactive rows receive the shared events
 * observable and report user actions as Event values, which whoever owns the adapter subscribes
 * to.
 */
package anchor.view.myprofile.analytics

import anchor.api.model.user.User
import anchor.api.util.LoadingState
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.charts.DateRangeHorizontalScrollView
import anchor.view.myprofile.analytics.views.BarGraphViewHolder
import anchor.view.myprofile.analytics.views.DistributionViewHolder
import anchor.view.myprofile.analytics.views.DividerViewHolder
import anchor.view.myprofile.analytics.views.EmptyViewHolder
import anchor.view.myprofile.analytics.views.ErrorViewHolder
import anchor.view.myprofile.analytics.views.GroupingHeaderViewHolder
import anchor.view.myprofile.analytics.views.HeaderViewHolder
import anchor.view.myprofile.analytics.views.IconGraphViewHolder
import anchor.view.myprofile.analytics.views.LoadingViewHolder
import anchor.view.myprofile.analytics.views.PieGraphLegendViewHolder
import anchor.view.myprofile.analytics.views.PieGraphViewHolder
import anchor.view.myprofile.analytics.views.PlaysChartViewHolder
import anchor.view.myprofile.analytics.views.SpotifyChartsErrorViewHolder
import anchor.view.myprofile.analytics.views.ViewMoreViewHolder
import anchor.view.utils.BaseListViewAdapter
import android.view.ViewGroup
import com.github.mikephil.charting.data.Entry

class AnalyticsAdapter(items: ArrayList<Item>) : BaseListViewAdapter<AnalyticsAdapter.Item>() {

    /**
     * Declaration order sets each constant's ordinal, which is the integer view type the list
     * works with, so reordering changes the mapping. A new constant also needs its own branch in
     * createViewHolder, or building its row throws.
     */
    enum class ViewType {
        GROUPING_HEADER,
        DIVIDER,
        HEADER,
        EMPTY,
        ERROR,
        SPOTIFY_CHARTS_ERROR,
        VIEW_MORE,
        DISTRIBUTION,
        ANALYTICS_PLAYS,
        ANALYTICS_ICON_GRAPH,
        ANALYTICS_BAR_GRAPH,
        ANALYTICS_PIE_GRAPH,
        ANALYTICS_PIE_GRAPH_LEGEND,
        LOADING
        ;

        companion object {
            /**
             * Scans the constants one by one. An ordinal outside 0..13, such as 14, returns null,
             * which createViewHolder then turns into an exception.
             */
            fun findByOrdinal(ordinal: Int): ViewType? {
                values().forEach {
                    if (it.ordinal == ordinal) {
                        return it
                    }
                }
                return null
            }
        }
    }

    /**
     * Each subclass fixes its ViewType in the super-constructor call, so a row's layout is chosen
     * by its class alone.
     */
    sealed class Item(
            val viewType: ViewType
    ) {
        class GroupingHeader(val title: String, val expanded: Boolean) : Item(ViewType.GROUPING_HEADER)
        class Divider(val visible: Boolean) : Item(ViewType.DIVIDER)
        class Header(val title: String, val expanded: Boolean) : Item(ViewType.HEADER)
        class Empty(val description: String) : Item(ViewType.EMPTY)
        class Error : Item(ViewType.ERROR)
        class SpotifyChartsError : Item(ViewType.SPOTIFY_CHARTS_ERROR)
        class ViewMore(val chart: AnalyticsChartType, val expanded: Boolean) : Item(ViewType.VIEW_MORE)
        class Distribution(val user: User) : Item(ViewType.DISTRIBUTION)
        class Loading : Item(ViewType.LOADING)
        class PlaysAnalytics(
                val dataEntries: List<Entry>,
                val dateRanges: List<PlaysDateRangeItem>,
                val loadingState: LoadingState
        ) : Item(ViewType.ANALYTICS_PLAYS)
        class IconGraphData(
                val label: String?,
                val countryName: String,
                val percent: String
        ) : Item(ViewType.ANALYTICS_ICON_GRAPH)
        class BarGraphData(val progressBarTitle: String, val progress: Int, val displayText: String, val max: Int, val isHighlighted: Boolean, val tag: String?) : Item(ViewType.ANALYTICS_BAR_GRAPH)
        class PieGraphData(val values: MutableList<Float>?, val colors: MutableList<String>) : Item(ViewType.ANALYTICS_PIE_GRAPH)
        class PieGraphLegend(val label: String?, val labelName: String, val percentage: String, val isVisible: Boolean) : Item(ViewType.ANALYTICS_PIE_GRAPH_LEGEND)
    }

    /**
     * Objects stand for actions with no payload, while the classes carry the chart, flag or date
     * range involved.
     */
    sealed class Event {
        object RefreshUser : Event()
        object CreateAnEpisode : Event()
        object SetupPodcast : Event()
        object RetryAnalyticsRequests : Event()
        class ViewMoreClicked(val chart: AnalyticsChartType) : Event()
        class ViewLessClicked(val chart: AnalyticsChartType) : Event()
        class PlaysChartInteraction(val enabled: Boolean) : Event()
        class PlaysDateRangeChanged(val dateRange: PlaysDateRange) : Event()
    }

    /**
     * Adapts a PlaysDateRange to the date-range scroll view's item contract, with titleArg fixed
     * to null.
     */
    class PlaysDateRangeItem(
            val dateRange: PlaysDateRange,
            override val titleStringResId: Int,
            override val isSelected: Boolean
    ) : DateRangeHorizontalScrollView.Item {
        override val titleArg: Int? get() = null
    }

    /**
     * This one observable is handed to every interactive holder built in createViewHolder, so all
     * those rows report through it.
     */
    val events = LifecycleAwareObservable<Event>()
    private val events2 = items

    /**
     * Ids come from hashCode, and no Item subclass overrides it. Ids therefore follow object
     * identity, and a row rebuilt with equal fields gets a new id.
     */
    override fun getItemId(position: Int) = items[position].hashCode().toLong()
    /**
     * Returns 14, one slot per ViewType constant, matching the ordinals 0..13 that getItemViewType
     * returns.
     */
    override fun getViewTypeCount() = ViewType.values().size
    override fun getItemViewType(position: Int) = getItem(position).viewType.ordinal
    /**
     * Every row reports itself as disabled, so the list does not treat rows as selectable.
     */
    override fun isEnabled(position: Int) = false

    /**
     * Backed by the constructor list held in events2.
     */
    override val items: ArrayList<Item>
        get() = events2

    /**
     * For example, a Loading item reports ordinal 13, findByOrdinal(13) yields LOADING, and a
     * LoadingViewHolder is built. Holders created without events only display data.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int) = when (ViewType.findByOrdinal(viewType)) {
        ViewType.GROUPING_HEADER -> GroupingHeaderViewHolder(parent)
        ViewType.DIVIDER -> DividerViewHolder(parent)
        ViewType.HEADER -> HeaderViewHolder(parent)
        ViewType.EMPTY -> EmptyViewHolder(parent)
        ViewType.ERROR -> ErrorViewHolder(parent, events)
        ViewType.SPOTIFY_CHARTS_ERROR -> SpotifyChartsErrorViewHolder(parent, events)
        ViewType.VIEW_MORE -> ViewMoreViewHolder(parent, events)
        ViewType.DISTRIBUTION -> DistributionViewHolder(parent, events)
        ViewType.ANALYTICS_PLAYS -> PlaysChartViewHolder(parent, events)
        ViewType.ANALYTICS_ICON_GRAPH -> IconGraphViewHolder(parent)
        ViewType.ANALYTICS_BAR_GRAPH -> BarGraphViewHolder(parent)
        ViewType.ANALYTICS_PIE_GRAPH -> PieGraphViewHolder(parent)
        ViewType.ANALYTICS_PIE_GRAPH_LEGEND -> PieGraphLegendViewHolder(parent)
        ViewType.LOADING -> LoadingViewHolder(parent)
        else -> throw Exception("Missing view holder for view type: $viewType")
    }

}
