/*
 * Turns subscription KPI and per-source line-graph data into the list of analytics items that the
 * screen renders. reloadData starts one KPI fetch and one graph fetch per date range. The graph
 * fetches fill three per-metric caches keyed by date range. The three observable graph properties
 * point at whichever cached entry matches the range stored in preferences for that metric, and
 * every assignment to them rebuilds the items. onAnalyticsDateRangeChanged writes a new range to
 * preferences and repoints the matching property. createChartItems and the private date-range
 * helpers read those same preference keys back to decide which range is shown as selected.
 */
package anchor.view.analytics

import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.refreshData
import anchor.api.util.setAllDataLoading
import anchor.view.analytics.AnalyticsItem.DateRangePicker
import anchor.view.analytics.AnalyticsItem.DateRangeType
import anchor.view.analytics.AnalyticsItem.GroupingSubHeader
import anchor.view.analytics.AnalyticsItem.LineChartData
import anchor.view.analytics.AnalyticsItem.LineChartEmptyData
import anchor.view.analytics.AnalyticsItem.LineChartErrorState
import anchor.view.analytics.AnalyticsItem.LineChartLegend
import anchor.view.analytics.AnalyticsItem.LineData
import anchor.view.analytics.AnalyticsItem.Separator
import anchor.view.analytics.AnalyticsItem.SubscriptionKpiSummary
import anchor.view.analytics.model.SubscriptionAnalyticsState
import anchor.view.analytics.model.SubscriptionKpi
import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsGraphUseCase
import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsKpiUseCase
import anchor.view.analytics.usecases.subscription.SubscriptionAnalyticsData
import anchor.view.analytics.usecases.subscription.SubscriptionAnalyticsMetricType
import anchor.view.analytics.usecases.subscription.SubscriptionsGraphUIModel
import androidx.annotation.StringRes
import extensions.firstOrDefault
import ui.parseColor
import fm.anchor.android.R
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import session.Session
import anchor.util.analytics.Analytics
import anchor.util.StringResolver

/**
 * Takes the KPI and graph use cases and reads and writes the per-metric date-range selections
 * through userPrefs.sharedPreferences, which it dereferences with !!. resourceContext supplies
 * both strings and the context used for colour parsing.
 */
class SubscriptionAnalyticsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    val userPrefs: UserPreferences,
    session: Session,
    val kpiUseCase: GetSubscriptionAnalyticsKpiUseCase,
    val graphUseCase: GetSubscriptionAnalyticsGraphUseCase,
    analytics: Analytics,
    val resourceContext: StringResolver
) : AnalyticsViewModel(dispatcher, userPrefs, session, analytics) {

    /**
     * Holds the KPI state. A null value or a missing data field simply leaves the KPI summary out
     * of the item list.
     */
    val kpiData = LoadingStateLiveData<SubscriptionAnalyticsState.SubscriptionKPIs>()
    /**
     * These three maps cache graph results per date range for growth, retention and cancellation.
     * Switching range can then reuse an entry already fetched instead of refetching. The entries
     * are mutated in place by refreshData, so the observable properties below hold the very same
     * objects.
     */
    val growthGraphDataByRange = mutableMapOf<AnalyticsDateRange, LoadingStateData<SubscriptionAnalyticsData>>()
    val retentionGraphDataByRange = mutableMapOf<AnalyticsDateRange, LoadingStateData<SubscriptionAnalyticsData>>()
    val cancellationGraphDataByRange = mutableMapOf<AnalyticsDateRange, LoadingStateData<SubscriptionAnalyticsData>>()

    /**
     * Each of these three properties is the entry currently displayed for its metric. Every
     * assignment calls buildChartItems, even when the same object is assigned again, so one reload
     * can trigger several rebuilds.
     */
    var subscriptionGrowthGraphData: LoadingStateData<SubscriptionAnalyticsData>? by Delegates.observable(null) { _, _, _ ->
        buildChartItems()
    }
    var subscriptionCancellationGraphData: LoadingStateData<SubscriptionAnalyticsData>? by Delegates.observable(null) { _, _, _ ->
        buildChartItems()
    }
    var subscriptionRetentionGraphData: LoadingStateData<SubscriptionAnalyticsData>? by Delegates.observable(null) { _, _, _ ->
        buildChartItems()
    }

    /**
     * Builds the items in this order: the KPI summary if KPI data is present, then one leading
     * separator, then a block for each non-null graph in the order growth, retention,
     * cancellation, and finally a trailing separator. With no data at all the result is just the
     * two separators, because the let block after flatten runs even on an empty list.
     */
    override fun createChartItems(): ArrayList<AnalyticsItem> {
        return arrayListOf<AnalyticsItem>().apply {
            // The three counts and rates are wrapped in their SubscriptionKpi types.
            // numberOfCancelledSubs, numberOfRetainedSubs and the engagement state are passed
            // through raw.
            kpiData.value?.data?.let {
                add(
                    SubscriptionKpiSummary(
                        SubscriptionKpi.TotalSubscribers(it.totalSubscribers),
                        SubscriptionKpi.NewSubscribers(it.newSubscribers),
                        SubscriptionKpi.RetentionRate(it.engagementMetrics.retentionRate),
                        SubscriptionKpi.CancellationRate(it.engagementMetrics.cancellationRate),
                        SubscriptionKpi.EpisodesInSubscription(it.episodesInSubscription),
                        SubscriptionKpi.Growth(it.engagementMetrics.growthRate),
                        it.numberOfCancelledSubs,
                        it.numberOfRetainedSubs,
                        it.engagementMetrics.state,
                        SubscriptionKpi.HeaderLink()
                    )
                )
            }
            // The array order fixes the on-screen order of the graph blocks. A metric whose
            // displayed entry is null or has null data is skipped entirely.
            val allChartItems = arrayOf(
                subscriptionGrowthGraphData?.data,
                subscriptionRetentionGraphData?.data,
                subscriptionCancellationGraphData?.data
            )
            // Each graph becomes a block of Separator, GroupingSubHeader, LineChartData, an
            // optional LineChartLegend, Separator, DateRangePicker and Separator. Null entry lists
            // become empty lines, so the chart always receives both series.
            allChartItems.filterNotNull().asSequence().map {

                val spotifyGained = LineData(
                    label = resourceContext.getString(R.string.spotify),
                    entries = it.spotify ?: listOf(),
                    color = parseColor(resourceContext.context, "#1ABC54")
                )
                val offPlatformGained = LineData(
                    label = resourceContext.getString(R.string.off_platform),
                    entries = it.offPlatform ?: listOf(),
                    color = parseColor(resourceContext.context, "#26008D")
                )

                val allLines = listOf(
                    spotifyGained, offPlatformGained
                )

                // used by both the chart itself and its legend
                val originalLines = allLines

                val chartItems = arrayListOf<AnalyticsItem>()

                chartItems.add(Separator(R.dimen.spacer_20))

                // This when and the rangeType when below must cover every
                // SubscriptionAnalyticsMetricType, because both are used as expressions.
                val title = when (it.label) {
                    SubscriptionAnalyticsMetricType.GROWTH -> resourceContext.getString(R.string.growth_title)
                    SubscriptionAnalyticsMetricType.CANCELLATION -> resourceContext.getString(R.string.cancellation_title)
                    SubscriptionAnalyticsMetricType.RETENTION -> resourceContext.getString(R.string.retention_title)
                }
                chartItems.add(GroupingSubHeader(title))

                // Builds the four date-range options for this metric, with the one matching the
                // stored preference flagged as selected.
                val selectedDateRangeItem = dateRangeItems(it)

                // When AnalyticsItem.allLinesPositive holds for the two lines, the chart gets an
                // empty-data view. Cancellation graphs get their own title and description. Every
                // other metric shares the generic pair. Otherwise emptyData is null.
                val emptyView = when {
                    AnalyticsItem.allLinesPositive(originalLines) && it.label == SubscriptionAnalyticsMetricType.CANCELLATION -> LineChartEmptyData(
                        resourceContext.getString(R.string.analytics_subs_no_cancellations_empty_chart_title),
                        resourceContext.getString(R.string.analytics_subs_no_cancellations_empty_chart_description),
                        null
                    )
                    AnalyticsItem.allLinesPositive(originalLines) && it.label != SubscriptionAnalyticsMetricType.CANCELLATION -> LineChartEmptyData(
                        resourceContext.getString(R.string.analytics_subs_empty_chart_title),
                        resourceContext.getString(R.string.analytics_subs_empty_chart_description),
                        null
                    )
                    else -> null
                }
                // only show count label for cancellations
                val countLabel = it.label == SubscriptionAnalyticsMetricType.CANCELLATION

                // isError is compared with true, so a null flag counts as no error.
                val errorView = if (it.isError == true) {
                    LineChartErrorState(
                        resourceContext.getString(R.string.analytics_subs_error_chart_title),
                        resourceContext.getString(R.string.analytics_subs_error_chart_description)
                    )
                } else {
                    null
                }

                // The chart, the legend check and the emptiness check all use the same two
                // LineData objects, so the colours and labels stay consistent across them.
                chartItems.add(
                    LineChartData(
                        originalLines,
                        selectedDateRangeItem,
                        isDataReady = false,
                        emptyData = emptyView,
                        showCountLabel = countLabel,
                        error = errorView
                    )
                )
                // The legend is added only when the empty-data condition above is false, so an
                // empty chart never shows a legend.
                if (!AnalyticsItem.allLinesPositive(originalLines)) {
                    chartItems.add(LineChartLegend(originalLines))
                }

                chartItems.add(Separator(R.dimen.spacer_20))

                //date filter
                val dateRangeItems = dateRangeItems(it)
                // The picker is tagged with its metric. onAnalyticsDateRangeChanged uses that tag
                // to pick which preference key and cache to update.
                val rangeType = when (it.label) {
                    SubscriptionAnalyticsMetricType.GROWTH -> DateRangeType.GROWTH
                    SubscriptionAnalyticsMetricType.CANCELLATION -> DateRangeType.CANCELLATION
                    SubscriptionAnalyticsMetricType.RETENTION -> DateRangeType.RETENTION
                }
                chartItems.add(DateRangePicker(dateRangeItems, rangeType))
                chartItems.add(Separator(R.dimen.spacer_20))
                return@map chartItems
            }.toList().flatten().let {
                add(Separator(R.dimen.spacer_20))
                addAll(it)
            }
            add(Separator(R.dimen.spacer_20))
        }
    }

    /**
     * Reports ready only when the KPI is not loading and no cached range entry of any metric is
     * loading. A KPI value of null counts as not loading.
     */
    override fun isDataReady(): Boolean {
        return kpiData.value?.loadingState != LoadingState.LOADING &&
            growthGraphDataByRange.values.none { it.loadingState == LoadingState.LOADING } &&
            cancellationGraphDataByRange.values.none { it.loadingState == LoadingState.LOADING } &&
            retentionGraphDataByRange.values.none { it.loadingState == LoadingState.LOADING }
    }

    /**
     * Refreshes the KPI and every date range except the one keyed "all". The fetches run as
     * separate coroutines, so they can finish in any order, and each rebuilds the items when done.
     */
    override fun reloadData(days: Int) {
        launch {
            val result =
                kpiUseCase().firstOrDefault(SubscriptionAnalyticsState.SubscriptionKPIs.EMPTY)
            // A SubscriptionKPIs result, including the EMPTY default, is stored as success. A
            // SubscriptionKpiError stores its errorCode as the error.
            when (result) {
                is SubscriptionAnalyticsState.SubscriptionKPIs -> kpiData.success(result)
                is SubscriptionAnalyticsState.SubscriptionKpiError -> kpiData.error(result.errorCode)
            }
            buildChartItems()
        }
        (AnalyticsDateRange.values().asList().filter { it.key != "all" })
            .forEach { dateRange ->
                launch {
                    // getOrPut keeps the existing cache object on later reloads. Properties that
                    // already point at it therefore see the refreshed data without being
                    // reassigned.
                    val growthGraphData = growthGraphDataByRange.getOrPut(dateRange) {
                        LoadingStateData(data = null, loadingState = LoadingState.LOADING)
                    }
                    val cancellationGraphData = cancellationGraphDataByRange.getOrPut(dateRange) {
                        LoadingStateData(data = null, loadingState = LoadingState.LOADING)
                    }
                    val retentionGraphData = retentionGraphDataByRange.getOrPut(dateRange) {
                        LoadingStateData(data = null, loadingState = LoadingState.LOADING)
                    }

                    // start loading for each metric type
                    setAllDataLoading(growthGraphData, cancellationGraphData, retentionGraphData)

                    // A single request asks for all three series over this range's start and end
                    // times. The result falls back to SubscriptionsGraphUIModel.errorModel as its
                    // default, and the same errorStatusCode and isError are written into all three
                    // entries.
                    val result = graphUseCase(
                        dateRange.getStartTimeMillis(),
                        dateRange.getEndTimeMillis(),
                        listOf("growth", "cancellations", "renewals")
                    ).firstOrDefault(SubscriptionsGraphUIModel.errorModel)
                    growthGraphData.refreshData(result.growth, result.errorStatusCode, result.isError)
                    cancellationGraphData.refreshData(result.cancellationRate, result.errorStatusCode, result.isError)
                    retentionGraphData.refreshData(result.retention, result.errorStatusCode, result.isError)

                    // update the view if this is the user's stored preference
                    if ((AnalyticsDateRange.fromKey(
                            userPrefs.sharedPreferences!!.getString("subscriptionAnalyticsCancellationDateRange", null)
                        ) ?: AnalyticsDateRange.MONTH) == dateRange
                    ) {
                        // Each metric is repointed only when this coroutine's range equals that
                        // metric's stored range, defaulting to MONTH. With nothing stored, only
                        // the MONTH fetch assigns these properties.
                        subscriptionCancellationGraphData = cancellationGraphData
                    }
                    // update the view if this is the user's stored preference
                    if ((AnalyticsDateRange.fromKey(
                            userPrefs.sharedPreferences!!.getString("subscriptionAnalyticsGrowthDateRange", null)
                        ) ?: AnalyticsDateRange.MONTH) == dateRange
                    ) {
                        subscriptionGrowthGraphData = growthGraphData
                    }
                    // update the view if this is the user's stored preference
                    if ((AnalyticsDateRange.fromKey(
                            userPrefs.sharedPreferences!!.getString("subscriptionAnalyticsRetentionDateRange", null)
                        ) ?: AnalyticsDateRange.MONTH) == dateRange
                    ) {
                        subscriptionRetentionGraphData = retentionGraphData
                    }

                    buildChartItems()
                }
            }
    }

    /**
     * The three helpers differ only in the preference key they read. Each key must match the one
     * written in onAnalyticsDateRangeChanged and compared in reloadData, or selection and display
     * drift apart.
     */
    private fun cancellationDateRangeItem(type: AnalyticsDateRange, @StringRes dateRangeLabelRes: Int, duration: Int?): DateRangeItem {
        val storedPrefObject = userPrefs.sharedPreferences!!.getString(
            "subscriptionAnalyticsCancellationDateRange",
            null
        )
        // An absent preference selects MONTH. Example: nothing stored gives false for WEEK, true
        // for MONTH, and false for THREE_MONTHS and YEAR. A stored key that maps to a range
        // outside these four leaves no item selected.
        val isSelectedItem = type == (AnalyticsDateRange.fromKey(storedPrefObject) ?: AnalyticsDateRange.MONTH)
        return DateRangeItem(
            type,
            dateRangeLabelRes,
            duration,
            isSelectedItem
        )
    }

    private fun growthDateRangeItem(type: AnalyticsDateRange, @StringRes dateRangeLabelRes: Int, duration: Int?): DateRangeItem {
        val storedPrefObject = userPrefs.sharedPreferences!!.getString(
            "subscriptionAnalyticsGrowthDateRange",
            null
        )
        val isSelectedItem = type == (AnalyticsDateRange.fromKey(storedPrefObject) ?: AnalyticsDateRange.MONTH)
        return DateRangeItem(
            type,
            dateRangeLabelRes,
            duration,
            isSelectedItem
        )
    }

    private fun retentionDateRangeItem(
        type: AnalyticsDateRange,
        @StringRes dateRangeLabelRes: Int,
        duration: Int?
    ): DateRangeItem {
        val storedPrefObject = userPrefs.sharedPreferences!!.getString(
            "subscriptionAnalyticsRetentionDateRange",
            null
        )
        val isSelectedItem = type == (AnalyticsDateRange.fromKey(storedPrefObject) ?: AnalyticsDateRange.MONTH)
        return DateRangeItem(
            type,
            dateRangeLabelRes,
            duration,
            isSelectedItem
        )
    }

    /**
     * Each metric offers WEEK, MONTH, THREE_MONTHS and YEAR with durations of 7, 30, 90 and 365.
     * YEAR uses the one_year label, while the others share analytics_x_days_filter.
     */
    private fun dateRangeItems(data: SubscriptionAnalyticsData) = when (data.label) {
        SubscriptionAnalyticsMetricType.GROWTH -> {
            listOf(
                growthDateRangeItem(AnalyticsDateRange.WEEK, R.string.analytics_x_days_filter, 7), // 1 week = 7 days
                growthDateRangeItem(AnalyticsDateRange.MONTH, R.string.analytics_x_days_filter, 30), // 1 month = 30 days
                growthDateRangeItem(AnalyticsDateRange.THREE_MONTHS, R.string.analytics_x_days_filter, 90), // 3 months = 90 days
                growthDateRangeItem(AnalyticsDateRange.YEAR, R.string.one_year, 365) // 1 year = 365 days
            )
        }
        SubscriptionAnalyticsMetricType.CANCELLATION -> {
            listOf(
                cancellationDateRangeItem(AnalyticsDateRange.WEEK, R.string.analytics_x_days_filter, 7), // 1 week = 7 days
                cancellationDateRangeItem(AnalyticsDateRange.MONTH, R.string.analytics_x_days_filter, 30), // 1 month = 30 days
                cancellationDateRangeItem(AnalyticsDateRange.THREE_MONTHS, R.string.analytics_x_days_filter, 90), // 3 months = 90 days
                cancellationDateRangeItem(AnalyticsDateRange.YEAR, R.string.one_year, 365) // 1 year = 365 days
            )
        }
        SubscriptionAnalyticsMetricType.RETENTION -> {
            listOf(
                retentionDateRangeItem(AnalyticsDateRange.WEEK, R.string.analytics_x_days_filter, 7), // 1 week = 7 days
                retentionDateRangeItem(AnalyticsDateRange.MONTH, R.string.analytics_x_days_filter, 30), // 1 month = 30 days
                retentionDateRangeItem(AnalyticsDateRange.THREE_MONTHS, R.string.analytics_x_days_filter, 90), // 3 months = 90 days
                retentionDateRangeItem(AnalyticsDateRange.YEAR, R.string.one_year, 365) // 1 year = 365 days
            )
        }
    }

    /**
     * Persists the new range for the picker's metric, then repoints that metric's displayed entry.
     * The property assignment triggers the rebuild. DateRangeType values other than these three
     * are ignored.
     */
    override fun onAnalyticsDateRangeChanged(
        dateRange: AnalyticsDateRange,
        type: DateRangeType
    ) {
        when (type) {
            DateRangeType.GROWTH -> {
                analytics.logEvent(
                    "analytics_date_range_selection",
                    mapOf("section" to "subs_growth_rate", "date_range" to dateRange.key)
                )
                // SharedPreferences.apply updates the in-memory values before returning, so the
                // rebuild triggered two steps later already reads the new selection when marking
                // the picker item.
                userPrefs.sharedPreferences!!.edit()
                    .putString(
                        "subscriptionAnalyticsGrowthDateRange",
                        dateRange.key
                    )
                    .apply()
                // If this range was never fetched, a LOADING placeholder is cached and displayed.
                // A later reload fills that same object through refreshData.
                val graphData = growthGraphDataByRange.getOrPut(dateRange) {
                    LoadingStateData(data = null, loadingState = LoadingState.LOADING)
                }
                subscriptionGrowthGraphData = graphData
            }
            DateRangeType.RETENTION -> {
                analytics.logEvent(
                    "analytics_date_range_selection",
                    mapOf("section" to "subs_retention_rate", "date_range" to dateRange.key)
                )
                userPrefs.sharedPreferences!!.edit()
                    .putString(
                        "subscriptionAnalyticsRetentionDateRange",
                        dateRange.key
                    )
                    .apply()
                val graphData = retentionGraphDataByRange.getOrPut(dateRange) {
                    LoadingStateData(data = null, loadingState = LoadingState.LOADING)
                }
                subscriptionRetentionGraphData = graphData
            }
            DateRangeType.CANCELLATION -> {
                analytics.logEvent(
                    "analytics_date_range_selection",
                    mapOf("section" to "subs_cancellation_rate", "date_range" to dateRange.key)
                )
                userPrefs.sharedPreferences!!.edit()
                    .putString(
                        "subscriptionAnalyticsCancellationDateRange",
                        dateRange.key
                    )
                    .apply()
                val graphData = cancellationGraphDataByRange.getOrPut(dateRange) {
                    LoadingStateData(data = null, loadingState = LoadingState.LOADING)
                }
                subscriptionCancellationGraphData = graphData
            }
            else -> {}
        }
    }

    /**
     * Forwards the tapped KPI as an event for observers of events to handle.
     */
    override fun onSubscriptionKpiClicked(subscriptionKpi: SubscriptionKpi) {
        events.postValue(AnalyticsEvent.SubscriptionKpiClicked(subscriptionKpi))
    }

    /**
     * Only a KPI error counts here. Graph failures are shown per chart through LineChartErrorState
     * instead.
     */
    override fun hasError(): Boolean {
        return kpiData.value?.loadingState == LoadingState.ERROR
    }

    /**
     * Always false, so this screen never offers a retry.
     */
    override fun canRetry(): Boolean {
        return false
    }
}
