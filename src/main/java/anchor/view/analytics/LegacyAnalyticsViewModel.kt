/*
 * Loads a podcast's analytics (plays over each date range, top episodes, listener location, age,
 * gender and listening platform) and turns the results into one flat list of AnalyticsItem rows,
 * which the view reads through `state`. refreshAnalytics marks the state as loading and starts
 * every request at once. Each finished request stores its result in a holder and calls
 * buildChartItems. That method publishes nothing while any holder is still LOADING, so the list
 * appears only after the last request is done. Total plays and audience size come from
 * refreshPodcastStats, which must have succeeded before a build, or the published list stays
 * empty. The selected date range and the expanded flags also trigger a rebuild whenever they are
 * set.
 */
package anchor.view.analytics

import anchor.api.AnalyticsApi
import anchor.api.EpisodesList
import anchor.api.model.DistributionStatus
import anchor.api.model.Episode
import anchor.api.response.AnalyticsData
import anchor.api.response.AnalyticsResponse
import anchor.api.response.SingleValueResponse
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.util.DateFormatConstants
import anchor.view.AnchorViewModel
import anchor.view.analytics.model.AnalyticsState
import anchor.view.analytics.model.DistributionState
import anchor.view.analytics.model.PodcastStats
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.CrashReporting
import app.ResourceContext
import com.github.mikephil.charting.data.Entry
import extensions.requireValue
import extensions.toRequestTimestamp
import fm.anchor.android.R
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import anchor.service.prefs.UserPreferences as PreferenceKeys
import repository.AnalyticsRepository
import repository.UserRepository
import session.ActiveSession
import anchor.persistence.UserStore

/**
 * Implements the chart click and distribution callbacks, sends one-off actions through `events`
 * and the chart list through `state`; `launch` is called unqualified and runs through
 * AnchorViewModel with the given dispatcher.
 */
