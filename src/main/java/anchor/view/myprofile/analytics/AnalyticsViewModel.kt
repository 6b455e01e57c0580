/*
 * Builds the flat list of rows for a podcast analytics screen from several data sets that load
 * independently. Plays counts are fetched once per date range and cached in a per-range map, while
 * location, top episodes, age, gender and listening platform data each go into their own
 * loading-state holder. Every request runs in its own coroutine and calls buildItems when it
 * finishes, so the list is rebuilt again and again as results arrive, in no fixed order.
 * buildItems reads the current plays entry, each holder's state and the two expand flags, then
 * publishes the result to analyticsItems. The selected range is kept in user preferences and
 * defaults to WEEK.
 */
package anchor.view.myprofile.analytics

import anchor.api.model.analytics.PlaysResponse
import anchor.api.response.AnalyticsData
import anchor.api.response.AnalyticsResponse
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import q.CounterFormatter
import anchor.view.AnchorViewModel
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item as AnalyticsItem
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.BarGraphData
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.Divider
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.Empty
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.Error
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.GroupingHeader
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.Header
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.IconGraphData
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.Loading
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.PieGraphData
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.PieGraphLegend
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.PlaysAnalytics
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.SpotifyChartsError
import anchor.view.myprofile.analytics.AnalyticsAdapter.Item.ViewMore
import anchor.view.analytics.PlaysDateRange
import anchor.view.myprofile.analytics.AnalyticsAdapter.PlaysDateRangeItem
import anchor.view.analytics.model.PodcastStats
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import extensions.toSeconds
import fm.anchor.android.R
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import repository.AnalyticsRepository
import resources.ResourceContext
import java.util.HashMap

