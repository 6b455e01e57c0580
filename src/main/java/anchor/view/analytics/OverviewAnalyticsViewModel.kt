package anchor.view.analytics

import anchor.api.model.analytics.AnalyticsInclude
import anchor.api.model.analytics.AnalyticsResponse
import anchor.api.model.analytics.BaseOptions
import anchor.api.model.analytics.FollowersKpi
import anchor.api.model.analytics.Options
import anchor.api.model.analytics.PlaysResponse
import anchor.api.model.analytics.PodcastAnalyticsRequest
import anchor.api.model.analytics.PodcastAnalyticsResponse
import anchor.api.model.analytics.SafeAnalyticsItem
import anchor.api.model.analytics.SingleValueResponse
import anchor.api.model.analytics.toSafe
import anchor.api.model.episodes.EpisodesList
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.api.util.isForbidden
import anchor.view.analytics.model.EpisodeCard
import anchor.view.analytics.model.ImpressionsSummary
import anchor.view.analytics.model.Kpi
import anchor.view.analytics.model.KpiSummary
import anchor.view.analytics.model.KpiType
import anchor.view.charts.LongEntry
import session.Session
import anchor.persistence.UserStore
import anchor.persistence.CachedResults
import fm.anchor.android.R
import repository.AnalyticsRepository
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.StringResolver
import q.CounterFormatter
import anchor.service.prefs.FeatureFlag
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * View model for the analytics overview screen. It holds one loading-state holder per data source:
 * the latest episode card, the KPI summary, the impressions summary, plays per date range and the
 * top episodes response. Each loader runs in its own coroutine, writes its result into its holder
 * and then calls buildChartItems, which rebuilds the whole list from createChartItems using
 * whatever data has arrived so far.
 */
class OverviewAnalyticsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val analyticsRepo: AnalyticsRepository,
    private val userPrefs: UserPreferences,
    session: Session,
    analytics: Analytics,
    private val resourceContext: StringResolver,
    private val userStore: UserStore
) : AnalyticsViewModel(dispatcher, userPrefs, session, analytics) {

    /**
     * Created on the first loadLatestEpisode call and reused by later reloads; onCleared finalizes
     * it.
     */
    var episodesLoader: CachedResults<EpisodesList>? = null
    private val episodeCard = LoadingStateLiveData<EpisodeCard>()
    private val kpiSummary = LoadingStateLiveData<KpiSummary>()
    private val impressionsSummary = LoadingStateLiveData<ImpressionsSummary>()
    /**
     * Holds one entry per date range. Each entry is mutated in place on reload, so a reference
     * kept in currentPlaysData sees the new data without being reassigned.
     */
    private val playsByRange = linkedMapOf<AnalyticsDateRange, LoadingStateData<PlaysResponse>>()
    /**
     * Every assignment runs buildChartItems, even when the same object is assigned again. Changes
     * to the object's own fields do not trigger it, so the loaders also call buildChartItems
     * themselves.
     */
    private var currentPlaysData by Delegates.observable<LoadingStateData<PlaysResponse>?>(null) { _, _, _ -> buildChartItems() }
    private val analyticsResponse = LoadingStateLiveData<AnalyticsResponse>()

    /**
     * A holder that has never been set counts as no error. The impressions summary is not checked,
     * so an impressions failure on its own does not report an error here.
     */
    override fun hasError(): Boolean =
        analyticsResponse.value?.loadingState == LoadingState.ERROR ||
                episodeCard.value?.loadingState == LoadingState.ERROR ||
                kpiSummary.value?.loadingState == LoadingState.ERROR ||
                playsByRange.values.any { it.loadingState == LoadingState.ERROR }

    /**
     * Unlike hasError, this includes impressions. A holder whose value is still null counts as
     * ready, because null is not equal to LOADING.
     */
    override fun isDataReady(): Boolean =
        analyticsResponse.value?.loadingState != LoadingState.LOADING &&
                episodeCard.value?.loadingState != LoadingState.LOADING &&
                kpiSummary.value?.loadingState != LoadingState.LOADING &&
                impressionsSummary.value?.loadingState != LoadingState.LOADING &&
                playsByRange.values.none { it.loadingState == LoadingState.LOADING }

    override fun onCleared() {
        super.onCleared()
        // Releases the loader created in loadLatestEpisode. It runs only if one was created.
        episodesLoader?.finalize()
    }

    /**
     * True when any checked source failed with a forbidden status. The episode card and
     * impressions are not considered.
     */
    override fun canRetry(): Boolean = analyticsResponse.isForbidden() ||
            kpiSummary.isForbidden() ||
            playsByRange.values.any { it.isForbidden() }

    /**
     * Each call below launches its own coroutine, so the sections finish independently and in any
     * order.
     */
    override fun reloadData(days: Int) {
        loadLatestEpisode(days)
        loadPodcastSummary(days)
        // Requests plays for every date range at once, so switching ranges later can show stored
        // data without another request.
        AnalyticsDateRange.values().forEach { refreshAnalyticsPlaysData(it, days) }
        executeDefaultAnalyticsRequest(analyticsResponse) {
            // The flag selects which endpoint fills the top episodes list. Both ask for 10 rows.
            if (FeatureFlag.TOTAL_PLAYS_BY_EPISODE.isEnabled())
                analyticsRepo.execute(analyticsRepo.api.getTotalPlaysByEpisodeAnalyticsData(analyticsRepo.session.stationId(), analyticsRepo.session.userId(), 10))
            else
                analyticsRepo.execute(analyticsRepo.api.getTopEpisodesAnalyticsData(analyticsRepo.session.stationId(), analyticsRepo.session.userId(), 10))
        }
    }

    private fun loadLatestEpisode(days: Int) {
        launch {
            var loader = episodesLoader
            if (loader == null) {
                // Runs only on the first call. Later reloads reuse the same loader.
                loader = userStore.fetchStationEpisodes(UserPreferences.getStationId())
                episodesLoader = loader
            }
            // Refresh the episode card whenever the loader publishes new episodes
            loader.setLoadingCallback { fetchLatestEpisodePlays() }
            episodesLoader = loader
            // Fills the card right away from whatever episodes the loader already has, without
            // waiting for the callback.
            fetchLatestEpisodePlays()
        }
    }

    private fun loadPodcastSummary(days: Int) {
        launch {
            // Sets the KPI summary to LOADING so isDataReady turns false until the results below
            // arrive.
            kpiSummary.loading()
            val followersKpiEnabled = FeatureFlag.FOLLOWERS_KPI.isEnabled()
            val spotifyImpressionsEnabled = FeatureFlag.SPOTIFY_IMPRESSIONS_ANALYTICS.isEnabled()
            val impressionsStartTime: Long?
            val impressionsEndTime: Long?
            if (spotifyImpressionsEnabled) {
                // The impressions window is always the MONTH range, whatever range the user
                // selected. Milliseconds are divided by 1000 to get seconds, and a null bound
                // stays null.
                impressionsStartTime = AnalyticsDateRange.MONTH.getStartTimeMillis()?.div(1000)
                impressionsEndTime = AnalyticsDateRange.MONTH.getEndTimeMillis()?.div(1000)
            } else {
                impressionsStartTime = null
                impressionsEndTime = null
            }

            // The three KPI requests start at the same time. They are awaited only after the
            // combined analytics request has been built and sent.
            val totalPlaysResponse = async {
                analyticsRepo.execute(analyticsRepo.api.getTotalPlays(analyticsRepo.session.stationId(), analyticsRepo.session.userId()))
            }
            val uniqueListenersResponse = async {
                analyticsRepo.execute(analyticsRepo.api.getUniqueListeners(analyticsRepo.session.stationId(), analyticsRepo.session.userId()))
            }
            val audienceSizeResponse = async {
                analyticsRepo.execute(analyticsRepo.api.getAudienceSize(analyticsRepo.session.stationId(), analyticsRepo.session.userId()))
            }
            val analyticsResponse: NetworkResponse<PodcastAnalyticsResponse> =
                if (!followersKpiEnabled && !spotifyImpressionsEnabled) NetworkResponse.SuccessNoContent else {
                    // Each enabled feature adds its include value. With both flags on, the list is
                    // FOLLOWERS followed by IMPRESSIONS.
                    val includes = mutableListOf<AnalyticsInclude>()
                    val followerOptions: BaseOptions? =
                        if (followersKpiEnabled) {
                            includes.add(AnalyticsInclude.FOLLOWERS)
                            BaseOptions()
                        } else null
                    val impressionOptions: BaseOptions? =
                        if (spotifyImpressionsEnabled) {
                            includes.add(AnalyticsInclude.IMPRESSIONS)
                            // The window is sent as strings of epoch seconds. A null bound becomes
                            // a null string.
                            BaseOptions(
                                startTime = impressionsStartTime?.toString(),
                                endTime = impressionsEndTime?.toString()
                            )
                        } else null
                    val options =
                        Options(
                            followersOptions = followerOptions,
                            impressions = impressionOptions
                        )
                    val request = PodcastAnalyticsRequest(include = includes, options = options)
                    // This is awaited at once, but the three earlier requests keep running while
                    // this coroutine waits.
                    async {
                        analyticsRepo.execute(analyticsRepo.api.getAnalyticsOptions(analyticsRepo.session.stationId(), analyticsRepo.session.userId(), request))
                    }.await()
                }

            val totalPlaysNetworkResponse = totalPlaysResponse.await()
            val uniqueListenersNetworkResponse = uniqueListenersResponse.await()
            val audienceSizeNetworkResponse = audienceSizeResponse.await()

            // Local helper: it publishes an error with code 0 for the summary and rebuilds the
            // list at once.
            fun followersUnavailable() {
                kpiSummary.error(0)
                buildChartItems()
            }
            // All three KPI calls must succeed, and the combined call must be either a success or
            // no content.
            if (
                totalPlaysNetworkResponse is NetworkResponse.Success<*> &&
                audienceSizeNetworkResponse is NetworkResponse.Success<*> &&
                uniqueListenersNetworkResponse is NetworkResponse.Success<*> &&
                (
                    (analyticsResponse is NetworkResponse.Success<PodcastAnalyticsResponse>) ||
                        (analyticsResponse is NetworkResponse.SuccessNoContent)
                    )
            ) {
                // The followers count is kept only when the item resolves to Data and
                // isDistributedToSpotify is true. Otherwise it is null, and Kpi.Followers gets
                // null.
                val followersResponseData: Int? =
                    when (analyticsResponse) {
                        is NetworkResponse.Success<PodcastAnalyticsResponse> -> {
                            when (val item = analyticsResponse.data.followers?.toSafe()) {
                                is SafeAnalyticsItem.Data<*> ->
                                    (item.data as FollowersKpi).takeIf { it.isDistributedToSpotify }?.value
                                else -> {
                                    followersUnavailable()
                                    null
                                }
                            }
                        }
                        is NetworkResponse.SuccessNoContent -> {
                            // This covers followers being enabled but the server returning no
                            // content.
                            if (followersKpiEnabled) followersUnavailable()
                            null
                        }
                        else -> null
                    }

                // Each of the three responses is cast to SingleValueResponse. Their values are
                // passed by position, together with the followers count, which may be null.
                kpiSummary.success(
                    KpiSummary(
                        (totalPlaysNetworkResponse.data as SingleValueResponse).value,
                        (audienceSizeNetworkResponse.data as SingleValueResponse).value,
                        (uniqueListenersNetworkResponse.data as SingleValueResponse).value,
                        followersResponseData
                    )
                )

                // Cases in order: flag off gives an empty summary; success with a value shows the
                // card; success without a value gives an empty summary, not an error; an HTTP
                // error keeps its code; anything else is an error without a code.
                when {
                    !spotifyImpressionsEnabled -> impressionsSummary.success(ImpressionsSummary.empty)
                    analyticsResponse is NetworkResponse.Success<PodcastAnalyticsResponse> -> {
                        val value = analyticsResponse.data.impressions?.data?.value
                        if (value != null) {
                            impressionsSummary.success(ImpressionsSummary(value, showImpressions = true))
                        } else {
                            impressionsSummary.success(ImpressionsSummary.empty)
                        }
                    }
                    analyticsResponse is NetworkResponse.Error -> impressionsSummary.error(analyticsResponse.httpCode)
                    else -> impressionsSummary.error()
                }
            } else {
                // Any forbidden response yields code 403 and any other failure yields 0. canRetry
                // uses this to tell the two apart.
                val isReauthenticationError = totalPlaysNetworkResponse.isForbidden() ||
                    audienceSizeNetworkResponse.isForbidden() ||
                    uniqueListenersNetworkResponse.isForbidden() ||
                    analyticsResponse.isForbidden()
                kpiSummary.error(if (isReauthenticationError) 403 else 0)
            }

            // Rebuilds once all branches above have set their states.
            buildChartItems()
        }
    }

    /**
     * Sets the card to LOADING, then fills it from the newest published episode in the loader's
     * first result.
     */
    private fun fetchLatestEpisodePlays() {
        episodeCard.loading()

        // Keeps only published episodes and picks the one with the smallest secondsSincePublish. A
        // null value counts as Int.MAX_VALUE, so it loses to any known value. For example, 3600 is
        // picked over 86400.
        val latestPublishedEpisode = episodesLoader?.first()?.episodesIncludingPodcastTrailer
            ?.filter { it.isPublished == true }
            ?.minByOrNull { it.secondsSincePublish ?: Int.MAX_VALUE }
        if (latestPublishedEpisode != null) {
            launch {
                val response =
                    analyticsRepo.execute(analyticsRepo.api.getEpisodeTotalPlays(latestPublishedEpisode.episodeId!!, analyticsRepo.session.userId()))
                when (response) {
                    is NetworkResponse.Success<SingleValueResponse> -> episodeCard.success(EpisodeCard(latestPublishedEpisode, response.data.value))
                    is NetworkResponse.Error -> episodeCard.error(response.httpCode)
                    else -> episodeCard.error()
                }
                // Rebuilds again once the plays count or the error has arrived.
                buildChartItems()
            }
        } else {
            // No published episode: the card becomes an error without an HTTP code.
            episodeCard.error()
        }

        // Rebuilds at once so the loading or error state appears before the network call returns.
        buildChartItems()
    }

    private fun refreshAnalyticsPlaysData(range: AnalyticsDateRange, days: Int) {
        launch {
            // getOrPut returns the existing entry when there is one, so currentPlaysData keeps
            // pointing at the object being updated.
            val playsData = playsByRange.getOrPut(range) { LoadingStateData(null, LoadingState.LOADING) }
            playsData.loadingState = LoadingState.LOADING
            // Start time, end time and interval are all converted from milliseconds to seconds. A
            // null bound is sent as null.
            val response = analyticsRepo.execute(
                analyticsRepo.api.getPlaysAnalyticsData(
                    analyticsRepo.session.stationId(),
                    analyticsRepo.session.userId(),
                    range.getStartTimeMillis()?.div(1000),
                    range.getEndTimeMillis()?.div(1000),
                    range.getInterval()?.div(1000)
                )
            )
            when (response) {
                is NetworkResponse.Success<PlaysResponse> -> {
                    playsData.data = response.data
                    playsData.loadingState = LoadingState.SUCCESS
                }

                is NetworkResponse.Error -> {
                    playsData.loadingState = LoadingState.ERROR
                    playsData.statusCode = response.httpCode
                }

                else -> playsData.loadingState = LoadingState.ERROR
            }
            // MONTH is used when no range is stored. Only the selected range is assigned to
            // currentPlaysData, and that assignment triggers a rebuild through the delegate; other
            // ranges are only stored.
            val selectedRange = userPrefs.getUserDateRange() ?: AnalyticsDateRange.MONTH
            if (selectedRange == range) {
                currentPlaysData = playsData
            }
            // Needed when the entry was already current, because the in-place changes above do not
            // trigger the delegate.
            buildChartItems()
        }
    }

    /**
     * Builds the list in a fixed order: episode card, podcast summary, plays chart with its range
     * picker, then top 10 episodes. The card and the summary are left out while their data is
     * null.
     */
    override fun createChartItems(): ArrayList<AnalyticsItem> = ArrayList<AnalyticsItem>().apply {
        episodeCard.value?.data?.let { card ->
            add(AnalyticsItem.Separator(R.dimen.spacer_24))
            add(
                AnalyticsItem.EpisodeCard(
                    episodeId = card.episode.episodeId!!,
                    playCount = card.playsCount,
                    publishDate = card.episode.publishEpochTimeInMillis ?: System.currentTimeMillis(),
                    episodeName = card.episode.displayTitle,
                    displayDate = card.episode.displayDate()
                )
            )
        }
        add(AnalyticsItem.Separator(R.dimen.spacer_40))
        kpiSummary.value?.data?.let { summary ->
            add(AnalyticsItem.GroupingHeader(resourceContext.getString(R.string.podcast_summary)))
            val impressions = impressionsSummary.value?.data
            // The impressions card appears only when showImpressions is true. The view event is
            // tracked on every rebuild while the card is shown.
            if (impressions != null && impressions.showImpressions) {
                add(AnalyticsItem.Separator(R.dimen.spacer_16))
                add(AnalyticsItem.ImpressionsSummary(impressions.totalImpressions))
                add(AnalyticsItem.Separator(R.dimen.spacer_32))
                analytics.track(
                    eventName = "analytics_in_view",
                    props = hashMapOf(
                        "page_name" to "analytics",
                        "feature" to "analytics",
                        "section" to "impressions",
                        "component" to "impressions_stat_card",
                    )
                )
            } else {
                // Without the impressions card, a single smaller spacer keeps the gap.
                add(AnalyticsItem.Separator(R.dimen.spacer_24))
            }
            add(
                AnalyticsItem.KpiSummary(
                    totalPlays = Kpi.TotalPlays(summary.totalPlays),
                    playsPerEpisode = Kpi.PlaysPerEpisode(summary.playsPerEpisode),
                    audienceSize = Kpi.AudienceSize(summary.audienceSize),
                    followers = Kpi.Followers(summary.followers)
                )
            )
        }
        add(AnalyticsItem.Separator(R.dimen.spacer_56))
        add(AnalyticsItem.GroupingHeader(resourceContext.getString(R.string.podcast_performance)))
        add(AnalyticsItem.Separator(R.dimen.spacer_20))
        val entries = ArrayList<LongEntry>().apply {
            // row[0] holds epoch seconds and row[1] holds plays. A row of [86400, 12] becomes x
            // 86400f, y 12f and a timestamp of 86400000 ms.
            currentPlaysData?.data?.data?.rows?.forEach { row ->
                add(LongEntry(row[0].toLong().toFloat(), row[1].toLong().toFloat(), row[0].toLong() * 1000))
            }
        }
        // The first three ranges pass their day count as the format argument. ALL uses its own
        // label and has no argument.
        val dateRanges = listOf(
            dateRangeItem(AnalyticsDateRange.WEEK, R.string.analytics_x_days_filter, 7),
            dateRangeItem(AnalyticsDateRange.MONTH, R.string.analytics_x_days_filter, 30),
            dateRangeItem(AnalyticsDateRange.THREE_MONTHS, R.string.analytics_x_days_filter, 90),
            dateRangeItem(AnalyticsDateRange.ALL, R.string.all_time)
        )
        val lines = listOf(
            AnalyticsItem.LineData(
                label = resourceContext.getString(R.string.plays),
                entries = entries,
                color = resourceContext.getColor()
            )
        )
        // The empty-state text is attached only when AnalyticsItem.allLinesPositive(lines) returns
        // true; otherwise it is null.
        val emptyData =
            if (AnalyticsItem.allLinesPositive(lines)) {
                AnalyticsItem.LineChartEmptyData(
                    resourceContext.getString(R.string.analytics_empty_chart_title),
                    resourceContext.getString(R.string.analytics_data_empty_chart_text),
                    null
                )
            } else null
        add(
            AnalyticsItem.LineChartData(
                lineDatas = lines,
                dateRanges = dateRanges,
                isDataReady = true,
                emptyData = emptyData
            )
        )
        val rangeType = AnalyticsItem.DateRangeType.PLAYS
        add(AnalyticsItem.DateRangePicker(dateRanges, rangeType))
        add(AnalyticsItem.TrackingView(Section.PODCAST_PERFORMANCE))
        add(AnalyticsItem.Separator(R.dimen.spacer_56))
        add(AnalyticsItem.GroupingHeader(resourceContext.getString(R.string.top_10_episodes), resourceContext.getString(R.string.top_10_ranking)))
        add(AnalyticsItem.Separator(R.dimen.spacer_4))
        // buildChartItemsFor supplies the loaded response data to the lambda below.
        addAll(buildChartItemsFor(
            analyticsResponse,
            AnalyticsChartType.TOP_EPISODES
        ) { data ->
            ArrayList<AnalyticsItem>().apply {
                val rows = data.rows
                // With fewer than 3 rows, the section shows the empty message instead of bars.
                if (rows.size >= 3) {
                    // The largest play count becomes each bar's topValue, so bars are scaled
                    // against it. Doubles are truncated to Int, so 12.7 becomes 12.
                    val maxValue = rows.map { data.getRowPlaysAsDouble(it).toInt() }.maxOrNull() ?: 0
                    rows.forEach { row ->
                        add(AnalyticsItem.BarGraphData(
                            progressBarTitle = data.getRowDescription(row),
                            progressBarValue = data.getRowPlaysAsDouble(row).toInt(),
                            displayText = CounterFormatter.formatCount(data.getRowPlaysAsDouble(row).toInt(), 999999),
                            topValue = maxValue,
                            color = resourceContext.getColor()
                        ))
                    }
                } else {
                    add(AnalyticsItem.Empty(resourceContext.getString(R.string.analytics_data_empty_chart_text)))
                }
            }
        })
        add(AnalyticsItem.TrackingView(Section.TOP_10_EPISODES))
        add(AnalyticsItem.Separator(R.dimen.spacer_56))
    }

    /**
     * Marks the item selected when its range equals the stored range, or MONTH when none is
     * stored. The elvis operator binds before ==.
     */
    private fun dateRangeItem(range: AnalyticsDateRange, titleRes: Int, days: Int? = null) = DateRangeItem(
        dateRange = range,
        titleStringResId = titleRes,
        titleArg = days,
        isSelected = range == userPrefs.getUserDateRange() ?: AnalyticsDateRange.MONTH
    )

    override fun onAnalyticsDateRangeChanged(dateRange: AnalyticsDateRange, type: AnalyticsItem.DateRangeType) {
        // Stores the range key in shared preferences, which are asserted to be initialized.
        // getUserDateRange presumably reads it back for the selection logic above.
        UserPreferences.prefs!!.edit().putString("analyticsDateRange", dateRange.key).apply()
        // This will trigger the chart update
        currentPlaysData = playsByRange.getOrPut(dateRange) { LoadingStateData(null, LoadingState.LOADING) }
        analytics.track(
            eventName = "analytics_date_range_selection",
            props = hashMapOf(
                "page_name" to "analytics",
                "feature" to "analytics",
                "section" to "podcast_performance",
                "name" to dateRange.key

            )
        )
    }

    /**
     * Tracks the click, then emits the navigation event to the impressions screen.
     */
    override fun onImpressionsSummaryClicked() {
        analytics.track(
            eventName = "impressions_stat_card_clicked",
            props = mapOf(
                "page_name" to "analytics",
                "feature" to "analytics"
            )
        )
        events.value = AnalyticsEvent.GoToSpotifyImpressions
    }

    override fun onEmptyImpressionsSummaryClicked() {
        // This uses Analytics directly, not the injected analytics instance used by the other
        // handlers.
        Analytics.track(
            eventName = "impressions_help_article_in_view",
            props = mapOf(
                "page_name" to "analytics",
                "feature" to "analytics"
            )
        )
        // Emits an event that opens the help article in a web view.
        events.value = AnalyticsEvent.OpenWebView("http://links.example/3CSmdcd")
    }

    override fun onEpisodeCardClicked(position: Int) {
        // Emits the event only when the card data is loaded. The tap is tracked either way.
        episodeCard.value?.data?.let {
            events.value = AnalyticsEvent.EpisodeCardClicked(it.playsCount)
        }
        analytics.track(
            eventName = "analytics_KPI_card_tap",
            props = mapOf(
                "page_name" to "analytics",
                "feature" to "analytics",
                "container" to "plays"
            )
        )
    }

    override fun onKpiClicked(kpi: Kpi) {
        when(kpi.type) {
            KpiType.FOLLOWERS -> {
                val target = kpi as Kpi.Followers
                // Each follower state maps to one event: positive opens the KPI detail, neutral
                // shows audience tips and negative goes to podcast availability.
                events.value = when (target.state()) {
                    Kpi.Followers.State.POSITIVE -> AnalyticsEvent.KpiClicked(kpi)
                    Kpi.Followers.State.NEUTRAL -> AnalyticsEvent.ShowGrowAudience
                    Kpi.Followers.State.NEGATIVE -> AnalyticsEvent.GoToPodcastAvailability
                }
            }
            else -> events.value = AnalyticsEvent.KpiClicked(kpi)
        }
        // Followers use the tracking key of their state; every other KPI tracks
        // "analytics_tooltip".
        val userEvent: String = (kpi as? Kpi.Followers)?.state()?.trackingKey ?: "analytics_tooltip"
        // Tracking is skipped when the KPI has no container.
        kpi.container?.let {
            analytics.track(
                eventName = userEvent,
                props = mapOf(
                    "page_name" to "analytics",
                    "feature" to "analytics",
                    "container" to it
                )
            )
        }
    }

    companion object
}
