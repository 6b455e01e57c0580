/*
 * Builds the earnings screen's analytics items from a subscription revenue KPI, ad KPIs, and
 * per-date-range earnings graphs for subscriptions and ads. reloadData launches separate
 * coroutines: one for the ad tab state, one for the subscription KPI, and one for each date range.
 * Each per-range coroutine decides whether the subscription and ads sections apply and fills a
 * cached LoadingStateData for that range. The range selected in shared preferences is reached
 * through an observable property, and every assignment to it calls buildChartItems.
 * onAnalyticsDateRangeChanged saves the new range under one of two preference keys and points that
 * property at the cached entry, so switching to an already-loaded range redraws without a new
 * request.
 */
package anchor.view.analytics

import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.setAllDataLoading
import anchor.view.analytics.AnalyticsItem.Companion.allLinesPositive
import anchor.view.analytics.model.AdAnalyticsTabState
import anchor.view.analytics.model.AdKpis
import anchor.view.analytics.model.RevenueAnalyticsState
import anchor.view.analytics.model.RevenueKpi
import anchor.view.analytics.model.SubscriptionState
import anchor.view.analytics.usecases.GetAdAnalyticsTabVisibilityUseCase
import anchor.view.analytics.usecases.revenue.GetAdEarningsAnalyticsUseCase
import anchor.view.analytics.usecases.revenue.GetSubscriptionEarningsGraphUseCase
import anchor.view.analytics.usecases.revenue.GetSubscriptionRevenueKpiUseCase
import anchor.view.analytics.usecases.revenue.SubscriptionEarningsGraphMetrics
import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsStateUseCase
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import anchor.util.analytics.Analytics
import anchor.util.StringResolver
import fm.anchor.android.R
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject
import anchor.service.prefs.UserPreferences
import session.Session
import ui.parseColor

/**
 * ViewModel in charge of loading the subscription and ad earnings data and building the
 * earnings analytics items.
 */
class EarningsAnalyticsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val userPrefs: UserPreferences,
    session: Session,
    analytics: Analytics,
    private val subscriptionRevenueKpiUseCase: GetSubscriptionRevenueKpiUseCase,
    private val subscriptionAnalyticsStateUseCase: GetSubscriptionAnalyticsStateUseCase,
    private val adTabVisibilityUseCase: GetAdAnalyticsTabVisibilityUseCase,
    private val subscriptionEarningsGraphUseCase: GetSubscriptionEarningsGraphUseCase,
    private val adEarningsAnalyticsUseCase: GetAdEarningsAnalyticsUseCase,
    private val resourceContext: StringResolver
) : AnalyticsViewModel(dispatcher, userPrefs, session, analytics) {

    /**
     * Loaded once per reloadData. createChartItems adds the revenue summary only when this holds
     * data, so ad KPIs alone never produce a summary.
     */
    private val subscriptionRevenueKpi = LoadingStateLiveData<RevenueAnalyticsState.RevenueAnalyticsKpi>()

    /**
     * Filled only from the MONTH range's ad result. It is marked loading at the start of that
     * range's coroutine and marked success at its end, whichever range the ads graph shows.
     */
    private val adKpis = LoadingStateLiveData<AdKpis>()

    /**
     * Picks which ad lines the ads graph draws: automated, host-read, or both. While it is
     * NotAvailable, or any state other than those three, the graph gets no lines.
     */
    private var adTabState: AdAnalyticsTabState = AdAnalyticsTabState.NotAvailable

    /**
     * Gates both fetching subscription graph data and showing the subscription section. It stays
     * false until a per-range coroutine finishes its subscription state query.
     */
    private var isSubscriptionActive: Boolean = false

    /**
     * Gates both fetching ad graph data and showing the ads section, including its leading
     * separator.
     */
    private var hasAdTab = false

    /**
     * Cache of subscription graph state per date range, created on first load or first selection.
     * Entries are filled in place, so the observed property and the map share the same object.
     */
    private val subscriptionEarningsStates = mutableMapOf<AnalyticsDateRange, LoadingStateData<SubscriptionEarningsGraphMetrics>>()
    /**
     * Points at the cached entry for the range selected on the subscription graph. The observer
     * ignores old and new values, so reassigning the same object still triggers buildChartItems.
     */
    private var subscriptionEarningsStateData: LoadingStateData<SubscriptionEarningsGraphMetrics>? by Delegates.observable(null) { _, _, _ ->
        buildChartItems()
    }

    /**
     * Ad graph counterpart of the subscription cache. It gets entries only when the ad tab is
     * available or when the user picks an ads range.
     */
    private val adEarningsStates = mutableMapOf<AnalyticsDateRange, LoadingStateData<AdAnalyticsViewModel.AdGraphData>>()
    /**
     * Observed pointer to the ads graph's selected range entry. Assigning it rebuilds the items
     * just like the subscription pointer does.
     */
    private var adEarningsStateData: LoadingStateData<AdAnalyticsViewModel.AdGraphData>? by Delegates.observable(null) { _, _, _ ->
        buildChartItems()
    }

    // Ready once neither KPI is loading and neither graph section has a range loading.
    override fun isDataReady() =
        subscriptionRevenueKpi.value?.loadingState != LoadingState.LOADING &&
            adKpis.value?.loadingState != LoadingState.LOADING &&
            (subscriptionEarningsStates.values.all { it.loadingState != LoadingState.LOADING } &&
                adEarningsStates.values.all { it.loadingState != LoadingState.LOADING })

    override fun hasError() = false

    override fun canRetry() = false

    // region Report Fetching

    override fun reloadData(userId: Int) {
        // The ad tab state decides which ad lines are shown on the ads earnings graph.
        launch {
            adTabState = adTabVisibilityUseCase()
        }

        // Update revenue analytics kpis
        launch {
            // Marking it loading first keeps isDataReady false until the KPI arrives.
            subscriptionRevenueKpi.loading()
            val revenueKpi = subscriptionRevenueKpiUseCase()
            // A null use-case result still ends in success, wrapping a null subscription value.
            // The summary is then built without a subscription KPI instead of the KPI staying in
            // loading.
            subscriptionRevenueKpi.success(RevenueAnalyticsState.RevenueAnalyticsKpi(revenueKpi?.subscription))
            // Rebuilt explicitly, because no observed property changes on this path.
            buildChartItems()
        }

        // Load the earnings graph data for every date range except "all"
        AnalyticsDateRange.values().filter { it.key != "all" }.forEach { dateRange ->
            launch {
                // Every date range's coroutine queries these again and overwrites the shared
                // flags, so the last one to finish decides them. The ads graph's lines read the
                // same state that shows its section.
                val pastState = subscriptionAnalyticsStateUseCase()
                val adTabStatus = adTabVisibilityUseCase().also { adTabState = it }
                // Only the SubscriptionActive state counts as active; every other subscription
                // state hides the section.
                isSubscriptionActive = pastState is SubscriptionState.SubscriptionActive
                hasAdTab = adTabStatus !is AdAnalyticsTabState.NotAvailable
                // If the user has an active subscription, load the subscription earnings for this date range
                if (isSubscriptionActive) {
                    // Reuses an entry that a selection change or an earlier reload may have
                    // created, so the object already referenced by the observed property is
                    // updated in place.
                    val stateData = subscriptionEarningsStates.getOrPut(dateRange) {
                        LoadingStateData(null, LoadingState.LOADING)
                    }
                    setAllDataLoading(stateData)
                    stateData.data =
                        subscriptionEarningsGraphUseCase(dateRange.getStartTimeMillis(), dateRange.getEndTimeMillis())
                    // Success is set only after the suspending graph call has returned its data.
                    stateData.loadingState = LoadingState.SUCCESS
                    // Reads the subscription range key and falls back to MONTH when fromKey yields
                    // null, for example when nothing has been saved yet.
                    val currentSubscriptionRange = AnalyticsDateRange.fromKey(
                        userPrefs.sharedPreferences!!.getString("currentSubscriptionEarningsDateRange", null)
                    ) ?: AnalyticsDateRange.MONTH
                    // Only the selected range reassigns the observed property and so triggers a
                    // rebuild. With "week" stored, only WEEK's coroutine assigns it, and the other
                    // ranges wait in the cache until selected.
                    if (currentSubscriptionRange == dateRange) {
                        subscriptionEarningsStateData = stateData
                    }
                }
                // Without the ad tab there is no ad data to load
                if (!hasAdTab) {
                    // Rebuilds here because the sections may have just changed and, for unselected
                    // ranges, nothing else would trigger a redraw.
                    buildChartItems()
                    return@launch
                }

                // Only MONTH drives the ad KPI LiveData, so it goes to loading once per reload
                // rather than once per range.
                if (dateRange.key == "month") {
                    adKpis.loading()
                }
                if (dateRange.key == "all") {
                    buildChartItems()
                    return@launch
                }
                // The entry may already exist from an earlier reload or a selection change. It is
                // reset to LOADING so isDataReady waits for this fetch.
                val stateData = adEarningsStates.getOrPut(dateRange) {
                    LoadingStateData(null, LoadingState.LOADING)
                }
                stateData.loadingState = LoadingState.LOADING
                val adEarningsState = adEarningsAnalyticsUseCase(dateRange)
                // Keeps both lines' entries plus the KPI error flag. The flag later decides
                // between the chart's error state and its legend.
                stateData.data =
                    AdAnalyticsViewModel.AdGraphData(
                        adEarningsState.hostReadAdsEntries,
                        adEarningsState.automatedAdsEntries,
                        adEarningsState.adKpis.isError
                    )
                stateData.loadingState = LoadingState.SUCCESS
                val currentAdRange = AnalyticsDateRange.fromKey(
                    userPrefs.sharedPreferences!!.getString("estimatedEarningsAnalyticsDateRange", null)
                ) ?: AnalyticsDateRange.MONTH
                // The ads range uses its own preference key, separate from the subscription one,
                // with the same MONTH default.
                if (currentAdRange == dateRange) {
                    adEarningsStateData = stateData
                }
                if (dateRange.key == "month") {
                    // The summary's ad KPIs always come from the MONTH result, whatever range the
                    // ads graph shows.
                    adKpis.success(adEarningsState.adKpis)
                }
                buildChartItems()
            }
        }
    }
    //endregion

    // region Chart Data Item Creation

    /**
     * Builds the revenue KPI summary and both earnings graphs (ads and subscription).
     */
    override fun createChartItems(): ArrayList<AnalyticsItem> {
        // Items are emitted in a fixed order: revenue summary, then the ads section, then the
        // subscription section.
        val chartItems = arrayListOf<AnalyticsItem>()
        // The local name shadows the LiveData field, so below this line adKpis means the loaded
        // data or null.
        val adKpis = adKpis.value?.data
        // Each of the three KPI entries is null when its source is missing. A missing ad KPI
        // therefore leaves only the subscription entry in the summary.
        subscriptionRevenueKpi.value?.data?.let { subKpis ->
            chartItems += AnalyticsItem.RevenueKpiSummary(
                adKpis?.automatedAdsKpi?.let {
                    RevenueKpi.EstimatedAARevenue(it.value, it.isError, it.currency)
                },
                adKpis?.hostReadAdsKpi?.let {
                    RevenueKpi.EstimatedHRARevenue(it.value, it.isError, it.currency)
                },
                subKpis.estimatedSubscriptionRevenue?.let {
                    RevenueKpi.EstimatedSubscriptionRevenue(it.value, it.isError, it.currency)
                }
            )
        }
        if (hasAdTab) {
            chartItems += AnalyticsItem.Separator(
                R.dimen.spacer_30
            )
            // Each property is read once, so this whole build uses one consistent state even if a
            // coroutine reassigns it during the build.
            val tabState = adTabState
            val adEarningsStateLoadedData = adEarningsStateData
            // The branches compare against exact states. Any other state leaves the list empty,
            // which yields a chart with no lines.
            val adLineData = arrayListOf<AnalyticsItem.LineData>().apply {
                if (tabState == AdAnalyticsTabState.AutomatedAdsOnly) {
                    add(
                        AnalyticsItem.LineData(
                            label = resourceContext.getString(R.string.analytics_revenue_automated_ads_revenue),
                            entries = adEarningsStateLoadedData?.data?.automatedAdsData.orEmpty(),
                            color = parseColor(resourceContext.context, "#9691FF"),
                            currencyCode = "usd",
                            isEnabled = true
                        )
                    )
                } else if (tabState == AdAnalyticsTabState.HRAOnly) {
                    add(
                        AnalyticsItem.LineData(
                            label = resourceContext.getString(R.string.analytics_revenue_host_read_ads_revenue),
                            entries = adEarningsStateLoadedData?.data?.hostReadAdsData.orEmpty(),
                            color = parseColor(resourceContext.context, "#F47E00"),
                            currencyCode = "usd",
                            isEnabled = true
                        )
                    )
                } else if (tabState == AdAnalyticsTabState.AutomatedAdsAndHRA) {
                    // With both ad types, automated ads come first, then host-read ads, each with
                    // the same colors as in the single-type branches.
                    add(
                        AnalyticsItem.LineData(
                            label = resourceContext.getString(R.string.analytics_revenue_automated_ads_revenue),
                            entries = adEarningsStateLoadedData?.data?.automatedAdsData.orEmpty(),
                            color = parseColor(resourceContext.context, "#9691FF"),
                            currencyCode = "usd",
                            isEnabled = true
                        )
                    )
                    add(
                        AnalyticsItem.LineData(
                            label = resourceContext.getString(R.string.analytics_revenue_host_read_ads_revenue),
                            entries = adEarningsStateLoadedData?.data?.hostReadAdsData.orEmpty(),
                            color = parseColor(resourceContext.context, "#F47E00"),
                            currencyCode = "usd",
                            isEnabled = true
                        )
                    )
                }
            }
            val adChartItems = arrayListOf<AnalyticsItem>()
            adChartItems += AnalyticsItem.SelectableSubHeader(
                title = resourceContext.getString(R.string.estimated_earnings_ads_header),
                selectableHeaderDialogData = AnalyticsItem.SelectableHeaderDialogData(
                    resourceContext.getString(R.string.estimated_earnings_ads_header),
                    resourceContext.getString(R.string.analytics_ad_estimated_earnings_dialog_message),
                    resourceContext.getString(R.string.got_it)
                )
            )
            // The empty state is attached when allLinesPositive() holds for these lines, and the
            // error state only when the loaded data reports isError true.
            adChartItems += AnalyticsItem.LineChartData(
                lineDatas = adLineData,
                dateRanges = estimatedEarningsDateRangeItems(),
                false,
                emptyData = if (adLineData.allLinesPositive()) AnalyticsItem.LineChartEmptyData(
                    title = resourceContext.getString(R.string.analytics_earnings_empty_chart_title),
                    description = resourceContext.getString(R.string.analytics_ad_estimated_earnings_empty_chart_description),
                    ctaText = resourceContext.getString(R.string.analytics_ad_estimated_earnings_empty_chart_cta_text)
                ) else null,
                error = if (adEarningsStateLoadedData?.data?.isError == true) AnalyticsItem.LineChartErrorState(
                    title = resourceContext.getString(R.string.analytics_earnings_error_chart_title)
                ) else null
            )
            // Adds the legend only when allLinesPositive() fails and the data has loaded without
            // error. A not-yet-loaded entry gives null == false, which is false, so no legend
            // appears before data arrives.
            if (!adLineData.allLinesPositive() && adEarningsStateLoadedData?.data?.isError == false) {
                adChartItems += AnalyticsItem.LineChartLegend(adLineData)
                adChartItems += AnalyticsItem.Separator(
                    R.dimen.spacer_20
                )
            }
            // The ads picker offers only 7, 30 and 90 days, with selection read from the ads
            // preference key.
            adChartItems += AnalyticsItem.DateRangePicker(
                estimatedEarningsDateRangeItems(),
                AnalyticsItem.DateRangeType.ESTIMATED_EARNINGS
            )
            adChartItems += AnalyticsItem.Separator(
                R.dimen.spacer_56
            )
            chartItems += adChartItems
        }
        if (isSubscriptionActive) {
            chartItems += AnalyticsItem.Separator(
                R.dimen.spacer_36
            )
            // The subscription graph always has exactly one line, fed by the selected range's
            // cached subscriptions entries.
            val subLineData = listOf(
                AnalyticsItem.LineData(
                    label = resourceContext.getString(R.string.analytics_revenue_subscriptions_revenue),
                    entries = subscriptionEarningsStateData?.data?.subscriptions.orEmpty(),
                    color = parseColor(resourceContext.context, "#80AC0B"),
                    currencyCode = "usd",
                    isEnabled = true
                )
            )
            val subscriptionChartItems = arrayListOf<AnalyticsItem>().apply {
                add(
                    AnalyticsItem.GroupingSubHeader(
                        title = resourceContext.getString(R.string.estimated_earnings_subscriptions_header)
                    )
                )
                // Uses the same empty and error rules as the ads chart, but with no CTA text and
                // an explicit currency code.
                add(
                    AnalyticsItem.LineChartData(
                        lineDatas = subLineData,
                        dateRanges = subscriptionEarningsDateRangeItems(),
                        false,
                        emptyData = if (subLineData.allLinesPositive()) AnalyticsItem.LineChartEmptyData(
                            title = resourceContext.getString(R.string.analytics_earnings_empty_chart_title),
                            description = resourceContext.getString(R.string.analytics_sub_earnings_empty_chart_text),
                            ctaText = null
                        ) else null,
                        currencyCode = "usd",
                        error = if (subscriptionEarningsStateData?.data?.isError == true) AnalyticsItem.LineChartErrorState(
                            title = resourceContext.getString(R.string.analytics_earnings_error_chart_title)
                        ) else null
                    )
                )
                // Follows the same legend rule as the ads chart: a missing or errored entry
                // suppresses both the legend and its spacer.
                if (!subLineData.allLinesPositive() &&
                    subscriptionEarningsStateData?.data?.isError == false
                ) {
                    add(AnalyticsItem.LineChartLegend(subLineData))
                    add(
                        AnalyticsItem.Separator(
                            R.dimen.spacer_20
                        )
                    )
                }
                // Unlike the ads picker, this one also offers YEAR.
                add(
                    AnalyticsItem.DateRangePicker(
                        subscriptionEarningsDateRangeItems(),
                        AnalyticsItem.DateRangeType.SUBSCRIPTION_EARNINGS
                    )
                )
                add(
                    AnalyticsItem.Separator(
                        R.dimen.spacer_56
                    )
                )
            }
            chartItems += subscriptionChartItems
        }
        return chartItems
    }

    // endregion

    // region Calculate Earnings Graph Data Items

    @VisibleForTesting
    fun createDateRangeItem(
        dateRange: AnalyticsDateRange,
        @StringRes labelRes: Int,
        daysValue: Int?
    ): DateRangeItem {
        // Always reads the subscription range key, whatever range is passed. With nothing stored,
        // only the MONTH item comes back selected.
        val currentRange = AnalyticsDateRange.fromKey(
            userPrefs.sharedPreferences!!.getString("currentSubscriptionEarningsDateRange", null)
        ) ?: AnalyticsDateRange.MONTH
        return DateRangeItem(dateRange, labelRes, daysValue, dateRange == currentRange)
    }

    /**
     * Each item re-reads the ads preference key. If the stored key maps to a range outside these
     * three, such as YEAR, no item is selected.
     */
    private fun estimatedEarningsDateRangeItems(): List<DateRangeItem> {
        return listOf(
            DateRangeItem(
                dateRange = AnalyticsDateRange.WEEK,
                titleStringResId = R.string.analytics_x_days_filter,
                titleArg = 7,
                isSelected = AnalyticsDateRange.WEEK == (AnalyticsDateRange.fromKey(
                    userPrefs.sharedPreferences!!.getString("estimatedEarningsAnalyticsDateRange", null)
                ) ?: AnalyticsDateRange.MONTH)
            ),
            DateRangeItem(
                dateRange = AnalyticsDateRange.MONTH,
                titleStringResId = R.string.analytics_x_days_filter,
                titleArg = 30,
                isSelected = AnalyticsDateRange.MONTH == (AnalyticsDateRange.fromKey(
                    userPrefs.sharedPreferences!!.getString("estimatedEarningsAnalyticsDateRange", null)
                ) ?: AnalyticsDateRange.MONTH)
            ),
            DateRangeItem(
                dateRange = AnalyticsDateRange.THREE_MONTHS,
                titleStringResId = R.string.analytics_x_days_filter,
                titleArg = 90,
                isSelected = AnalyticsDateRange.THREE_MONTHS == (AnalyticsDateRange.fromKey(
                    userPrefs.sharedPreferences!!.getString("estimatedEarningsAnalyticsDateRange", null)
                ) ?: AnalyticsDateRange.MONTH)
            )
        )
    }

    /**
     * YEAR passes a null day count and its own label resource, while the other three use the
     * shared "x days" label with 7, 30 or 90.
     */
    private fun subscriptionEarningsDateRangeItems(): List<DateRangeItem> {
        return listOf(
            createDateRangeItem(
                AnalyticsDateRange.WEEK,
                R.string.analytics_x_days_filter,
                7
            ),
            createDateRangeItem(
                AnalyticsDateRange.MONTH,
                R.string.analytics_x_days_filter,
                30
            ),
            createDateRangeItem(
                AnalyticsDateRange.THREE_MONTHS,
                R.string.analytics_x_days_filter,
                90),
            createDateRangeItem(
                AnalyticsDateRange.YEAR,
                R.string.one_year,
                null
            )
        )
    }
    // endregion

    override fun onAnalyticsDateRangeChanged(dateRange: AnalyticsDateRange, type: AnalyticsItem.DateRangeType) {
        // ESTIMATED_EARNINGS updates the ads graph, and every other type is treated as the
        // subscription graph.
        if (type == AnalyticsItem.DateRangeType.ESTIMATED_EARNINGS) {
            // apply() updates the in-memory preferences immediately, so the picker items built
            // during the following rebuild already see the new key.
            userPrefs.sharedPreferences!!.edit()
                .putString("estimatedEarningsAnalyticsDateRange", dateRange.key)
                .apply()
            // Creates a LOADING placeholder when this range has no entry yet. The assignment
            // redraws at once, and the range's coroutine later fills that same object and
            // reassigns it, since the preference now matches.
            adEarningsStateData = adEarningsStates.getOrPut(dateRange) { LoadingStateData(null, LoadingState.LOADING) }
            // Only ads range changes are logged. The event's name field carries the range key.
            analytics.logEvent(
                "analytics_date_range_selection_clicked",
                hashMapOf(
                    "page_name" to "analytics",
                    "feature" to "analytics",
                    "section" to "ads",
                    "name" to dateRange.key
                )
            )
        } else {
            userPrefs.sharedPreferences!!.edit()
                .putString("currentSubscriptionEarningsDateRange", dateRange.key)
                .apply()
            // The subscription branch logs nothing and otherwise mirrors the ads branch, using its
            // own key and cache.
            subscriptionEarningsStateData = subscriptionEarningsStates.getOrPut(dateRange) {
                LoadingStateData(null, LoadingState.LOADING)
            }
        }
    }

    override fun onLineChartEmptyCTAClicked() {
        // Only the ads chart's empty state has CTA text, so this fixed help article is opened for
        // that chart.
        events.value = AnalyticsEvent.OpenWebView(
            "https://help.studio.example/hc/articles/13271727185307-Inserting-ad-breaks-in-your-episodes"
        )
    }

    override fun onSelectableHeaderClicked(
        selectableHeaderDialogData: AnalyticsItem.SelectableHeaderDialogData
    ) {
        // Forwards the header's dialog texts to the view, which builds the dialog from them.
        events.value = AnalyticsEvent.SelectableHeaderClicked(selectableHeaderDialogData)
    }
}
