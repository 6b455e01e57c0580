/*
 * Drives the ads analytics screen. reloadData launches one coroutine per date range; each calls
 * the ad analytics use case for that range's start and end times, stores impressions and estimated
 * earnings in per-range LoadingStateData maps, and refreshes the KPI summary from the month range.
 * Fetch results and the user's range choices decide which cached state is current, and assigning
 * either current field triggers buildChartItems through its observer. createChartItems turns the
 * current states, the tab visibility state and the KPI summary into an ordered list of
 * AnalyticsItem rows, with buildLineChartItems producing each chart block. Each chart's selected
 * range is saved in shared preferences under its own key, and both the reload path and the range
 * lists read it back.
 */
package anchor.view.analytics

import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.isForbidden
import anchor.view.analytics.model.AdAnalyticsState
import anchor.view.analytics.model.AdAnalyticsTabState
import anchor.view.analytics.model.Kpi
import anchor.view.analytics.usecases.GetAdAnalyticsTabVisibilityUseCase
import anchor.view.analytics.usecases.GetAdAnalyticsUseCase
import anchor.view.charts.LongEntry
import anchor.util.analytics.Analytics
import anchor.util.StringResolver
import anchor.service.prefs.FeatureFlag
import fm.anchor.android.R
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import session.Session
import ui.parseColor
import javax.inject.Inject

/**
 * Passes the dispatcher, preferences, session and analytics up to AnalyticsViewModel. The two use
 * cases supply per-range data and tab visibility, and resourceContext resolves strings and
 * colours.
 */
class AdAnalyticsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val getAdAnalyticsStateUseCase: GetAdAnalyticsUseCase,
    private val getAdAnalyticsTabVisibilityUseCase: GetAdAnalyticsTabVisibilityUseCase,
    private val userPrefs: UserPreferences,
    session: Session,
    analytics: Analytics,
    private val resourceContext: StringResolver
) : AnalyticsViewModel(dispatcher, userPrefs, session, analytics) {

    /**
     * Per-range cache of impression states. getOrCreateLoadingState creates each entry once and
     * reloads then change it in place, so a reference held in currentAdImpressionData sees later
     * updates.
     */
    private val adImpressionsData =
        mutableMapOf<AnalyticsDateRange, LoadingStateData<AdGraphData>>()
    /**
     * The impression state currently shown. Every assignment, even of the same object, runs
     * buildChartItems through the observable delegate.
     */
    private var currentAdImpressionData: LoadingStateData<AdGraphData>? by
    Delegates.observable(null) { _, _, _ -> buildChartItems() }

    /**
     * The same per-range cache for estimated earnings. It is filled only while the
     * EARNINGS_ANALYTICS flag is not enabled.
     */
    private val estimatedEarningsData =
        mutableMapOf<AnalyticsDateRange, LoadingStateData<AdGraphData>>()
    private var currentEstimatedEarningsData: LoadingStateData<AdGraphData>? by
    Delegates.observable(null) { _, _, _ -> buildChartItems() }

    /**
     * KPI summary row, fed only by the month-range fetch. Its data is null after success(null),
     * which happens when the tab state has no automated ads.
     */
    private val adsKpiSummary = LoadingStateLiveData<AnalyticsItem.AdsKpiSummary>()

    /**
     * Last tab visibility result. Each reload coroutine overwrites it, so with three ranges in
     * flight the value from the last one to finish wins. It starts as NotAvailable, which yields
     * no chart lines.
     */
    private var tabState: AdAnalyticsTabState = AdAnalyticsTabState.NotAvailable

    /**
     * True when any cached range of either chart failed. Ranges never fetched have no entry and do
     * not count.
     */
    override fun hasError(): Boolean = adImpressionsData.values.any {
        it.loadingState == LoadingState.ERROR
    } || estimatedEarningsData.values.any {
        it.loadingState == LoadingState.ERROR
    }

    /**
     * Retry is offered when any cached range of either chart reports isForbidden.
     */
    override fun canRetry() = adImpressionsData.values.any {
        it.isForbidden()
    } || estimatedEarningsData.values.any {
        it.isForbidden()
    }

    /**
     * Builds rows in a fixed order: spacer, header, KPI block, the earnings chart block when the
     * flag allows, then the impressions chart block. Each chart block ends with a tracking view
     * and a 48 spacer.
     */
    override fun createChartItems() = arrayListOf<AnalyticsItem>().apply {
        add(AnalyticsItem.Separator(R.dimen.spacer_16))

        add(
            AnalyticsItem.GroupingHeader(
                when (tabState) {
                    AdAnalyticsTabState.AutomatedAdsOnly -> resourceContext.getString(R.string.ad_analytics_auto_ads_header)
                    AdAnalyticsTabState.HRAOnly -> resourceContext.getString(R.string.ad_analytics_hra_header)
                    // The combined state and every other state, NotAvailable included, get the
                    // same generic header.
                    AdAnalyticsTabState.AutomatedAdsAndHRA -> resourceContext.getString(R.string.ad_analytics_header)
                    else -> resourceContext.getString(R.string.ad_analytics_header)
                }
            )
        )

        // With no summary (not yet loaded, failed, or cleared by success(null)), a 20 spacer takes
        // the place of the 16 spacer plus the summary row.
        val kpiSummary = adsKpiSummary.value?.data
        if (kpiSummary != null) {
            add(AnalyticsItem.Separator(R.dimen.spacer_16))
            add(kpiSummary)
        } else {
            add(AnalyticsItem.Separator(R.dimen.spacer_20))
        }

        // The earnings block is added only when EARNINGS_ANALYTICS is not enabled, the same
        // condition under which reloadData fills earnings states.
        if (!FeatureFlag.EARNINGS_ANALYTICS.isEnabled()) {
            add(
                AnalyticsItem.SelectableSubHeader(
                    title = resourceContext.getString(R.string.estimated_earnings),
                    selectableHeaderDialogData = AnalyticsItem.SelectableHeaderDialogData(
                        title = resourceContext.getString(R.string.estimated_earnings),
                        message = resourceContext.getString(R.string.analytics_ad_estimated_earnings_dialog_message),
                        positiveCta = resourceContext.getString(R.string.got_it),
                    )
                )
            )
            // Earnings lines pass the "usd" currency code to the chart and its lines, while the
            // impressions chart passes none.
            addAll(
                buildLineChartItems(
                    tabState,
                    currentEstimatedEarningsData?.data,
                    estimatedEarningsDateRanges(),
                    AnalyticsItem.DateRangeType.ESTIMATED_EARNINGS,
                    "usd"
                )
            )
            // Section marker for the earnings block; the impressions block below ends with its
            // own.
            add(AnalyticsItem.TrackingView(Section.ESTIMATED_EARNINGS))
            add(AnalyticsItem.Separator(R.dimen.spacer_48))
        }

        add(
            AnalyticsItem.SelectableSubHeader(
                title = resourceContext.getString(R.string.ad_impressions),
                selectableHeaderDialogData = AnalyticsItem.SelectableHeaderDialogData(
                    title = resourceContext.getString(R.string.ad_impressions),
                    message = resourceContext.getString(R.string.analytics_ad_impressions_dialog_message),
                    positiveCta = resourceContext.getString(R.string.got_it),
                )
            )
        )
        // currentAdImpressionData is null until a fetch for the selected range finishes, and then
        // buildLineChartItems builds lines with no points.
        addAll(
            buildLineChartItems(
                tabState,
                currentAdImpressionData?.data, adImpressionDateRanges(), AnalyticsItem.DateRangeType.AD_IMPRESSIONS
            )
        )

        add(AnalyticsItem.TrackingView(Section.AD_IMPRESSIONS))
        add(AnalyticsItem.Separator(R.dimen.spacer_48))
    }

    /**
     * Ready once no cached range in either map is LOADING. With both maps empty, before any
     * reload, this is true.
     */
    override fun isDataReady() =
        adImpressionsData.values.none { it.loadingState == LoadingState.LOADING }
                && estimatedEarningsData.values.none { it.loadingState == LoadingState.LOADING }

    /**
     * Starts one coroutine for each impression date range (week, month, three months), each with
     * its own fetch, so results can arrive in any order. The earnings list is read at the same
     * index, so both range lists must keep the same length and order.
     */
    override fun reloadData(dateRangeIndex: Int) {
        adImpressionDateRanges().forEachIndexed { index, _ ->
            launch {
                // The range list is rebuilt inside the coroutine, so its selected flags reflect
                // preferences at the time it runs; only dateRange is used here.
                val dateRangeItem = adImpressionDateRanges()[index]
                val adImpressionsState = getOrCreateLoadingState(adImpressionsData, dateRangeItem.dateRange)
                // A reused state is set back to LOADING but keeps its previous data until the
                // fetch replaces it.
                adImpressionsState.loadingState = LoadingState.LOADING

                // Only the month range drives the KPI summary, so the three coroutines never write
                // it at the same time.
                if (dateRangeItem.dateRange.key == "month") {
                    adsKpiSummary.loading()
                }

                // One call returns both impressions and estimated earnings for the range, and both
                // charts below use that single result.
                val analyticsState =
                    getAdAnalyticsStateUseCase(
                        dateRangeItem.dateRange.getStartTimeMillis(),
                        dateRangeItem.dateRange.getEndTimeMillis()
                    )

                // Tab visibility is fetched in each coroutine and stored in the shared field
                // before the KPI branch and later rebuilds read it.
                tabState = getAdAnalyticsTabVisibilityUseCase()
                when (tabState) {
                    AdAnalyticsTabState.AutomatedAdsAndHRA,
                    AdAnalyticsTabState.AutomatedAdsOnly -> {
                        // For states that include automated ads, a Loaded month result publishes
                        // the automated ads RPM. Otherwise the summary gets an error carrying the
                        // HTTP code when the result is an Error, and null when it is not.
                        if (dateRangeItem.dateRange.key == "month") {
                            val kpiSummary = (analyticsState as? AdAnalyticsState.Loaded)?.kpis
                            if (kpiSummary != null) {
                                val rpm = kpiSummary.automatedAdsRpm
                                adsKpiSummary.success(
                                    AnalyticsItem.AdsKpiSummary(
                                        Kpi.AutomatedAdsRpm(
                                            rpm.value,
                                            rpm.currency
                                        )
                                    )
                                )
                            } else {
                                adsKpiSummary.error((analyticsState as? AdAnalyticsState.Error)?.httpCode)
                            }
                        }
                    }
                    else -> {
                        // Host-read-only and unavailable states publish a success with no data,
                        // which createChartItems treats like a missing summary.
                        if (dateRangeItem.dateRange.key == "month") {
                            adsKpiSummary.success(null)
                        }
                    }
                }

                // A result that is neither Loaded nor Error leaves the state at LOADING, which
                // keeps isDataReady false.
                if (analyticsState is AdAnalyticsState.Loaded) {
                    adImpressionsState.data =
                        analyticsState.adImpressions.run {
                            AdGraphData(
                                hostReadAdsData = hostReadAdsData,
                                automatedAdsData = automatedAdsData,
                                isError = false
                            )
                        }
                    adImpressionsState.loadingState = LoadingState.SUCCESS
                } else if (analyticsState is AdAnalyticsState.Error) {
                    adImpressionsState.loadingState = LoadingState.ERROR
                    adImpressionsState.statusCode = analyticsState.httpCode
                }
                // When nothing is stored, or fromKey yields null, MONTH is used. On first launch,
                // for example, only the month coroutine makes its state current.
                val currentDateRange = userPrefs.sharedPreferences!!.getString(
                    "adImpressionAnalyticsDateRange",
                    null
                ).run {
                    AnalyticsDateRange.fromKey(this)
                } ?: AnalyticsDateRange.MONTH
                // Only the selected range becomes current, and the assignment triggers a rebuild.
                // The other ranges wait in the cache for later picker switches.
                if (currentDateRange == dateRangeItem.dateRange) {
                    currentAdImpressionData = adImpressionsState
                }
                if (!FeatureFlag.EARNINGS_ANALYTICS.isEnabled()) {
                    // Same index as the impression range: 0 is week in both lists, 1 is month and
                    // 2 is three months.
                    val earningsDateRange = estimatedEarningsDateRanges()[index]
                    val earningsState =
                        getOrCreateLoadingState(estimatedEarningsData, earningsDateRange.dateRange)
                    // Set to LOADING just before the finished result is applied, so it stays
                    // LOADING only when that result is neither Loaded nor Error.
                    earningsState.loadingState = LoadingState.LOADING

                    if (analyticsState is AdAnalyticsState.Loaded) {
                        earningsState.data =
                            analyticsState.estimatedEarnings.run {
                                AdGraphData(
                                    hostReadAdsData = hostReadAdsData,
                                    automatedAdsData = automatedAdsData,
                                    isError = false,
                                )
                            }
                        earningsState.loadingState = LoadingState.SUCCESS
                    } else if (analyticsState is AdAnalyticsState.Error) {
                        earningsState.loadingState = LoadingState.ERROR
                        earningsState.statusCode = analyticsState.httpCode
                    }

                    // Earnings read their own stored range, so the two charts can show different
                    // ranges.
                    val earningsDateRangePreference =
                        userPrefs.sharedPreferences!!.getString(
                            "estimatedEarningsAnalyticsDateRange",
                            null
                        ).run {
                            AnalyticsDateRange.fromKey(this)
                        } ?: AnalyticsDateRange.MONTH

                    if (earningsDateRangePreference == earningsDateRange.dateRange) {
                        currentEstimatedEarningsData = earningsState
                    }
                }

                // Rebuilds after every coroutine even when no current field changed, so KPI
                // summary and tab state changes reach the list.
                buildChartItems()
            }
        }
    }

    /**
     * Both series of one chart for one range. The reload path always sets isError to false.
     */
    data class AdGraphData(
        val hostReadAdsData: List<LongEntry>,
        val automatedAdsData: List<LongEntry>,
        val isError: Boolean
    )

    /**
     * Builds one chart block: the chart, then a legend and spacer only when two lines exist, then
     * the range picker. tabState decides which lines appear, and null data gives lines with empty
     * point lists.
     */
    internal fun buildLineChartItems(
        tabState: AdAnalyticsTabState,
        data: AdGraphData?,
        dateRanges: List<DateRangeItem>,
        dateRangeType: AnalyticsItem.DateRangeType,
        currencyCode: String? = null
    ): ArrayList<AnalyticsItem> {
        val lineData = arrayListOf<AnalyticsItem.LineData>()
        when (tabState) {
            // Single-line states colour their line with resourceContext.getColor(), while the
            // combined state uses two fixed parsed colours.
            AdAnalyticsTabState.AutomatedAdsOnly -> {
                lineData.add(
                    AnalyticsItem.LineData(
                        resourceContext.getString(R.string.automated_ads),
                        data?.automatedAdsData ?: listOf(),
                        resourceContext.getColor(),
                        currencyCode
                    )
                )
            }
            AdAnalyticsTabState.HRAOnly -> {
                lineData.add(
                    AnalyticsItem.LineData(
                        resourceContext.getString(R.string.host_read_ads),
                        data?.hostReadAdsData ?: listOf(),
                        resourceContext.getColor(),
                        currencyCode
                    )
                )
            }
            // Adds automated first, then host-read, so lineData.size becomes 2 and a legend is
            // added later.
            AdAnalyticsTabState.AutomatedAdsAndHRA -> {
                lineData.add(
                    AnalyticsItem.LineData(
                        resourceContext.getString(R.string.automated_ads),
                        data?.automatedAdsData ?: listOf(),
                        parseColor(resourceContext.context, "#7B75FF"),
                        currencyCode
                    )
                )
                lineData.add(
                    AnalyticsItem.LineData(
                        resourceContext.getString(R.string.host_read_ads),
                        data?.hostReadAdsData ?: listOf(),
                        parseColor(resourceContext.context, "#F47E00"),
                        currencyCode
                    )
                )
            }
            else -> {}
        }

        /**
         * Empty-state copy is picked per chart type when AnalyticsItem.allLinesPositive returns
         * true for the built lines. Otherwise, and for any other range type, emptyData is null.
         * Only the earnings copy has CTA text.
         */
        val emptyData = when (dateRangeType) {
            AnalyticsItem.DateRangeType.ESTIMATED_EARNINGS -> {
                if (AnalyticsItem.allLinesPositive(lineData)) {
                    AnalyticsItem.LineChartEmptyData(
                        title = resourceContext.getString(R.string.analytics_ad_estimated_earnings_empty_chart_title),
                        description = resourceContext.getString(R.string.analytics_ad_estimated_earnings_empty_chart_description),
                        ctaText = resourceContext.getString(R.string.analytics_ad_estimated_earnings_empty_chart_cta_text),
                    )
                } else {
                    null
                }
            }
            AnalyticsItem.DateRangeType.AD_IMPRESSIONS -> {
                if (AnalyticsItem.allLinesPositive(lineData)) {
                    AnalyticsItem.LineChartEmptyData(
                        title = resourceContext.getString(R.string.analytics_ad_impressions_empty_chart_title),
                        description = resourceContext.getString(R.string.analytics_ad_impressions_empty_chart_description),
                        ctaText = null,
                    )
                } else {
                    null
                }
            }
            else -> null
        }

        /**
         * NotAvailable gives a chart with an empty line list and no legend.
         */
        return arrayListOf<AnalyticsItem>().apply {
            add(
                AnalyticsItem.LineChartData(
                    lineDatas = lineData,
                    dateRanges = dateRanges,
                    isDataReady = false,
                    emptyData = emptyData,
                    currencyCode = currencyCode
                )
            )
            if (lineData.size > 1) {
                add(AnalyticsItem.LineChartLegend(lineData))
                add(AnalyticsItem.Separator(R.dimen.spacer_30))
            }
            // The picker carries dateRangeType, the same value onAnalyticsDateRangeChanged
            // switches on.
            add(AnalyticsItem.DateRangePicker(dateRanges, dateRangeType))
        }
    }

    /**
     * Three fixed earnings ranges of 7, 30 and 90 days share one format string. Each item is
     * flagged when it equals the stored earnings range, so with nothing stored only the month item
     * is flagged.
     */
    internal fun estimatedEarningsDateRanges() = listOf(
        DateRangeItem(
            AnalyticsDateRange.WEEK,
            R.string.analytics_x_days_filter,
            7,
            AnalyticsDateRange.WEEK == (userPrefs.sharedPreferences!!.getString(
                "estimatedEarningsAnalyticsDateRange",
                null
            ).run {
                AnalyticsDateRange.fromKey(this)
            } ?: AnalyticsDateRange.MONTH)
        ),
        DateRangeItem(
            AnalyticsDateRange.MONTH,
            R.string.analytics_x_days_filter,
            30,
            AnalyticsDateRange.MONTH == (userPrefs.sharedPreferences!!.getString(
                "estimatedEarningsAnalyticsDateRange",
                null
            ).run {
                AnalyticsDateRange.fromKey(this)
            } ?: AnalyticsDateRange.MONTH)
        ),
        DateRangeItem(
            AnalyticsDateRange.THREE_MONTHS,
            R.string.analytics_x_days_filter,
            90,
            AnalyticsDateRange.THREE_MONTHS == (userPrefs.sharedPreferences!!.getString(
                "estimatedEarningsAnalyticsDateRange",
                null
            ).run {
                AnalyticsDateRange.fromKey(this)
            } ?: AnalyticsDateRange.MONTH)
        ),
    )

    /**
     * The same three ranges for impressions, read from the impressions preference key. reloadData
     * iterates this list to decide which ranges to fetch.
     */
    internal fun adImpressionDateRanges() = listOf(
        DateRangeItem(
            AnalyticsDateRange.WEEK,
            R.string.analytics_x_days_filter,
            7,
            AnalyticsDateRange.WEEK == (userPrefs.sharedPreferences!!.getString(
                "adImpressionAnalyticsDateRange",
                null
            ).run {
                AnalyticsDateRange.fromKey(this)
            } ?: AnalyticsDateRange.MONTH)
        ),
        DateRangeItem(
            AnalyticsDateRange.MONTH,
            R.string.analytics_x_days_filter,
            30,
            AnalyticsDateRange.MONTH == (userPrefs.sharedPreferences!!.getString(
                "adImpressionAnalyticsDateRange",
                null
            ).run {
                AnalyticsDateRange.fromKey(this)
            } ?: AnalyticsDateRange.MONTH)
        ),
        DateRangeItem(
            AnalyticsDateRange.THREE_MONTHS,
            R.string.analytics_x_days_filter,
            90,
            AnalyticsDateRange.THREE_MONTHS == (userPrefs.sharedPreferences!!.getString(
                "adImpressionAnalyticsDateRange",
                null
            ).run {
                AnalyticsDateRange.fromKey(this)
            } ?: AnalyticsDateRange.MONTH)
        ),
    )

    /**
     * Returns the cached state for the range, or inserts a LOADING placeholder with no data on
     * first access. Callers change the returned object in place.
     */
    private fun getOrCreateLoadingState(
        loadingStateMap: MutableMap<AnalyticsDateRange, LoadingStateData<AdGraphData>>,
        dateRange: AnalyticsDateRange
    ): LoadingStateData<AdGraphData> {
        return loadingStateMap.getOrPut(dateRange) {
            LoadingStateData(data = null, loadingState = LoadingState.LOADING)
        }
    }

    /**
     * Saves the chosen range, makes that range's cached state current and logs the selection. The
     * swap triggers a rebuild through the observer, but no fetch starts here, so a range never
     * loaded shows its LOADING placeholder.
     */
    override fun onAnalyticsDateRangeChanged(
        dateRange: AnalyticsDateRange,
        type: AnalyticsItem.DateRangeType
    ) {
        when (type) {
            AnalyticsItem.DateRangeType.ESTIMATED_EARNINGS -> {
                // apply() writes to disk asynchronously, but the new value is visible at once to
                // the getString reads in the range lists.
                userPrefs.sharedPreferences!!.edit()
                    .putString("estimatedEarningsAnalyticsDateRange", dateRange.key).apply()
                currentEstimatedEarningsData = getOrCreateLoadingState(estimatedEarningsData, dateRange)
                // Both chart types log the same payload, and only the range key varies.
                analytics.logEvent(
                    "analytics_date_range_selection_clicked", hashMapOf(
                        "page_name" to "analytics",
                        "feature" to "analytics",
                        "section" to "ads",
                        "name" to dateRange.key
                    )
                )
            }
            AnalyticsItem.DateRangeType.AD_IMPRESSIONS -> {
                userPrefs.sharedPreferences!!.edit()
                    .putString("adImpressionAnalyticsDateRange", dateRange.key).apply()
                currentAdImpressionData = getOrCreateLoadingState(adImpressionsData, dateRange)
                analytics.logEvent(
                    "analytics_date_range_selection_clicked", hashMapOf(
                        "page_name" to "analytics",
                        "feature" to "analytics",
                        "section" to "ads",
                        "name" to dateRange.key
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * UI callbacks are forwarded as events on the inherited events holder for the screen to
     * handle.
     */
    override fun onKpiClicked(kpi: Kpi) {
        events.value = AnalyticsEvent.KpiClicked(kpi)
    }

    /**
     * The empty-chart CTA opens a fixed help article in a web view.
     */
    override fun onLineChartEmptyCTAClicked() {
        events.value =
            AnalyticsEvent.OpenWebView("https://help.hosting.example/hc/articles/13271727185307-Inserting-ad-breaks-in-your-episodes")
    }

    override fun onSelectableHeaderClicked(selectableHeaderDialogData: AnalyticsItem.SelectableHeaderDialogData) {
        events.value = AnalyticsEvent.SelectableHeaderClicked(selectableHeaderDialogData)
    }

    companion object
}
