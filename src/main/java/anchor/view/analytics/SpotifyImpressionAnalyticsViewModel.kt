/*
 * Loads one month of Spotify impression data into a loading-state holder and turns it into chart
 * items. The items are a titled line chart of daily impressions, a bar group of top sources and,
 * until the user answers, a feedback prompt. reloadData marks the state as loading, fetches in a
 * coroutine, records success or error, then calls buildChartItems. isDataReady, hasError and
 * canRetry all read that same state. The feedback handlers save a preference, so the prompt is
 * left out of every later build.
 */
package anchor.view.analytics

import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.isForbidden
import anchor.view.analytics.model.SpotifyImpressionState
import anchor.view.analytics.model.TopImpressionsSources
import anchor.view.analytics.usecases.impressions.GetSpotifyImpressionStateUseCase
import session.Session
import ui.parseColor
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.StringResolver

class SpotifyImpressionAnalyticsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val userPrefs: UserPreferences,
    session: Session,
    analytics: Analytics,
    private val getImpressionsStateUseCase: GetSpotifyImpressionStateUseCase,
    private val resourceContext: StringResolver
) : AnalyticsViewModel(dispatcher, userPrefs, session, analytics) {
    /**
     * Its value is null until the first reloadData call.
     */
    private val impressionsState = LoadingStateLiveData<SpotifyImpressionState.Success>()

    /**
     * The id is not used, and the range is always a month.
     */
    override fun reloadData(id: Int) {
        impressionsState.loading()
        launch {
            // Any other result leaves the state at LOADING, so isDataReady keeps returning false.
            when (val result = getImpressionsStateUseCase(AnalyticsDateRange.MONTH)) {
                is SpotifyImpressionState.Success -> impressionsState.success(result)
                is SpotifyImpressionState.Error -> impressionsState.error(result.errorCode)
                else -> {}
            }
            // This runs after every outcome, so an error also rebuilds the list.
            buildChartItems()
        }
    }

    /**
     * Returns an empty list while the state holds no data. Otherwise the order is: spacer, info
     * header, line chart, wide spacer, top sources group and, last, the optional feedback prompt.
     */
    override fun createChartItems() = ArrayList<AnalyticsItem>().apply {
        impressionsState.value?.data?.let { data ->
            add(AnalyticsItem.Separator(R.dimen.spacer_8))
            AnalyticsItem.SelectableHeader(
                title = resourceContext.getString(R.string.analytics_spotify_impressions_line_chart_title),
                selectableHeaderDialogData = AnalyticsItem.SelectableHeaderDialogData(
                    title = resourceContext.getString(R.string.analytics_spotify_impressions_line_chart_title),
                    message = resourceContext.getString(R.string.analytics_spotify_impressions_line_chart_modal_message),
                    subtext = resourceContext.getString(R.string.analytics_spotify_impressions_line_chart_modal_subtext),
                    subtextIcon = resourceContext.context.getDrawable(R.drawable.encore_icon_time_16),
                    positiveCta = resourceContext.getString(R.string.got_it)
                ),
                bottomPadding = R.dimen.spacer_16
            ).let { add(it) }

            // The single daily-impressions line is wrapped in chart data with no date ranges,
            // followed by a 56dp separator.
            listOf(
                AnalyticsItem.LineData(
                    label = resourceContext.getString(R.string.analytics_spotify_impressions_line_chart_title),
                    entries = data.dailyImpressions,
                    color = resourceContext.getColor()
                )
            ).let {
                listOf(
                    AnalyticsItem.LineChartData(
                        lineDatas = it,
                        dateRanges = emptyList(),
                        false,
                        true,
                        null,
                        bottomPadding = R.dimen.spacer_16
                    ),
                    AnalyticsItem.Separator(
                        heightRes = R.dimen.spacer_56
                    )
                )
            }.let {
                addAll(it)
            }

            addAll(buildTopSourceGroup(data.topImpressionsSources))

            // Either feedback button sets this flag, so the prompt is left out once the user has
            // answered.
            if (!userPrefs.didGiveImpressionsAnalyticsFeedback) {
                add(AnalyticsItem.ImpressionsFeedback)
            }
        }
    }

    /**
     * Builds a header, the Spotify-only subheading and a spacer, then one bar per source in the
     * order given. Every bar gets snapshot.maxAmount as its topValue, so all bars share one
     * maximum; no sources yields just the three header items.
     */
    private fun buildTopSourceGroup(snapshot: TopImpressionsSources) = ArrayList<AnalyticsItem>().apply {
        add(
            AnalyticsItem.GroupingHeader(
                title = resourceContext.getString(R.string.analytics_spotify_impressions_bar_chart_title),
                topPadding = R.dimen.spacer_16
            )
        )
        add(AnalyticsItem.SpotifyOnlySubheading)
        add(
            AnalyticsItem.Separator(
                heightRes = R.dimen.spacer_8
            )
        )
        snapshot.sources.forEach {
            AnalyticsItem.BarGraphData(
                progressBarTitle = it.progressBarTitle,
                progressBarValue = it.progressBarValue,
                displayText = it.displayText,
                topValue = snapshot.maxAmount,
                color = parseColor(resourceContext.context, "#26008D")
            ).let { add(it) }
        }
    }

    override fun onImpressionsFeedbackThumbsUpClicked() {
        // The item list is not rebuilt here, so the prompt disappears on the next buildChartItems.
        userPrefs.didGiveImpressionsAnalyticsFeedback = true
        Analytics.track(
            "analytics_impressions_feedback_thumbs_up",
            emptyMap()
        )
    }

    override fun onImpressionsFeedbackThumbsDownClicked() {
        userPrefs.didGiveImpressionsAnalyticsFeedback = true
        Analytics.track(
            "analytics_impressions_feedback_thumbs_down",
            emptyMap()
        )
    }

    override fun onSelectableHeaderClicked(selectableHeaderDialogData: AnalyticsItem.SelectableHeaderDialogData) {
        Analytics.track(
            "impressions_chart_info_modal_clicked",
            emptyMap()
        )
        // After tracking, this posts the dialog data as an event for the view to show.
        events.value = AnalyticsEvent.SelectableHeaderClicked(selectableHeaderDialogData)
    }

    /**
     * A null state, before any reload, also counts as ready.
     */
    override fun isDataReady() = impressionsState.value?.loadingState != LoadingState.LOADING

    override fun hasError() = impressionsState.value?.loadingState == LoadingState.ERROR

    /**
     * Whether retry is offered comes only from isForbidden on the state.
     */
    override fun canRetry() = impressionsState.isForbidden()
}