class LegacyAnalyticsViewModel(
    dispatcher: CoroutineDispatcher,
    private val analyticsRepo: AnalyticsRepository,
    private val userPrefs: PreferenceKeys,
    private val userRepo: UserRepository,
    private val session: ActiveSession,
    private val resourceContext: ResourceContext,
    private val userStore: UserStore
) : AnchorViewModel(dispatcher), AnalyticsClickListener, DistributionEventListener {

    /**
     * Carries one-off actions (plays chart interaction, create an episode) to the view, apart from
     * the persistent chart state.
     */
    val events: SingleLiveEvent<AnalyticsEvent> = SingleLiveEvent()

    /**
     * Read once at construction; every request and store lookup below uses this value.
     */
    private val userId = userPrefs.getUserId()
    /**
     * The store lookup is deferred until buildChartItems first reaches the distribution branch,
     * then reused; its data is read again on each build.
     */
    private val myEpisodes by lazy { userStore.getEpisodes(userId) }

    /**
     * Null until refreshPodcastStats succeeds, and buildChartItems emits no chart rows while it is
     * null; setting it does not rebuild by itself.
     */
    val podcastStats = MutableLiveData<PodcastStats?>()
    /**
     * One holder per date range, created by getPlaysData and changed in place, so the map entry
     * and currentPlaysData refer to the same object; a build waits while any of them is LOADING.
     */
    val playsDataByRange = mutableMapOf<PlaysDateRange, LoadingStateData<AnalyticsApi.PlaysResponse>>()

    /**
     * Each chart holder is filled by executeDefaultAnalyticsRequest and read back by
     * buildChartSection.
     */
    val geoData = LoadingStateLiveData<AnalyticsResponse>()
    val topEpisodesData = LoadingStateLiveData<AnalyticsResponse>()
    val ageData = LoadingStateLiveData<AnalyticsResponse>()
    val genderData = LoadingStateLiveData<AnalyticsResponse>()
    val listeningPlatformData = LoadingStateLiveData<AnalyticsResponse>()

    /**
     * The holder for the selected date range; every assignment, even of the same object, rebuilds
     * the chart list through the observable delegate.
     */
    private var currentPlaysData by Delegates.observable<LoadingStateData<AnalyticsApi.PlaysResponse>?>(
        initialValue = null,
        onChange = { _, _, _ -> buildChartItems() }
    )

    /**
     * Starts with a default AnalyticsState, so refreshAnalytics and buildChartItems always have a
     * value to copy from.
     */
    private val stateLiveData = MutableLiveData<AnalyticsState>(AnalyticsState())
    val state: LiveData<AnalyticsState> = stateLiveData

    /**
     * Returns the cached holder for the range, or creates and stores one with no data in LOADING,
     * so repeated calls for one range share one instance.
     */
    fun getPlaysData(range: PlaysDateRange): LoadingStateData<AnalyticsApi.PlaysResponse> {
        return playsDataByRange[range] ?: LoadingStateData<AnalyticsApi.PlaysResponse>(null, LoadingState.LOADING)
            .also {
                playsDataByRange[range] = it
            }
    }

    /**
     * Set by the show more and show less clicks; each assignment rebuilds, switching the location
     * and platform sections between their first five rows and all rows.
     */
    var isGeoChartExpanded: Boolean by Delegates.observable(false) { _, _, _ -> buildChartItems() }
    var isListeningChartExpanded: Boolean by Delegates.observable(false) { _, _, _ -> buildChartItems() }

    /**
     * Starts all requests without waiting for them; `loading` stays true until buildChartItems
     * finds no holder in LOADING.
     */
    fun refreshAnalytics() {
        val state = stateLiveData.requireValue()
        stateLiveData.value = state.copy(loading = true)

        // One coroutine per date range, so every range is fetched at once and a later range change
        // can show cached data without a request.
        PlaysDateRange.values().forEach { plappingsRange ->
            launch {
                refreshAnalyticsPlaysData(plappingsRange)
            }
        }

        // The helper marks each holder loading before it launches, so a build started by a request
        // that finishes early still sees the later ones as pending.
        executeDefaultAnalyticsRequest(geoData) {
            analyticsRepo.execute(
                analyticsRepo.api.getPlaysByGeoAnalyticsData(userId, analyticsRepo.config.getTimeZone())
            )
        }
        // Top episodes go through the repository's own fetch; the other four charts pass the
        // configured time zone to the API call.
        executeDefaultAnalyticsRequest(topEpisodesData) { analyticsRepo.fetchTopEpisodes(userId) }
        executeDefaultAnalyticsRequest(ageData) {
            analyticsRepo.execute(analyticsRepo.api.getPlaysByAgeRange(userId, analyticsRepo.config.getTimeZone()))
        }
        executeDefaultAnalyticsRequest(genderData) {
            analyticsRepo.execute(analyticsRepo.api.getPlaysByGender(userId, analyticsRepo.config.getTimeZone()))
        }
        executeDefaultAnalyticsRequest(listeningPlatformData) {
            analyticsRepo.execute(
                analyticsRepo.api.getPlaysByListeningPlatform(
                    userId,
                    analyticsRepo.config.getTimeZone()
                )
            )
        }
        // loading is reset to false once buildChartItems() has built the chart content
    }

    /**
     * Fetches plays for one range into its shared holder. Null range bounds are sent as null, and
     * the bucket size goes from milliseconds to seconds, e.g. 86_400_000 becomes 86_400. On Error
     * the earlier data stays in the holder, and a build still shows it as SUCCESS.
     */
    private suspend fun refreshAnalyticsPlaysData(playsDateRange: PlaysDateRange) {
        val data = getPlaysData(playsDateRange)
        data.loadingState = LoadingState.LOADING

        val response = analyticsRepo.fetchPlays(
            userId,
            playsDateRange.startTimeMillis?.let { it.toRequestTimestamp() },
            playsDateRange.endTimeMillis?.let { it.toRequestTimestamp() },
            playsDateRange.bucketSizeMillis?.let { it / 1000 }
        )
        if (response is NetworkResponse.Success) {
            data.data = response.data
            data.loadingState = LoadingState.SUCCESS
        } else if (response is NetworkResponse.Error) {
            data.loadingState = LoadingState.ERROR
        }

        // Only the saved range (WEEK when none is saved) becomes the displayed data; the other
        // ranges are only cached.
        if ((userPrefs.getPlaysDateRange() ?: PlaysDateRange.WEEK) == playsDateRange) {
            currentPlaysData = data
        }
        // Rebuilds after each range, so the list is published when the last pending request of any
        // kind finishes.
        buildChartItems()
    }

    /**
     * Both requests start with async in the launched scope, so they run at the same time and are
     * then awaited. Stats are replaced only when both succeed, so a failure keeps any earlier
     * value. The new stats show up at the next build.
     */
    fun refreshPodcastStats() = launch {
        // kick off the requests in parallel
        val totalPlaysDeferred = this.async { analyticsRepo.fetchTotalPlays(userId) }
        val audienceSizeDeferred = this.async { analyticsRepo.fetchAudienceSize(userId) }
        val totalPlays = totalPlaysDeferred.await()
        val audienceSize = audienceSizeDeferred.await()
        if (totalPlays is NetworkResponse.Success && audienceSize is NetworkResponse.Success) {
            podcastStats.value = PodcastStats(
                ((totalPlays as NetworkResponse.Success).data as SingleValueResponse).value,
                ((audienceSize as NetworkResponse.Success).data as SingleValueResponse).value
            )
        } else if (podcastStats.value == null) {
            podcastStats.value = null
        }
    }

    /**
     * Fetches the user again, so the station's distribution fields read by buildChartItems are
     * current.
     */
    fun refreshUser() = launch { userRepo.fetchUser() }

    /**
     * Reruns the chart and plays requests only; podcast stats are not fetched again.
     */
    override fun onRetryButtonClicked() = refreshAnalytics()

    override fun onPlaysChartInteraction(scrolled: Boolean) {
        events.setValue(AnalyticsEvent.PlaysChartInteraction(scrolled))
    }

    /**
     * Only the location and listening platform charts can expand, and any other type throws.
     * buildChartItems emits ViewMore only for these two.
     */
    override fun onShowMoreViewClicked(chart: AnalyticsChartType) {
        when (chart) {
            AnalyticsChartType.GEO -> isGeoChartExpanded = true
            AnalyticsChartType.LISTENING_PLATFORM -> isListeningChartExpanded = true
            else -> throw IllegalStateException("View More not supported for $chart")
        }
    }

    /**
     * Mirrors onShowMoreViewClicked: only these two types can collapse, and any other type throws.
     */
    override fun onShowLessViewClicked(chart: AnalyticsChartType) {
        when (chart) {
            AnalyticsChartType.GEO -> isGeoChartExpanded = false
            AnalyticsChartType.LISTENING_PLATFORM -> isListeningChartExpanded = false
            else -> throw IllegalStateException("View Less not supported for $chart")
        }
    }

    /**
     * Reloads the user after distributing, so the distribution card reflects the new station
     * state.
     */
    override fun onDistributeEverywhereSuccess() {
        refreshUser()
    }

    /**
     * Reloads the user after the RSS instructions email succeeds, as after distributing.
     */
    override fun onEmailRssInstructionsSuccess() {
        refreshUser()
    }

    override fun onCreateAnEpisodeClicked() {
        events.setValue(AnalyticsEvent.CreateAnEpisode)
    }

    /**
     * The preference is saved first because the rebuild started by the next assignment reads it to
     * mark the active range tab; in the other order the old range would stay highlighted.
     */
    override fun onPlaysDateRangeChanged(dateRange: PlaysDateRange) {
        userPrefs.setPlaysDateRange(dateRange)
        currentPlaysData = getPlaysData(dateRange)
    }

    /**
     * Publishes nothing while any request is LOADING. Otherwise it publishes an empty list for a
     * missing or invalid user, a missing station or missing stats; a single distribution card for
     * low plays or an undistributed station; and the full chart layout in all other cases.
     */
    private fun buildChartItems() {
        val demoChartData = listOf(
            topEpisodesData,
            geoData,
            ageData,
            genderData,
            listeningPlatformData
        )

        val playsData = playsDataByRange.values

        // A chart holder with no value yet counts as not loading here.
        if (demoChartData.none { it.value?.loadingState == LoadingState.LOADING } &&
            playsData.none { it.loadingState == LoadingState.LOADING }
        ) {
            val chartItems = mutableListOf<AnalyticsItem>()

            val user = session.getUser()
            if (user == null || !user.isValid) {
                // An invalid user is reported as a non-fatal exception and an empty item list is
                // still published below.
                CrashReporting.crashlytics?.recordException(
                    IllegalStateException("Attempting to buildChartItems() with null or invalid user")
                )
            } else {
                // Only the first station is used for the distribution checks and the card.
                val station = user.stations?.firstOrNull()
                val podcastStats = this.podcastStats.value
                if (station != null && podcastStats != null) {

                    // the charts are shown only with at least 5 plays and some form of distribution
                    val neverDistributed = station.isDistributedThroughAnchor != true &&
                        !station.isSpotifyDistributionEnabled &&
                        station.podcastDistributionStatusEnum != DistributionStatus.DID_NOT_DISTRIBUTE_HAS_LINKS &&
                        station.podcastDistributionStatusEnum != DistributionStatus.DID_IMPORT_DID_REDIRECT

                    // E.g. 3 plays on a distributed station still gives the card, and 5 plays on a
                    // distributed station gives the charts.
                    if (podcastStats.totalPlays < 5 || neverDistributed) {
                        // A missing list or missing episodes make hasDistributedEpisode false
                        // through the `== true` check.
                        val episodeList: EpisodesList? = myEpisodes.getData()
                        val hasDistributedEpisode = episodeList?.episodes?.any {
                            it.musicAndTalkStatus == Episode.MusicAndTalkStatus.DISTRIBUTED
                        } == true

                        // Used as an expression with no else branch, so every DistributionStatus
                        // value must be handled here or the code does not compile.
                        val distributionState = when (station.podcastDistributionStatusEnum) {
                            DistributionStatus.NO_EPISODES,
                            DistributionStatus.NO_MAPPING -> if (hasDistributedEpisode) {
                                // a distributed episode exists although the station status says otherwise
                                DistributionState.SharePodcast
                            } else {
                                DistributionState.NoEpisodes
                            }

                            DistributionStatus.REJECTED -> DistributionState.PodcastRejected

                            DistributionStatus.DID_NOT_DISTRIBUTE_HAS_SETUP,
                            DistributionStatus.DID_NOT_DISTRIBUTE_NO_LINKS -> if (hasDistributedEpisode) {
                                // same as above, for a station that is not distributed yet
                                DistributionState.SharePodcast
                            } else {
                                DistributionState.NeedsDistribution
                            }

                            DistributionStatus.DID_NOT_DISTRIBUTE_HAS_NOT_SETUP -> DistributionState.NeedsDistribution

                            DistributionStatus.DID_DISTRIBUTE_NO_LINKS,
                            DistributionStatus.DID_NOT_DISTRIBUTE_HAS_LINKS,
                            DistributionStatus.DID_DISTRIBUTE_HAS_LINKS -> DistributionState.SharePodcast

                            DistributionStatus.DID_IMPORT_DID_NOT_REDIRECT -> DistributionState.EmailRssRedirectInstructions

                            DistributionStatus.DID_IMPORT_DID_REDIRECT -> DistributionState.ShareImportedPodcast
                        }
                        // The distribution card is the only item in this branch.
                        chartItems += AnalyticsItem.Distribution(user, distributionState)
                    } else {
                        chartItems += AnalyticsItem.GroupingHeader(
                            resourceContext.getString(R.string.podcast_performance),
                            isTitleStylingBolded = true
                        )

                        // Read into a local once, so the checks below all use the same holder.
                        val data = currentPlaysData

                        // Data present means SUCCESS whatever the last request state, e.g. a
                        // failed refresh after an earlier success still shows the old rows; no
                        // holder at all gives ERROR.
                        val loadingState = if (data?.data == null) {
                            data?.loadingState ?: LoadingState.ERROR
                        } else {
                            LoadingState.SUCCESS
                        }

                        // Each plays row becomes one chart point, with time on the x axis and
                        // plays on the y axis; with no data the list stays empty.
                        val entryList = ArrayList<Entry>()
                        currentPlaysData?.data?.data?.rows?.forEach {
                            entryList.add(Entry(it.timeInMillis, it.value))
                        }

                        // Local helper that marks a tab active when its range equals the saved
                        // range, or WEEK when none is saved.
                        fun PlaysDateRange.toPlaysDateRangeItem(@StringRes titleRes: Int): PlaysDateRangeItem {
                            return PlaysDateRangeItem(
                                playsDateRange = this,
                                titleRes = titleRes,
                                isActiveSelection = this == (userPrefs.getPlaysDateRange() ?: PlaysDateRange.WEEK)
                            )
                        }

                        // The four range tabs always appear in this fixed order.
                        chartItems += AnalyticsItem.PlaysAnalytics(
                            entryList,
                            listOf(
                                PlaysDateRange.WEEK.toPlaysDateRangeItem(R.string.week),
                                PlaysDateRange.MONTH.toPlaysDateRangeItem(R.string.month),
                                PlaysDateRange.THREE_MONTHS.toPlaysDateRangeItem(R.string.three_months),
                                PlaysDateRange.ALL.toPlaysDateRangeItem(R.string.all_time)
                            ),
                            loadingState
                        )

                        chartItems += AnalyticsItem.Divider(isHairline = false)

                        chartItems += AnalyticsItem.Header(
                            resourceContext.getString(R.string.top_episodes),
                            isSpotifyData = false
                        )
                        // Top episodes need at least three rows, e.g. two rows give the empty
                        // message. Bars are scaled to the largest truncated value, so the
                        // maxOrNull fallback is never used.
                        chartItems += buildChartSection(topEpisodesData, AnalyticsChartType.TOP_EPISODES) { data ->
                            val chartItemList = mutableListOf<AnalyticsItem>()
                            if (data.rows.size >= 3) {
                                val max = data.rows.map { it.valueAsDouble.toInt() }.maxOrNull() ?: 0
                                data.rows.forEachIndexed { index, row ->
                                    chartItemList.add(
                                        AnalyticsItem.BarGraphData(
                                            title = row.description,
                                            value = row.valueAsDouble.toInt(),
                                            formattedValueForDisplay =
                                            DateFormatConstants.formatCount(row.valueAsDouble.toInt(), 999999),
                                            max = max,
                                            isLastItem = index == data.rows.lastIndex,
                                            barColor = "#428EFF"
                                        )
                                    )
                                }
                            } else {
                                chartItemList.add(
                                    AnalyticsItem.Empty(
                                        resourceContext.getString(R.string.analytics_data_empty_chart_text)
                                    )
                                )
                            }
                            chartItemList
                        }

                        chartItems += AnalyticsItem.Divider(isHairline = true)

                        chartItems += AnalyticsItem.GroupingHeader(
                            resourceContext.getString(R.string.audience_details),
                            isTitleStylingBolded = false
                        )

                        chartItems += AnalyticsItem.Header(
                            resourceContext.getString(R.string.listener_location),
                            isSpotifyData = false
                        )
                        // More than five rows collapse to five unless expanded, and a ViewMore row
                        // carries the current flag. E.g. 8 rows collapsed give 5 rows plus
                        // ViewMore(GEO, false), and expanded give 8 plus ViewMore(GEO, true);
                        // exactly 5 rows give 5 rows with no ViewMore.
                        chartItems += buildChartSection(geoData, AnalyticsChartType.GEO) { data ->
                            val chartItemList = mutableListOf<AnalyticsItem>()
                            if (data.rows.isNotEmpty()) {
                                val hasMoreRows = data.rows.size > 5
                                val isListCollapsed = hasMoreRows && !isGeoChartExpanded
                                val countriesList = data.rows.take(if (isListCollapsed) { 5 } else { data.rows.size })
                                countriesList.forEach { row ->
                                    chartItemList.add(
                                        AnalyticsItem.IconGraphData(
                                            imageUrl = data.assets?.getFlagIconUrl(row.description) ?: "",
                                            title = row.description,
                                            formattedValueForDisplay = row.valueAsPercentageForDisplay
                                        )
                                    )
                                }
                                if (hasMoreRows) {
                                    chartItemList.add(
                                        AnalyticsItem.ViewMore(
                                            AnalyticsChartType.GEO,
                                            isGeoChartExpanded
                                        )
                                    )
                                }
                            } else {
                                chartItemList.add(
                                    AnalyticsItem.Empty(
                                        resourceContext.getString(R.string.analytics_data_empty_chart_text)
                                    )
                                )
                            }
                            chartItemList
                        }

                        chartItems += AnalyticsItem.Divider(isHairline = true)

                        chartItems += AnalyticsItem.Header(
                            resourceContext.getString(R.string.analytics_listening_platforms_title),
                            isSpotifyData = false
                        )
                        // The pie always uses all rows; only the legend below it collapses to
                        // five, following the same rules as the location list.
                        chartItems += buildChartSection(
                            listeningPlatformData,
                            AnalyticsChartType.LISTENING_PLATFORM
                        ) { data ->
                            val chartItemList = mutableListOf<AnalyticsItem>()
                            if (data.rows.isNotEmpty()) {
                                chartItemList.add(
                                    AnalyticsItem.PieGraphData(
                                        values = data.valuesListForPieChart,
                                        colors = data.rows.map {
                                            // A row with no configured color gives null here.
                                            data.colors?.getColor(it.description)
                                        }
                                    )
                                )
                                val hasMoreRows = data.rows.size > 5
                                val isListCollapsed = hasMoreRows && !isListeningChartExpanded
                                val listeningPlatformsList =
                                    data.rows.take(if (isListCollapsed) { 5 } else { data.rows.size })
                                // The legend color falls back to an empty string, while the pie
                                // color list keeps nulls.
                                listeningPlatformsList.forEachIndexed { index, row ->
                                    chartItemList.add(
                                        AnalyticsItem.PieGraphLegend(
                                            color = data.colors?.getColor(row.description) ?: "",
                                            title = row.description,
                                            formattedValueForDisplay = row.valueAsPercentageForDisplay,
                                            showDivider = !hasMoreRows && index == data.rows.lastIndex
                                        )
                                    )
                                }
                                if (hasMoreRows) {
                                    chartItemList.add(
                                        AnalyticsItem.ViewMore(
                                            AnalyticsChartType.LISTENING_PLATFORM,
                                            isListeningChartExpanded
                                        )
                                    )
                                }
                            } else {
                                chartItemList.add(
                                    AnalyticsItem.Empty(
                                        resourceContext.getString(R.string.analytics_data_empty_chart_text)
                                    )
                                )
                            }
                            chartItemList
                        }

                        chartItems += AnalyticsItem.Divider(isHairline = true)

                        chartItems += AnalyticsItem.GroupingHeader(
                            resourceContext.getString(R.string.analytics_audience_demo),
                            isTitleStylingBolded = false
                        )

                        chartItems += AnalyticsItem.Header(
                            resourceContext.getString(R.string.analytics_age_title),
                            isSpotifyData = true
                        )
                        // Values are scaled by 100 and truncated, e.g. 0.237 becomes 23, and bars
                        // are scaled to the largest scaled value. An empty result uses the
                        // separate empty text for this data source.
                        chartItems += buildChartSection(ageData, AnalyticsChartType.AGE) { data ->
                            val chartItemList = mutableListOf<AnalyticsItem>()
                            if (data.rows.isNotEmpty()) {
                                val max = data.rows.map { (it.valueAsDouble * 100).toInt() }.maxOrNull() ?: 0
                                data.rows.forEachIndexed { index, row ->
                                    chartItemList.add(
                                        AnalyticsItem.BarGraphData(
                                            title = row.description,
                                            value = (row.valueAsDouble * 100).toInt(),
                                            formattedValueForDisplay = row.valueAsPercentageForDisplay,
                                            max = max,
                                            isLastItem = index == data.rows.lastIndex,
                                            barColor = data.colors?.getColor(row.description)
                                        )
                                    )
                                }
                            } else {
                                chartItemList.add(
                                    AnalyticsItem.Empty(
                                        resourceContext.getString(R.string.analytics_spotify_data_empty_chart_text)
                                    )
                                )
                            }
                            chartItemList
                        }

                        chartItems += AnalyticsItem.Divider(isHairline = true)

                        chartItems += AnalyticsItem.Header(
                            resourceContext.getString(R.string.analytics_gender_title),
                            isSpotifyData = true
                        )
                        // The gender legend is never collapsed: every row gets a legend entry and
                        // the last one carries the divider.
                        chartItems += buildChartSection(genderData, AnalyticsChartType.GENDER) { data ->
                            val chartItemList = mutableListOf<AnalyticsItem>()
                            if (data.rows.isNotEmpty()) {
                                chartItemList.add(
                                    AnalyticsItem.PieGraphData(
                                        values = data.valuesListForPieChart,
                                        colors = data.rows.map {
                                            data.colors?.getColor(it.description)
                                        }
                                    )
                                )
                                data.rows.forEachIndexed { index, row ->
                                    chartItemList.add(
                                        AnalyticsItem.PieGraphLegend(
                                            color = data.colors?.getColor(row.description),
                                            title = row.description,
                                            formattedValueForDisplay = row.valueAsPercentageForDisplay,
                                            showDivider = index == data.rows.lastIndex
                                        )
                                    )
                                }
                            } else {
                                chartItemList.add(
                                    AnalyticsItem.Empty(
                                        resourceContext.getString(R.string.analytics_data_empty_chart_text)
                                    )
                                )
                            }
                            chartItemList
                        }

                        chartItems += AnalyticsItem.Divider(isHairline = true)
                    }
                }
            }

            // Reached in every branch once nothing is loading, including the empty-list cases, so
            // `loading` is always cleared here.
            stateLiveData.value = stateLiveData.requireValue().copy(
                items = chartItems,
                loading = false
            )
        }
    }

    /**
     * No value gives ERROR, data present gives SUCCESS, and otherwise the holder's own state is
     * used. The error row is chosen by the type's isSpotifyData flag and stays the result when the
     * state is ERROR, or SUCCESS with no inner data. LOADING gives a single Loading row, and
     * SUCCESS with data gives the rows built by onSuccess.
     */
    private fun buildChartSection(
        data: LoadingStateLiveData<AnalyticsResponse>,
        type: AnalyticsChartType,
        onSuccess: (AnalyticsData) -> List<AnalyticsItem>
    ): List<AnalyticsItem> {
        val final = data.value?.let {
            if (it.data == null) {
                it.loadingState
            } else {
                LoadingState.SUCCESS
            }
        } ?: LoadingState.ERROR
        var result: List<AnalyticsItem> = if (type.isSpotifyData) {
            listOf(AnalyticsItem.SpotifyChartsError)
        } else {
            listOf(AnalyticsItem.Error)
        }
        when (final) {
            LoadingState.LOADING -> result = listOf(AnalyticsItem.Loading)
            LoadingState.SUCCESS -> {
                data.value?.data?.data?.let {
                    result = onSuccess(it)
                }
            }
            // ERROR keeps the error row chosen above.
            LoadingState.ERROR -> {
            }
        }
        return result
    }

    /**
     * Marks the holder loading before launching, so a build started by another request waits for
     * this one. Any response other than Success is stored as an error, and each completion
     * rebuilds.
     */
    private fun executeDefaultAnalyticsRequest(
        data: LoadingStateLiveData<AnalyticsResponse>,
        call: suspend () -> NetworkResponse<AnalyticsResponse>
    ) {
        data.loading()
        launch {
            val result = call()
            if (result is NetworkResponse.Success) {
                data.success(result.data)
            } else {
                data.error()
            }
            buildChartItems()
        }
    }

    companion object
}
