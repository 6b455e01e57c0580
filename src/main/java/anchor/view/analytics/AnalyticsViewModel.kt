/*
 * Base view model for analytics screens. Subclasses fetch their parts of the data, usually through
 * executeDefaultAnalyticsRequest, which moves a LoadingStateLiveData through loading to success or
 * error and then calls buildChartItems. buildChartItems does nothing until isDataReady is true. It
 * then publishes one of three results: an error state with a LoadingError event, an error state
 * when the user is missing or invalid, or a fresh AnalyticsState holding the subclass's chart
 * items. Refresh and retry mark the state as loading and call reloadData with the default range.
 * Most click callbacks are empty hooks.
 */
package anchor.view.analytics

import anchor.api.model.analytics.AnalyticsData
import anchor.api.model.analytics.AnalyticsResponse
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import anchor.view.analytics.model.AnalyticsState
import anchor.view.analytics.model.Kpi
import anchor.view.analytics.model.RevenueKpi
import anchor.view.analytics.model.SubscriptionKpi
import androidx.lifecycle.MutableLiveData
import session.Session
import e.requireValue
import kotlinx.coroutines.CoroutineDispatcher
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import common.CrashlyticsHolder
import livedata.SingleLiveEvent

abstract class AnalyticsViewModel
constructor(
    dispatcher: CoroutineDispatcher,
    userPrefs: UserPreferences,
    private val session: Session,
    val analytics: Analytics
) : AnchorViewModel(dispatcher), AnalyticsClickListener {

    companion object {
        /**
         * Builds the list of [AnalyticsItem] for the request's [LoadingState]: the loading
         * item, an error item, or the items built by [onBuildSuccessItem] from the data.
         */
        fun buildChartItemsFor(
            loadingStateLiveData: LoadingStateLiveData<AnalyticsResponse>,
            chartType: AnalyticsChartType,
            onBuildSuccessItem: (AnalyticsData) -> List<AnalyticsItem>
        ): List<AnalyticsItem> {
            // A non-null response wins over the stored loading state, and a null value counts as
            // ERROR.
            val loadingState = loadingStateLiveData.value?.data?.let {
                LoadingState.SUCCESS
            } ?: loadingStateLiveData.value?.loadingState ?: LoadingState.ERROR
            // A SUCCESS whose inner data is null yields null below, so it falls through to the
            // error item just like ERROR does.
            val data = loadingStateLiveData.value?.data?.data

            // An empty list from onBuildSuccessItem is not null, so it is returned as is rather
            // than replaced by an error item.
            return when (loadingState) {
                LoadingState.LOADING -> listOf(AnalyticsItem.Loading)
                LoadingState.SUCCESS -> {
                    data?.let { onBuildSuccessItem(it) }
                }
                LoadingState.ERROR -> null
            } ?: if (chartType.hasSegments) {
                // Charts of this type fall back to the Spotify charts error item.
                listOf(AnalyticsItem.SpotifyChartsError)
            } else {
                listOf(AnalyticsItem.Error)
            }
        }
    }

    val events = SingleLiveEvent<AnalyticsEvent>()
    // Read once at construction, so later refreshes and retries keep using this value.
    val defaultRangeDays = userPrefs.getDefaultRangeDays()
    val state: MutableLiveData<AnalyticsState> = MutableLiveData(AnalyticsState())
    // Same object as state, not a copy.
    val stateLiveData: MutableLiveData<AnalyticsState> = state

    abstract fun isDataReady(): Boolean

    protected abstract fun hasError(): Boolean

    // Its result is passed to LoadingError as isForbidden.
    protected abstract fun canRetry(): Boolean

    // Called only after readiness, error and user checks pass.
    protected abstract fun createChartItems(): ArrayList<AnalyticsItem>

    abstract fun reloadData(rangeDays: Int)

    override fun onEpisodeCardClicked(position: Int) {}

    override fun onAnalyticsDateRangeChanged(dateRange: AnalyticsDateRange, type: AnalyticsItem.DateRangeType) {
    }

    override fun onShowLessViewClicked(chart: AnalyticsChartType) {}

    override fun onShowMoreViewClicked(chart: AnalyticsChartType) {}

    override fun onKpiClicked(kpi: Kpi) {}

    override fun onSubscriptionKpiClicked(subscriptionKpi: SubscriptionKpi) {}

    override fun onRevenueKpiClicked(revenueKpi: RevenueKpi) {}

    override fun onLineChartInteraction(interacting: Boolean) {
        events.value = AnalyticsEvent.PlaysChartInteraction(interacting)
    }

    override fun onLineChartEmptyCTAClicked() {}

    override fun onSelectableHeaderClicked(selectableHeaderDialogData: AnalyticsItem.SelectableHeaderDialogData) {}

    override fun onImpressionsFeedbackThumbsUpClicked() {}

    override fun onImpressionsFeedbackThumbsDownClicked() {}

    override fun onImpressionsSummaryClicked() {}

    override fun onEmptyImpressionsSummaryClicked() {}

    // The loading mark is set before the coroutine starts. Every branch, including non-Success,
    // non-Error responses, ends in buildChartItems, which skips until all parts are ready.
    protected fun executeDefaultAnalyticsRequest(
            loadingStateLiveData: LoadingStateLiveData<AnalyticsResponse>,
            request: suspend () -> NetworkResponse<AnalyticsResponse>,
        ) {
        loadingStateLiveData.loading()

        launch {
            val response = request()
            when (response) {
                is NetworkResponse.Success -> {
                    loadingStateLiveData.success(data = response.data)
                }
                is NetworkResponse.Error -> {
                    // Only the Error branch passes an HTTP code; other failures call error()
                    // without one.
                    loadingStateLiveData.error(code = response.httpCode)
                }
                else -> {
                    loadingStateLiveData.error()
                }
            }
            buildChartItems()
        }
    }

    fun buildChartItems() {
        // Don't do anything until ALL parts of data are ready. The part that triggers
        // the invocation will be responsible for this call to build all parts together.
        if (!isDataReady()) return

        // Don't proceed creating items if there is any kind of critical error.
        if (hasError()) {
            // copy keeps the chart items already shown while flagging the error.
            state.value = state.requireValue().copy(
                isLoading = false,
                isError = true
            )
            events.value = AnalyticsEvent.LoadingError(isForbidden = canRetry())
            return
        }

        val items = ArrayList<AnalyticsItem>()
        val user = session.currentUser()
        if (user == null || !user.isValid) {
            // Nothing is recorded when the holder's crashlytics is null, and unlike the hasError
            // path no event is sent.
            CrashlyticsHolder.crashlytics?.recordException(IllegalStateException(
                "Attempting to buildChartItems() with null or invalid user"))

            state.value = state.requireValue().copy(
                isLoading = false,
                isError = true
            )
            return
        }

        items += createChartItems()
        state.requireValue()
        // A new state replaces the old one, so any other AnalyticsState fields return to their
        // defaults.
        state.value = AnalyticsState(
            chartItems = items,
            isLoading = false,
            isError = false,
        )
    }

    /** Pull to refresh: reloads the stored default range, as a retry does. */
    fun refreshData() {
        state.value = state.requireValue().copy(isLoading = true)
        reloadData(defaultRangeDays)
    }

    override fun onRetryButtonClicked() {
        state.value = state.requireValue().copy(isLoading = true)
        reloadData(defaultRangeDays)
    }

    /**
     * Sends an in-view event the first time each section is seen.
     */
    override fun onTrackingViewViewed(section: Section) {
        // Each section is tracked at most once per view model instance.
        if (trackedSections.contains(section)) return
        trackedSections.add(section)

        analytics.track(
            "analytics_in_view", mapOf(
                "page_name" to "analytics",
                "feature" to "analytics",
                "section" to section.key,
            )
        )
    }

    // Created with the instance, so the set of tracked sections starts empty for each new view
    // model.
    private val trackedSections = LinkedHashSet<Section>()
}
