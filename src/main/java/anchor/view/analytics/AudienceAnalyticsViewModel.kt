/*
 * Builds the item list for an audience analytics screen from four separately loaded responses:
 * geographic location, listening platform, age and gender. reloadData starts one request per
 * chart, and each request writes its loading state and result into its own LoadingStateLiveData
 * field. createChartItems reads those four fields and lays out two groups: the all-platform charts
 * first, then the Spotify-only charts. Each chart goes to buildChartItemsFor with a lambda that
 * turns a response into rows. Expanding or collapsing the geo and listening-platform charts sets
 * two observed flags whose setters call buildChartItems, so every toggle rebuilds the list.
 */
package anchor.view.analytics

import anchor.api.model.analytics.AnalyticsResponse
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.isForbidden
import session.Session
import kotlinx.coroutines.CoroutineDispatcher
import fm.anchor.android.R
import repository.AnalyticsRepository
import javax.inject.Inject
import kotlin.properties.Delegates.observable
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.StringResolver

/**
 * Passes the dispatcher, preferences, session and analytics up to AnalyticsViewModel.
 * resourceContext supplies every label string and the bar colour used in the items.
 */
class AudienceAnalyticsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val analyticsRepo: AnalyticsRepository,
    userPrefs: UserPreferences,
    session: Session,
    analytics: Analytics,
    private val resourceContext: StringResolver,
) :
    AnalyticsViewModel(dispatcher, userPrefs, session, analytics) {

    /**
     * Each field holds one chart's state. isDataReady, hasError and canRetry all scan the same
     * four fields, so a new chart must be added to those lists as well.
     */
    private val geoData = LoadingStateLiveData<AnalyticsResponse>()
    private val ageData = LoadingStateLiveData<AnalyticsResponse>()
    private val genderData = LoadingStateLiveData<AnalyticsResponse>()
    private val listeningPlatformData = LoadingStateLiveData<AnalyticsResponse>()

    /**
     * The callback ignores the old and new values, so any assignment calls buildChartItems and
     * rebuilds the whole list, even one that stores the value already held.
     */
    private var isGeoChartExpanded by observable(false) { _, _, _ -> buildChartItems() }
    private var isListeningChartExpanded by observable(false) { _, _, _ -> buildChartItems() }

    /**
     * Items are added in the order they appear on screen, and Separators carry dimension resources
     * for the spacing between sections. Each chart section is a Header followed by whatever
     * buildChartItemsFor returns for that chart's LiveData.
     */
    override fun createChartItems(): ArrayList<AnalyticsItem> {
        return arrayListOf<AnalyticsItem>().apply {
            //Geo data
            add(AnalyticsItem.Separator(R.dimen.spacer_24))
            add(AnalyticsItem.GroupingHeader(resourceContext.getString(R.string.all_platforms)))
            add(AnalyticsItem.Separator(R.dimen.spacer_44))
            add(AnalyticsItem.Header(resourceContext.getString(R.string.analytics_geographic_location)))
            addAll(
                buildChartItemsFor(
                    loadingStateLiveData = geoData,
                    chartType = AnalyticsChartType.GEO,
                    onBuildSuccessItem = { analyticsResponse ->
                        arrayListOf<AnalyticsItem>().apply {
                            val rows = analyticsResponse.rows
                            if (rows.isNotEmpty()) {
                                // A collapsed chart shows at most five rows. With 8 rows and the
                                // flag false, rowCount is 5; once expanded it is 8. With exactly 5
                                // rows nothing is cut.
                                val rowCount =
                                    if (rows.size > 5 && !isGeoChartExpanded) 5 else rows.size
                                rows.take(rowCount).forEach { rowData ->
                                    add(AnalyticsItem.IconGraphData(analyticsResponse.getRowFlagIconUrl(rowData).orEmpty(), analyticsResponse.getRowDescription(rowData), analyticsResponse.getRowValueAsPercentageForDisplay(rowData)))
                                }
                                // The toggle appears only when there are more than five rows, and
                                // it carries the current expanded flag. With 8 rows it follows
                                // either five or eight icon rows.
                                if (rows.size > 5) {
                                    add(AnalyticsItem.ViewMore(AnalyticsChartType.GEO, isGeoChartExpanded))
                                }
                            } else {
                                // An empty response yields a text placeholder instead of a chart.
                                add(AnalyticsItem.Empty(resourceContext.getString(R.string.analytics_data_empty_chart_text)))
                            }
                        }
                    }
                )
            )

            //Listening Platforms data
            add(AnalyticsItem.Separator(R.dimen.spacer_40))

            add(AnalyticsItem.Header(resourceContext.getString(R.string.analytics_platforms_title)))
            addAll(
                buildChartItemsFor(
                    loadingStateLiveData = listeningPlatformData,
                    chartType = AnalyticsChartType.LISTENING_PLATFORM,
                    onBuildSuccessItem = { analyticsResponse ->
                        arrayListOf<AnalyticsItem>().apply {
                            val rows = analyticsResponse.rows
                            if (rows.isNotEmpty()) {
                                // The slice values and their colour list cover every row, even
                                // when the legend below is cut to five entries.
                                add(
                                    AnalyticsItem.PieGraphData(
                                        analyticsResponse.valuesListForPieChart,
                                        rows.map { rowData -> analyticsResponse.getRowColor(rowData) }
                                    )
                                )
                                // The same five-row limit as the geo chart, applied here only to
                                // the legend entries and driven by isListeningChartExpanded.
                                val rowCount = if (rows.size > 5 && !isListeningChartExpanded) 5 else rows.size
                                rows.take(rowCount).forEach { rowData ->
                                    add(AnalyticsItem.PieGraphLegend(
                                        analyticsResponse.getRowColor(rowData).orEmpty(),
                                        analyticsResponse.getRowDescription(rowData),
                                        analyticsResponse.getRowValueAsPercentageForDisplay(rowData)
                                    )
                                    )
                                }
                                if (rows.size > 5) {
                                    add(
                                        AnalyticsItem.ViewMore(
                                            AnalyticsChartType.LISTENING_PLATFORM,
                                            isListeningChartExpanded
                                        )
                                    )
                                }
                            } else {
                                add(AnalyticsItem.Empty(resourceContext.getString(R.string.analytics_data_empty_chart_text)))
                            }
                        }
                    }
                )
            )
            // Closes the all-platforms group with a TrackingView tagged ALL_PLATFORMS. The Spotify
            // group ends with its own TrackingView further down.
            add(AnalyticsItem.TrackingView(Section.ALL_PLATFORMS))

            //SpotifyOnly views
            add(AnalyticsItem.Separator(R.dimen.spacer_40))
            add(AnalyticsItem.Divider)
            add(AnalyticsItem.Separator(R.dimen.spacer_56))
            add(AnalyticsItem.GroupingHeader(resourceContext.getString(R.string.spotify_only)))
            add(AnalyticsItem.Separator(R.dimen.spacer_36))
            //Age data
            add(AnalyticsItem.Header(resourceContext.getString(R.string.analytics_age_title)))
            addAll(
                buildChartItemsFor(
                    loadingStateLiveData = ageData,
                    chartType = AnalyticsChartType.AGE,
                    onBuildSuccessItem = { analyticsResponse ->
                        arrayListOf<AnalyticsItem>().apply {
                            val rows = analyticsResponse.rows
                            if (rows.isNotEmpty()) {
                                // Each bar value is the row value times 100, cut to an integer,
                                // and every bar also receives the largest such value. For example,
                                // rows of 0.25, 0.5 and 0.125 give 25, 50 and 12, and 50 is passed
                                // to all three.
                                val maxValueInRows =
                                    rows.map { rowData -> (analyticsResponse.getRowValueAsDouble(rowData) * 100).toInt() }
                                        .maxOrNull()
                                        ?: 0
                                // Unlike the geo and listening charts, age rows are never cut, so
                                // this chart gets no ViewMore item.
                                rows.forEach { rowData ->
                                    add(
                                        AnalyticsItem.BarGraphData(
                                            analyticsResponse.getRowDescription(rowData),
                                            (analyticsResponse.getRowValueAsDouble(rowData) * 100).toInt(),
                                            analyticsResponse.getRowValueAsPercentageForDisplay(
                                                rowData
                                            ),
                                            maxValueInRows,
                                            resourceContext.getColor()
                                        )
                                    )
                                }
                            } else {
                                // On an empty response the Spotify-only charts add
                                // SpotifyChartsError rather than the Empty text used by the
                                // all-platform charts.
                                add(AnalyticsItem.SpotifyChartsError)
                            }
                        }
                    }
                )
            )

            //Gender data
            add(AnalyticsItem.Separator(R.dimen.spacer_40))
            add(AnalyticsItem.Header(resourceContext.getString(R.string.analytics_gender_title)))
            addAll(
                buildChartItemsFor(
                    loadingStateLiveData = genderData,
                    chartType = AnalyticsChartType.GENDER,
                    onBuildSuccessItem = { analyticsResponse ->
                        arrayListOf<AnalyticsItem>().apply {
                            val rows = analyticsResponse.rows
                            if (rows.isNotEmpty()) {
                                add(
                                    AnalyticsItem.PieGraphData(
                                        analyticsResponse.valuesListForPieChart,
                                        rows.map { rowData -> analyticsResponse.getRowColor(rowData) }
                                    )
                                )
                                // Every gender row gets a legend entry. With no row limit here,
                                // onShowMoreViewClicked rejects this chart type.
                                rows.forEach { rowData ->
                                    add(
                                        AnalyticsItem.PieGraphLegend(
                                            analyticsResponse.getRowColor(rowData),
                                            analyticsResponse.getRowDescription(rowData),
                                            analyticsResponse.getRowValueAsPercentageForDisplay(rowData)
                                        )
                                    )
                                }
                            } else {
                                add(AnalyticsItem.SpotifyChartsError)
                            }
                        }
                    }
                )
            )
            // Adds the TrackingView for the Spotify group, followed by trailing spacing.
            add(AnalyticsItem.TrackingView(Section.SPOTIFY))
            add(AnalyticsItem.Separator(R.dimen.spacer_56))
        }
    }

    /**
     * Ready only when no chart is LOADING. A LiveData with no value yet does not count as loading,
     * and neither does ERROR, so this can be true while hasError is also true.
     */
    override fun isDataReady(): Boolean =
        listOf(geoData, ageData, genderData, listeningPlatformData).none { loadingStateData ->
            loadingStateData.value?.loadingState == LoadingState.LOADING
        }

    /**
     * Starts four separate requests through executeDefaultAnalyticsRequest, one per LiveData. Each
     * request uses the station and user IDs from the repository's session and goes through
     * analyticsRepo.await.
     */
    override fun reloadData(days: Int) {
        executeDefaultAnalyticsRequest(geoData) {
            analyticsRepo.await(
                analyticsRepo.api.getPlaysByGeoAnalyticsData(
                    analyticsRepo.session.stationId(),
                    analyticsRepo.session.userId()
                )
            )
        }
        executeDefaultAnalyticsRequest(ageData) {
            analyticsRepo.await(
                analyticsRepo.api.getPlaysByAgeRange(
                    analyticsRepo.session.stationId(),
                    analyticsRepo.session.userId()
                )
            )
        }
        executeDefaultAnalyticsRequest(genderData) {
            analyticsRepo.await(
                analyticsRepo.api.getPlaysByGender(
                    analyticsRepo.session.stationId(),
                    analyticsRepo.session.userId()
                )
            )
        }
        executeDefaultAnalyticsRequest(listeningPlatformData) {
            analyticsRepo.await(
                analyticsRepo.api.getPlaysByListeningPlatform(
                    analyticsRepo.session.stationId(),
                    analyticsRepo.session.userId()
                )
            )
        }
    }

    /**
     * Only the geo and listening-platform charts emit ViewMore items, and any other type throws
     * IllegalStateException. Setting the flag triggers a rebuild through its observable delegate.
     */
    override fun onShowMoreViewClicked(chart: AnalyticsChartType) {
        when (chart) {
            AnalyticsChartType.GEO -> {
                isGeoChartExpanded = true
            }
            AnalyticsChartType.LISTENING_PLATFORM -> {
                isListeningChartExpanded = true
            }
            else -> throw IllegalStateException("View More not supported for $chart")
        }
    }

    /**
     * Mirrors onShowMoreViewClicked. Setting false on a chart that is already collapsed still
     * rebuilds the list.
     */
    override fun onShowLessViewClicked(chart: AnalyticsChartType) {
        when (chart) {
            AnalyticsChartType.GEO -> {
                isGeoChartExpanded = false
            }
            AnalyticsChartType.LISTENING_PLATFORM -> {
                isListeningChartExpanded = false
            }
            else -> throw IllegalStateException("View Less not supported for $chart")
        }
    }

    /**
     * True when at least one of the four charts is in ERROR, even if the others loaded.
     */
    override fun hasError(): Boolean =
        listOf(geoData, ageData, genderData, listeningPlatformData).any { loadingStateData ->
            loadingStateData.value?.loadingState == LoadingState.ERROR
        }

    /**
     * True when any one of the four LiveData fields reports isForbidden; a single such chart is
     * enough.
     */
    override fun canRetry(): Boolean =
        listOf(geoData, ageData, genderData, listeningPlatformData).any { it.isForbidden() }
}
