/*
 * Works out what the analytics screen should show for the current user's first station and
 * publishes it as loading, success or error states. loadAnalytics starts the flow: a station that
 * is not set up ends at once in PODCAST_NOT_SETUP, and otherwise the stored or freshly loaded
 * episodes reach episodesCallback and then updateWithEpisodes. That method picks a PlayState,
 * fetching total plays and, behind a flag, the wrapped story. Every path that ends in success or
 * error reports data_populated. The visibility checks read the latest published state, so they
 * return false until a success has arrived.
 */
package anchor.view.analytics

import androidx.lifecycle.MutableLiveData
import anchor.api.model.episodes.EpisodesList
import anchor.api.model.wrapped.WrappedStory
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import anchor.view.analytics.model.AdAnalyticsTabState
import anchor.view.analytics.model.SubscriptionState
import anchor.view.analytics.usecases.GetAdAnalyticsTabVisibilityUseCase
import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsStateUseCase
import dagger.Lazy
import anchor.service.prefs.FeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import anchor.service.prefs.UserPreferences
import repository.ActivityFeedRepository
import repository.AnalyticsRepository
import repository.WrappedRepository
import anchor.util.analytics.Analytics
import anchor.util.EpisodeManager
import anchor.persistence.UserStore

/**
 * The Lazy dependencies are resolved only when a branch needs them: the episode loader when no
 * episodes are stored, the wrapped repository when its flag is on.
 */
class MainAnalyticsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsRepository,
    activityFeedRepo: ActivityFeedRepository,
    private val userStore: UserStore,
    private val episodeSelector: Lazy<EpisodeManager>,
    private val wrappedRepository: Lazy<WrappedRepository>,
    private val adAnalyticsTabVisibilityUseCase: GetAdAnalyticsTabVisibilityUseCase,
    private val subscriptionAnalyticsStateUseCase: GetSubscriptionAnalyticsStateUseCase,
    userPrefs: UserPreferences
) : AnchorViewModel(dispatcher) {

    /**
     * Delivered through a SingleLiveEvent, so a click is meant to act once rather than again when
     * an observer re-subscribes.
     */
    sealed interface WrappedEvent {
        data class OpenWrappedUrl(val url: String) : WrappedEvent
    }

    data class WrappedState(
        val isVisible: Boolean,
        val externalUrl: String?,
        val story: WrappedStory?
    )

    private val mutableWrappedEvents = SingleLiveEvent<WrappedEvent>()
    val wrappedEvents: SingleLiveEvent<WrappedEvent> = mutableWrappedEvents

    /**
     * Starts hidden with no URL or story, and changes only after a successful wrapped fetch.
     */
    private val mutableWrappedState = MutableLiveData(WrappedState(isVisible = false, externalUrl = null, story = null))
    val wrappedState: MutableLiveData<WrappedState> = mutableWrappedState

    /**
     * adState and subscriptionState are null only in the PODCAST_NOT_SETUP state, because that
     * path never calls the use cases.
     */
    data class AnalyticsState(
        val playState: PlayState,
        val coverUrl: String?,
        val adState: AdAnalyticsTabState?,
        val subscriptionState: SubscriptionState?
    )

    sealed class NavigationEvent {
        class ActivityFeed() : NavigationEvent()
        object ActivityFeedOnboarding : NavigationEvent()
    }

    private val analyticsLiveData = LoadingStateLiveData<AnalyticsState>()
    val analyticsData: LoadingStateLiveData<AnalyticsState> = analyticsLiveData

    private val mutableNavigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: SingleLiveEvent<NavigationEvent> = mutableNavigationEvents

    /**
     * Chosen in updateWithEpisodes and loadAnalytics, from setup status through to the size of the
     * total play count.
     */
    enum class PlayState {
        PODCAST_NOT_SETUP,
        NO_EPISODES,
        NO_PUBLISHED_EPISODES,
        NO_PLAYS,
        FEW_PLAYS,
        MANY_PLAYS
    }

    companion object {
        /**
         * The total play count that is treated as no plays at all.
         */
        const val DEFAULT_COUNT = 0
    }

    val pendingLiveData = MutableLiveData<Int>()

    /**
     * Read once at construction, so a user id must already be stored when this view model is
     * created.
     */
    private val userId: Int = userPrefs.userId()!!.toInt()

    /**
     * A null list publishes an error. Otherwise the work runs in a coroutine, because
     * updateWithEpisodes suspends on the use cases.
     */
    private val episodesCallback: (EpisodesList?) -> Unit = { episodesResult ->
        when (episodesResult) {
            null -> {
                analyticsLiveData.error()
                trackDataPopulated(isEmpty = true)
            }

            else -> launch {
                updateWithEpisodes(episodesResult)
            }
        }
    }

    private suspend fun updateWithEpisodes(episodesResult: EpisodesList) {
        // The trailer is counted, so a podcast with only a trailer does not fall into NO_EPISODES.
        val episodes = episodesResult.episodesIncludingPodcastTrailer
        // Both use cases run before the branch, so every success state below carries the same ad
        // and subscription results.
        val adState = adAnalyticsTabVisibilityUseCase()
        val subscriptionState = subscriptionAnalyticsStateUseCase()
        when {
            episodes.isEmpty() -> {
                val station = userStore.currentUser()?.stations?.firstOrNull()
                analyticsLiveData.success(
                    AnalyticsState(
                        PlayState.NO_EPISODES,
                        station?.imageUrl,
                        adState,
                        subscriptionState
                    )
                )
                trackDataPopulated(true)
            }

            // The play-count fetch runs in its own coroutine, so this branch publishes its state
            // later than the other two.
            episodes.any { it.isPublished == true } -> launch {
                val response = analyticsRepository.fetchTotalPlays(userId)
                // Any failed or non-Success response ends in an error state and skips the wrapped
                // fetch.
                if (!response.isSuccessful || response !is NetworkResponse.Success<anchor.api.model.analytics.SingleValueResponse>) {
                    analyticsLiveData.error()
                    trackDataPopulated(true)
                    return@launch
                }
                val count = response.data.value

                // A failed wrapped fetch leaves the banner state unchanged and does not block the
                // analytics result.
                if (FeatureFlag.WRAPPED_2023.isEnabled) {
                    val wrappedResponse = wrappedRepository.get().fetchWrapped()
                    if (wrappedResponse.isSuccessful && wrappedResponse is NetworkResponse.Success<anchor.api.model.wrapped.WrappedResponse>) {
                        val currentState = mutableWrappedState.value
                        mutableWrappedState.value = WrappedState(
                            isVisible = true,
                            externalUrl = wrappedResponse.data.url,
                            story = wrappedResponse.data.topEpisodeStory
                        )
                    }
                }

                val station = userStore.currentUser()?.stations?.firstOrNull()
                analyticsLiveData.success(
                    AnalyticsState(
                        when {
                            // Example: a count of 0 gives NO_PLAYS, 1 falls to FEW_PLAYS, and 2 or
                            // more gives MANY_PLAYS.
                            count == DEFAULT_COUNT -> PlayState.NO_PLAYS
                            count in 0..1 -> PlayState.FEW_PLAYS
                            else -> PlayState.MANY_PLAYS
                        },
                        station?.imageUrl,
                        adState,
                        subscriptionState,
                    )
                )
                trackDataPopulated(false)
            }

            else -> {
                val station = userStore.currentUser()?.stations?.firstOrNull()
                analyticsLiveData.success(
                    AnalyticsState(
                        PlayState.NO_PUBLISHED_EPISODES,
                        station?.imageUrl,
                        adState,
                        subscriptionState
                    )
                )
                trackDataPopulated(true)
            }
        }
    }

    // Reports "data_populated" as the inverse of isEmpty.
    private fun trackDataPopulated(isEmpty: Boolean) {
        Analytics.sharedTracker.track(
            "analytics", mapOf(
                "data_populated" to (!isEmpty).toString()
            )
        )
    }

    /**
     * Returns false while loading or after an error, since no state data exists yet.
     */
    fun isAdAnalyticsVisible(): Boolean {
        val adState = analyticsLiveData.getValue()?.data?.adState
        return adState != null && adState !is AdAnalyticsTabState.NotAvailable
    }

    val isSubscriptionAnalyticsVisible: Boolean
        get() {
            // Needs both an active subscription and the SUBSCRIPTION_ANALYTICS flag.
            val subscriptionState = analyticsData.value?.data?.subscriptionState
            return subscriptionState is SubscriptionState.SubscriptionActive
                    && FeatureFlag.SUBSCRIPTION_ANALYTICS.isEnabled
        }

    /**
     * Publishes loading first, so observers see a loading state even when the result follows
     * immediately.
     */
    fun loadAnalytics() {
        analyticsLiveData.loading()

        // A missing station, or an isPodcastSetup that is false or null, falls through to the
        // PODCAST_NOT_SETUP branch.
        userStore.currentUser()?.stations?.firstOrNull()?.takeIf { it.isPodcastSetup == true }?.let {
            // The station's stored episodes: with none stored yet they are loaded from the server.
            val stationId = it.stationId?.toString()
            val userState = userStore.fetchStationEpisodes(stationId)
            userState.setLoadingCallback {
                if (userState.first() == null) {
                    // The loader stores what it fetches; the stored list is handed on.
                    episodeSelector.get().loadEpisodes { episodesCallback.invoke(userStore.fetchStationEpisodes(stationId).first()) }
                } else {
                    episodesCallback.invoke(userState.first())
                }
                // Finalized inside the callback, after the episodes have been handed on.
                userState.finalize()
            }
        } ?: run {
            analyticsLiveData.success(AnalyticsState(PlayState.PODCAST_NOT_SETUP, null, null, null))
            trackDataPopulated(true)
        }
        FeatureFlag.ACTIVITY_FEED_MOBILE.isEnabled
    }

    /** The wrapped banner opens the wrapped story's page, once a fetch has given its address. */
    fun onWrappedBannerClicked() {
        // Before a successful wrapped fetch the URL is null, so a click emits nothing.
        mutableWrappedState.value?.externalUrl?.let { mutableWrappedEvents.value = WrappedEvent.OpenWrappedUrl(it) }
    }

    fun onViewDisplayed() {
        launch {
            // Onboarding opens only when both activity feed flags are on and the stored
            // hasSeenActivityFeedOnboarding preference is still false.
            val shouldOpenOnboarding = FeatureFlag.ACTIVITY_FEED_MOBILE.isEnabled && run {
                FeatureFlag.ACTIVITY_FEED_ONBOARDING_FLOW.isEnabled
                !UserPreferences.sharedPreferences!!.getBoolean("hasSeenActivityFeedOnboarding", false) &&
                    FeatureFlag.ACTIVITY_FEED_ONBOARDING_FLOW.isEnabled
            }

            if (shouldOpenOnboarding) {
                // The navigation event is posted 100 ms after the view is displayed rather than
                // immediately.
                delay(100)
                mutableNavigationEvents.value = NavigationEvent.ActivityFeedOnboarding
            }
        }
    }
}