class AnalyticsViewModel(
    private val analyticsRepo: AnalyticsRepository,
    private val userPrefs: UserPreferences,
    private val resourceContext: ResourceContext
) : AnchorViewModel() {

    /**
     * Holds total plays and downloads together; refreshPodcastStats sets it only when both
     * requests succeed.
     */
    val podcastStats = MutableLiveData<PodcastStats?>()

    /**
     * One entry per date range, created lazily by getPlaysData; refreshes mutate these same
     * objects, so the entry assigned to playsData sees later changes to its data and state.
     */
    private val playsByRange = HashMap<PlaysDateRange, LoadingStateData<PlaysResponse>>()
    val geoData = LoadingStateLiveData<AnalyticsResponse>()
    val topEpisodesData = LoadingStateLiveData<AnalyticsResponse>()
    val ageData = LoadingStateLiveData<AnalyticsResponse>()
    val genderData = LoadingStateLiveData<AnalyticsResponse>()
    val listeningPlatformData = LoadingStateLiveData<AnalyticsResponse>()

    /**
     * The plays entry of the range shown in the graph; every assignment, even of the same object,
     * rebuilds the item list through the setter.
     */
    var playsData: LoadingStateData<PlaysResponse>? = null
        set(value) {
            field = value
            reloadPlaysAnalyticsData()
        }

    /**
     * Replaced as a whole list by each buildItems call.
     */
    val analyticsItems = MutableLiveData<List<AnalyticsItem>>()
    /**
     * Read by buildItems to decide whether the location and platform charts show all rows or only
     * the first five; changed through setChartExpanded.
     */
    var showAllGeo = false
    var  showAllPlatforms = false

    /**
     * Starts every request without waiting; each one rebuilds the list on its own when it
     * completes.
     */
    fun refreshAnalytics() {
        // Fetches every range, not just the selected one, so selectDateRange can later show cached
        // data without a new request.
        PlaysDateRange.values().forEach { range ->
            refreshAnalyticsPlaysData(range)
        }
        executeDefaultAnalyticsRequest(geoData) {
            analyticsRepo.getGeoAnalyticsData(getUserId())
        }
        executeDefaultAnalyticsRequest(topEpisodesData) {
            analyticsRepo.getTopEpisodesAnalyticsData(getUserId())
        }
        executeDefaultAnalyticsRequest(ageData) {
            analyticsRepo.getAgeAnalyticsData(getUserId())
        }
        executeDefaultAnalyticsRequest(genderData) {
            analyticsRepo.getGenderAnalyticsData(getUserId())
        }
        executeDefaultAnalyticsRequest(listeningPlatformData) {
            analyticsRepo.getSpotifyAnalyticsData(getUserId())
        }
    }

    private fun refreshAnalyticsPlaysData(range: PlaysDateRange) {
        launch {
            val loadingStateData = getPlaysData(range)
            // Marked LOADING before the call, but buildItems still treats an entry that already
            // has data as SUCCESS, so a range being reloaded keeps showing its old graph.
            loadingStateData.loadingState = LoadingState.LOADING
            // Start and end go to the repository in seconds and the bucket size in whole seconds,
            // e.g. a bucket of 86400000 ms becomes 86400; a null bound or bucket is passed on as
            // null.
            val response = analyticsRepo.getPlaysByStats(
                getUserId(),
                range.startTimeMillis?.toSeconds(),
                range.endTimeMillis?.toSeconds(),
                range.bucketSizeMillis?.div(1000)?.toInt()
            )
            // A response that is neither Success nor Error leaves the state at LOADING.
            when (response) {
                is NetworkResponse.Success -> {
                    loadingStateData.data = response.data
                    loadingStateData.loadingState = LoadingState.SUCCESS
                }
                is NetworkResponse.Error -> loadingStateData.loadingState = LoadingState.ERROR
                else -> {}
            }
            // Parsed as range == (saved range ?: WEEK); only the displayed range is pushed to
            // playsData, whose setter rebuilds the list before the buildItems call below rebuilds
            // it again.
            if (range == userPrefs.getSelectedPlaysDateRange() ?: PlaysDateRange.WEEK) {
                playsData = loadingStateData
            }
            buildItems()
        }
    }

    private fun reloadPlaysAnalyticsData() {
        buildItems()
    }

    /**
     * Runs one chart request in a coroutine: the holder goes to loading, then to success with the
     * response data or to error for any other response, and the list is rebuilt. Unlike the plays
     * path, every non-Success response counts as an error here.
     */
    private fun executeDefaultAnalyticsRequest(
        loadingStateLiveData: LoadingStateLiveData<AnalyticsResponse>,
        responseRequest: suspend () -> NetworkResponse<AnalyticsResponse>
    ) {
        launch {
            loadingStateLiveData.loading()
            val response = responseRequest()
            when (response) {
                is NetworkResponse.Success -> loadingStateLiveData.success(response.data)
                else -> loadingStateLiveData.error()
            }
            buildItems()
        }
    }

    /** Shows the plays of [range] (the date range picker's choice, the same range under the chart's name). */
    fun selectDateRange(range: anchor.view.myprofile.analytics.PlaysDateRange) {
        // Converts between the two PlaysDateRange types by constant name; valueOf throws
        // IllegalArgumentException if this type has no constant of that name.
        val selected = PlaysDateRange.valueOf(range.name)
        userPrefs.setSelectedPlaysDateRange(selected)
        // Uses the cached entry, so the graph switches at once; a range not fetched yet gets a
        // fresh LOADING entry.
        playsData = getPlaysData(selected)
    }

    /** Shows every row of a long chart (locations, listening platforms). */
    fun expandChart(chart: anchor.view.myprofile.analytics.AnalyticsChartType) = setChartExpanded(chart, true)

    /** Back to the first rows of a long chart. */
    fun collapseChart(chart: anchor.view.myprofile.analytics.AnalyticsChartType) = setChartExpanded(chart, false)

    private fun setChartExpanded(chart: anchor.view.myprofile.analytics.AnalyticsChartType, expanded: Boolean) {
        // Matched on the constant's name; any other chart type changes no flag, but the list is
        // still rebuilt.
        when (chart.name) {
            "GEO" -> showAllGeo = expanded
            "LISTENING_PLATFORM" -> showAllPlatforms = expanded
        }
        buildItems()
    }

    fun refreshPodcastStats() {
        launch {
            // Both requests run concurrently; awaiting them one after the other still waits for
            // both before the results are checked.
            val totalPlaysDeferred = async { analyticsRepo.getTotalPlaysForUser(getUserId()) }
            val audienceSizeDeferred = async { analyticsRepo.getTotalDownloadsForUser(getUserId()) }
            val playsResponse = totalPlaysDeferred.await()
            val downloadsResponse = audienceSizeDeferred.await()
            // If either call fails, the previous stats stay in place.
            if (playsResponse is NetworkResponse.Success && downloadsResponse is NetworkResponse.Success) {
                podcastStats.value =
                        PodcastStats(
                                playsResponse.data.value,
                                downloadsResponse.data.value
                        )
            } else if (podcastStats.value == null) {
                podcastStats.value = null
            }
        }
    }

    /**
     * Rebuilds the whole list from current state on every call, in a fixed section order:
     * performance with the plays graph, top episodes, location, listening platforms, then age and
     * gender. Each chart section comes from buildChartItems, so a failed request affects only its
     * own rows.
     */
    fun buildItems() {
        val items = mutableListOf<AnalyticsItem>()
        // header
        items.add(GroupingHeader(resourceContext.getString(R.string.podcast_performance), true))

        // count
        val playsLoadingState = playsData.let {
            // Derives the state: an entry with data counts as SUCCESS whatever its stored state;
            // with no data its own state is used, and with no entry at all it is ERROR.
            it?.data ?: return@let it?.loadingState ?: LoadingState.ERROR
            return@let LoadingState.SUCCESS
        }
        val plays = playsData?.data?.data
        val graphItems = mutableListOf<Entry>()
        plays?.rows?.forEach { row ->
            val x = row[0]
            val y = row[1]
            graphItems.add(Entry(x.toFloat(), y.toFloat()))
        }
        items.add(
            PlaysAnalytics(
                graphItems,
                arrayListOf(
                    createDateRangeItem(PlaysDateRange.WEEK, R.string.week),
                    createDateRangeItem(PlaysDateRange.MONTH, R.string.month),
                    createDateRangeItem(PlaysDateRange.THREE_MONTHS, R.string.three_months),
                    createDateRangeItem(PlaysDateRange.ALL, R.string.all_time)
                ),
                playsLoadingState
            )
        )
        items.add(Divider(false))
        // top episodes
        items.add(
            Header(
                resourceContext.getString(R.string.top_episodes),
                false
            )
        )
        items.addAll(buildChartItems(topEpisodesData, AnalyticsChartType.TOP_EPISODES) { data ->
            val topEpisodes = arrayListOf<AnalyticsItem>()
            val rows = data.rows
            // Fewer than three episodes shows the empty message instead of bars.
            if (rows.size >= 3) {
                val values = rows.map { it.getValueAsDouble().toInt() }
                // The largest count is passed to every bar, so bars scale against the top episode;
                // e.g. counts 40, 20 and 10 give max 40.
                val max = values.maxOrNull() ?: 0
                rows.forEachIndexed { index, topEpisodesData ->
                    topEpisodes.add(
                        BarGraphData(
                            topEpisodesData.getDescription(),
                            topEpisodesData.getValueAsDouble().toInt(),
                            CounterFormatter.formatCount(topEpisodesData.getValueAsDouble().toInt(), 999999),
                            max,
                            index == rows.lastIndex,
                            "#428EFF"
                        )
                    )
                }
            } else {
                topEpisodes.add(Empty(resourceContext.getString(R.string.analytics_data_empty_chart_text)))
            }
            topEpisodes
        })
        items.add(Divider(visible = true))
        items.add(
            GroupingHeader(
                resourceContext.getString(R.string.audience_details),
                false
            )
        )
        items.add(
                Header(
                        resourceContext.getString(R.string.listener_location),
                        false
                )
        )
        items.addAll(buildChartItems(geoData, AnalyticsChartType.GEO) { data ->
            val geos = arrayListOf<AnalyticsItem>()
            val rows = data.rows
            if (!rows.isEmpty()) {
                var showViewMore = false
                // More than five locations adds a ViewMore row; e.g. 8 rows collapsed give 5 icons
                // plus ViewMore(GEO, false), and expanded give 8 icons plus ViewMore(GEO, true).
                if (rows.size > 5) {
                    showViewMore = true
                }
                val mostPopularGeos = (if (showViewMore && !showAllGeo) rows.take(5) else rows)
                for (geoDataItem in mostPopularGeos) {
                    // A location with no assets or no flag URL gets an empty icon URL.
                    geos.add(
                            IconGraphData(
                                    data.assets?.getFlagIconUrl(geoDataItem.getDescription()) ?: "",
                                    geoDataItem.getDescription(),
                                    geoDataItem.getValueAsPercentageForDisplay()
                            )
                    )
                }
                if (showViewMore) {
                    geos.add(
                            ViewMore(AnalyticsChartType.GEO, showAllGeo)
                    )
                }
            } else {
                geos.add(Empty(resourceContext.getString(R.string.analytics_data_empty_chart_text)))
            }
            geos
        })
        items.add(Divider(visible = true))
        items.add(
            Header(
                resourceContext.getString(R.string.analytics_listening_platforms_title),
                false
            )
        )
        items.addAll(
            buildChartItems(
                listeningPlatformData, AnalyticsChartType.LISTENING_PLATFORM
            ) { data ->
                val platforms = arrayListOf<AnalyticsItem>()
                val audienceSpotifyItems = data.rows
                // The pie always gets every platform's value and color; only the legend below is
                // cut to five rows.
                if (audienceSpotifyItems.isNotEmpty()) {

                    // add data points for pie chart
                    platforms.add(
                            PieGraphData(
                                    data.getValuesListForPieChart().toMutableList(),
                                    audienceSpotifyItems.map { data.colors?.getColor(it.getDescription()).orEmpty() }.toMutableList()
                            )
                    )

                    var showViewMore = false
                    if (audienceSpotifyItems.size > 5) {
                        showViewMore = true
                    }

                    // add listening item legend to chart
                    val mostPopularPlatforms = (if (showViewMore && !showAllPlatforms) { audienceSpotifyItems.take(5) } else audienceSpotifyItems)
                    // The last-row flag is set only when no ViewMore row follows and the index is
                    // the last of the full list: 4 platforms flag index 3, while 7 platforms flag
                    // none, since the ViewMore row ends the section.
                    mostPopularPlatforms.forEachIndexed { index, legendItem ->
                        platforms.add(
                                PieGraphLegend(
                                        data.colors?.getColor(legendItem.getDescription()) ?: "",
                                        legendItem.getDescription(),
                                        legendItem.getValueAsPercentageForDisplay(),
                                        (!showViewMore && index == audienceSpotifyItems.lastIndex)
                                ))
                    }
                    if (showViewMore) {
                        platforms.add(ViewMore(AnalyticsChartType.LISTENING_PLATFORM, showAllPlatforms))
                    }
                } else {
                    platforms.add(
                        Empty(resourceContext.getString(R.string.analytics_data_empty_chart_text))
                    )
                }
                platforms
            }
        )
        items.add(Divider(visible = true))
        items.add(
                GroupingHeader(
                        resourceContext.getString(R.string.analytics_audience_demo),
                        false
                )
        )
        items.add(
                Header(
                        resourceContext.getString(R.string.analytics_age_title),
                        true
                )
        )
        items.addAll(buildChartItems(ageData, AnalyticsChartType.AGE) { data ->
            val ageRanges = arrayListOf<AnalyticsItem>()
            val rows = data.rows
            if (rows.isNotEmpty()) {
                // Shares are scaled by 100 and truncated, so 0.256 becomes 25, and max is taken
                // from these scaled values.
                val values = rows.map { (it.getValueAsDouble() * 100).toInt() }
                val max = values.maxOrNull() ?: 0
                rows.forEachIndexed { index, ageItem ->
                    ageRanges.add(
                            BarGraphData(
                                    ageItem.getDescription(),
                                    (ageItem.getValueAsDouble() * 100).toInt(),
                                    ageItem.getValueAsPercentageForDisplay(),
                                    max,
                                    index == rows.lastIndex,
                                    data.colors?.getColor(ageItem.getDescription())
                            ))
                }
            } else {
                // Age uses a different empty message from the other charts.
                ageRanges.add(
                        Empty(resourceContext.getString(R.string.analytics_spotify_data_empty_chart_text))
                )
            }
            ageRanges
        })
        items.add(Divider(visible = true))
        items.add(
                Header(
                        resourceContext.getString(R.string.analytics_gender_title),
                        true
                )
        )
        items.addAll(buildChartItems(genderData, AnalyticsChartType.GENDER) { data ->
            val gender = arrayListOf<AnalyticsItem>()
            val rows = data.rows
            if (rows.isNotEmpty()) {
                // pie chart
                gender.add(
                        PieGraphData(
                                data.getValuesListForPieChart().toMutableList(),
                                rows.map { data.colors?.getColor(it.getDescription()).orEmpty() }.toMutableList()
                        )
                )

                // legend items
                rows.forEachIndexed { index, legendItem ->
                    gender.add(
                            PieGraphLegend(
                                    data.colors?.getColor(legendItem.getDescription()),
                                    legendItem.getDescription(),
                                    legendItem.getValueAsPercentageForDisplay(),
                                    index == rows.lastIndex
                            ))
                }
            } else {
                gender.add(Empty(resourceContext.getString(R.string.analytics_data_empty_chart_text)))
            }
            gender
        })
        items.add(Divider(visible = true))


        // Setting value directly, which LiveData allows only on the main thread.
        analyticsItems.value = items
    }

    /**
     * Turns one holder into rows: a Loading row while loading, the builder's rows on success, and
     * otherwise an error row, which is SpotifyChartsError for demographic charts and Error for the
     * rest. The state is derived as in buildItems, so existing data wins over a LOADING or ERROR
     * state.
     */
    private fun buildChartItems(
        liveData: LoadingStateLiveData<AnalyticsResponse>,
        chartType: AnalyticsChartType,
        list: (data: AnalyticsData) -> List<AnalyticsItem>
    ): List<AnalyticsItem> {
        val loadingState = liveData.value.let {
            it?.data ?: return@let it?.loadingState ?: LoadingState.ERROR
            return@let LoadingState.SUCCESS
        }
        var items: List<AnalyticsItem> = if (chartType.demographic) {
            listOf(SpotifyChartsError())
        } else listOf(Error())
        when (loadingState) {
            LoadingState.LOADING -> items = listOf(Loading())
            LoadingState.SUCCESS -> {
                // If the holder's response has null inner data, the default error row set above
                // remains.
                liveData.value?.data?.data?.let {
                    items = list(it)
                }
            }
            LoadingState.ERROR -> items = if (chartType.demographic) {
                listOf(SpotifyChartsError())
            } else listOf(Error())
        }
        return items
    }

    /**
     * Converts by constant name to the adapter's range type and marks the item selected when it
     * matches the saved range, or WEEK if none is saved.
     */
    private fun createDateRangeItem(range: PlaysDateRange, linearId: Int): PlaysDateRangeItem =
            PlaysDateRangeItem(
                    anchor.view.myprofile.analytics.PlaysDateRange.valueOf(range.name),
        linearId,
        range == (userPrefs.getSelectedPlaysDateRange() ?: PlaysDateRange.WEEK)
    )

    /**
     * Returns the cached entry for the range, creating and storing a LOADING entry with no data on
     * first use so that later calls share one object.
     */
    private fun getPlaysData(range: PlaysDateRange): LoadingStateData<PlaysResponse> {
        var playsData = playsByRange[range]
        if (playsData == null) {
            playsData = LoadingStateData(null, LoadingState.LOADING)
            playsByRange[range] = playsData
        }
        return playsData
    }

    private fun getUserId() = userPrefs.getUserId()

}
