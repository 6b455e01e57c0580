/*
 * Drives a two-page distribution info screen from one MutableStateFlow of ViewState, which each
 * handler replaces with a modified copy. Several LiveData projections turn that state into
 * per-page view states, and one-shot navigation, link and share actions go out through a
 * SingleLiveEvent. onCreate must run first, because collecting the repository's infoFlow is the
 * only way this class fills in platforms, RSS feed state, feed URL and email. loadDistribution and
 * the enable and email handlers call the repository, but they only set loading or button states
 * from the response. onOpenWithRssOptInRequested waits until loadDistribution has produced a
 * SUCCESS state before it decides whether to offer the RSS opt-in.
 */
package anchor.view.distribution

import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import anchor.api.ExternalPlatform
import anchor.api.model.SpotifyDistributionCelebratoryState
import anchor.api.util.ApiManager
import anchor.api.util.LoadingState
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import anchor.service.prefs.UserPreferences
import repository.DistributionRepository
import anchor.util.analytics.Analytics
import anchor.util.EpisodeManager
import session.Session

/**
 * Some handlers start coroutines with the base class's launch, while the three RSS email handlers
 * use viewModelScope.launch.
 */
class DistributionInfoViewModel @Inject constructor(
        dispatcher: CoroutineDispatcher,
        private val distributionRepo: DistributionRepository,
        private val session: Session,
        val episodeSelector: EpisodeManager,
        private val userPrefs: UserPreferences,
        private val analytics: Analytics
) : AnchorViewModel(dispatcher), DistributionInfoActor {

    /**
     * Each handler reads the current value and writes back a copy, so every projection below
     * recomputes on each change. Because ViewState is a data class, the projections compare by
     * value.
     */
    private val viewState = MutableStateFlow(ViewState())

    /**
     * Holds only the availability-page fields, so with distinctUntilChanged, changes to email or
     * button states do not re-emit here.
     */
    val platformsLiveData: LiveData<PodcastAvailabilityViewState> =
            viewState.asLiveData().map { PodcastAvailabilityViewState(it.platforms, it.isRssSettingsPageVisible, it.loadingState) }.distinctUntilChanged()
    /**
     * isRssAvailable is true for both CAN_ENABLE and ENABLED and false only for UNAVAILABLE.
     */
    val rssSettingsLiveData: LiveData<RssSettingsViewState> =
            viewState.asLiveData().map { RssSettingsViewState(it.externalPlatforms, it.rssFeedState != RssFeedState.UNAVAILABLE, it.enableRssButtonState, it.rssUpdateEmailButtonState, it.rssAddEmailButtonState, it.rssEmailRemoveButtonState, it.rssFeedUrl, it.rssEmail) }.distinctUntilChanged()

    /**
     * Holds one-shot actions that the screen handles once, kept separate from the replayed state.
     */
    val viewEvents = SingleLiveEvent<ViewEvent>()

    /**
     * onBackPressed moves from RSS_SETTINGS back to PODCAST_AVAILABILITY, and the page also
     * chooses the analytics location and event names.
     */
    enum class PAGE {
        PODCAST_AVAILABILITY,
        RSS_SETTINGS
    }

    /**
     * onCreate derives this state, with ENABLED taking priority over CAN_ENABLE when the info
     * reports both.
     */
    enum class RssFeedState {
        UNAVAILABLE,
        CAN_ENABLE,
        ENABLED
    }

    /**
     * The state goes to LOADING while the enable request runs, to COPY on success or once the feed
     * is reported enabled, and to RETRY on a network error.
     */
    enum class EnableRssButtonState {
        COPY,
        ENABLE,
        LOADING,
        RETRY
    }

    /**
     * onCreate sets HIDDEN, and the add, update and remove handlers move their own button through
     * LOADING to SUCCESS or RETRY.
     */
    enum class RssEmailButtonState {
        DEFAULT,
        SUCCESS,
        LOADING,
        RETRY,
        HIDDEN
    }

    /**
     * These defaults are what the screen sees before infoFlow emits: no loading state, no
     * platforms, an unavailable feed and a hidden settings page.
     */
    data class ViewState(
        val loadingState: LoadingState? = null,
        val platforms: List<ExternalPlatform> = emptyList(),
        val externalPlatforms: List<ExternalPlatform> = emptyList(),
        val page: PAGE = PAGE.PODCAST_AVAILABILITY,
        val enableRssButtonState: EnableRssButtonState = EnableRssButtonState.ENABLE,
        val rssAddEmailButtonState: RssEmailButtonState = RssEmailButtonState.DEFAULT,
        val rssUpdateEmailButtonState: RssEmailButtonState = RssEmailButtonState.DEFAULT,
        val rssEmailRemoveButtonState: RssEmailButtonState = RssEmailButtonState.DEFAULT,
        val rssFeedState: RssFeedState = RssFeedState.UNAVAILABLE,
        val rssFeedUrl: String? = null,
        val rssEmail: String? = null,
        val isRssSettingsPageVisible: Boolean = false
    )

    data class PodcastAvailabilityViewState(
        val platforms: List<ExternalPlatform>,
        val isRssSettingsVisible: Boolean,
        val loadingState: LoadingState?
    )

    data class RssSettingsViewState(
        val platforms: List<ExternalPlatform>,
        val isRssAvailable: Boolean,
        val enableRssButtonState: EnableRssButtonState,
        val rssUpdateEmailButtonState: RssEmailButtonState,
        val rssAddEmailButtonState: RssEmailButtonState,
        val rssEmailRemoveButtonState: RssEmailButtonState,
        val rssFeedUrl: String?,
        val rssEmail: String?
    )

    /**
     * This member exposes the enable button state through the actor interface, backed by the
     * deduplicated projection below.
     */
    override val enableRssButtonState: LiveData<EnableRssButtonState>
        get() = enableRssButtonStateLiveData
    private val enableRssButtonStateLiveData = viewState.asLiveData().map { it.enableRssButtonState }.distinctUntilChanged()

    val rssFeedUrlLiveData = viewState.asLiveData().map { it.rssFeedUrl }.distinctUntilChanged()

    /** The page the distribution screen shows. */
    val pageLiveData: LiveData<PAGE> = viewState.asLiveData().map { it.page }.distinctUntilChanged()

    sealed class ViewEvent {
        object RssOptIn : ViewEvent()
        object RssUnavailable : ViewEvent()
        object DismissRssOptIn : ViewEvent()
        data class OpenExternalLink(val url: String) : ViewEvent()
        object ShowEpisodeBuilder : ViewEvent()
        data class UpdateExternalPlatformLink(val platform: ExternalPlatform) : ViewEvent()
        data class ShowCopyPlatformLink(val platform: ExternalPlatform) : ViewEvent()
        data class ShowShareSheet(val url: String) : ViewEvent()
        data class ShowSpotifyPending(val platform: ExternalPlatform) : ViewEvent()
        object Dismiss : ViewEvent()
    }

    /**
     * LinkedHashMap keeps the insertion order. For example, ("rss_settings", null) gives
     * {location=rss_settings}, and ("podcast_availability", "x") gives
     * {location=podcast_availability, platform=x}.
     */
    private fun buildAnalyticsParams(location: String, platform: String?): LinkedHashMap<String, String> {
        val params = linkedMapOf("location" to location)
        platform?.let { params["platform"] = platform }
        return params
    }

    /**
     * Every page other than PODCAST_AVAILABILITY reports "rss_settings".
     */
    override val analyticsLocation: String
        get() = when (viewState.value.page) {
            PAGE.PODCAST_AVAILABILITY -> "podcast_availability"
            else -> "rss_settings"
        }

    /**
     * The availability page always reports "active". The settings page reports "inactive" only
     * when the feed state is UNAVAILABLE, so CAN_ENABLE counts as active.
     */
    fun getRssSettingsStatus(): String {
        return if (viewState.value.page == PAGE.PODCAST_AVAILABILITY) {
            "active"
        } else {
            if (viewState.value.rssFeedState == RssFeedState.UNAVAILABLE) {
                "inactive"
            } else {
                "active"
            }
        }
    }


    /**
     * Always returns true, so the back press is always consumed. From the settings page it only
     * switches the page, and from the availability page it emits Dismiss.
     */
    fun onBackPressed(): Boolean {
        when (val state = viewState.value) {
            is ViewState -> {
                if (state.page == PAGE.RSS_SETTINGS) {
                    viewState.value = state.copy(page = PAGE.PODCAST_AVAILABILITY)
                } else {
                    viewEvents.value = ViewEvent.Dismiss
                }
            }
        }
        return true
    }

    /**
     * The tap is tracked even when the platform has no URL, but the share sheet opens only for a
     * non-null URL.
     */
    override fun onCopyPlatformLinkClicked(platform: ExternalPlatform) {
        val params = buildAnalyticsParams(analyticsLocation, platform.platform)
        analytics.track("copy_link_platform_button_tapped", params)

        platform.url?.let {
            viewEvents.value = ViewEvent.ShowShareSheet(it)
        }
    }

    /**
     * Does nothing until infoFlow has supplied a feed URL.
     */
    override fun onCopyRssButtonClicked() {
        val url = viewState.value.rssFeedUrl ?: return
        viewEvents.value = ViewEvent.ShowShareSheet(url)
    }

    override fun onCreateAnEpisodeClicked() {
        val params = buildAnalyticsParams(analyticsLocation, null)
        analytics.track("create_episode_button_tapped", params)
        viewEvents.value = ViewEvent.ShowEpisodeBuilder
    }


    override fun onDistributeYourPodcastLearnMoreClicked() {
        val params = buildAnalyticsParams(analyticsLocation, null)
        analytics.track("podcast_distribution_info_button_tapped", params)
        viewEvents.value = ViewEvent.OpenExternalLink("https://help.example/hc/articles/12515086393755")
    }

    /**
     * The event name is chosen from the page before the request starts. On success the button
     * becomes COPY, the opt-in is dismissed and the page switches to RSS settings, and on Error
     * the button becomes RETRY.
     */
    override fun onEnableRssButtonClicked() {
        val analyticsEvent = when (viewState.value.page) {
            DistributionInfoViewModel.PAGE.PODCAST_AVAILABILITY -> "enable_rss_feed_button_tapped"
            else -> "enable_rss_distribution_button_tapped"
        }
        val params = buildAnalyticsParams(analyticsLocation, null)
        analytics.track(analyticsEvent, params)
        launch {
            viewState.value = viewState.value.copy(enableRssButtonState = EnableRssButtonState.LOADING)
            val stationId = session.stationId()
            val userId = session.userId()
            when (val response = distributionRepo.enableRss(stationId, userId)) {
                is NetworkResponse.Success<*> -> {
                    viewState.value = viewState.value.copy(enableRssButtonState = EnableRssButtonState.COPY)
                    viewEvents.value = ViewEvent.DismissRssOptIn
                    viewState.value = viewState.value.copy(page = PAGE.RSS_SETTINGS)
                }
                is NetworkResponse.Error -> viewState.value = viewState.value.copy(enableRssButtonState = EnableRssButtonState.RETRY)
                else -> Log.e("DistributionInfoViewModel", "Enable Rss call should never result in ${response.javaClass.canonicalName}")
            }
        }
    }

    /**
     * Uses the fixed location "enable_rss_feed" instead of the page-based one, because this tap
     * belongs to the opt-in prompt.
     */
    override fun onEnableRssNotYetClicked() {
        val params = buildAnalyticsParams("enable_rss_feed", null)
        analytics.track("not_yet_rss_feed_button_tapped", params)
        viewEvents.value = ViewEvent.DismissRssOptIn
    }

    /**
     * Analytics picks one of three events: one for the entry isSpotifyPlatform matches, one for
     * the synthetic entry that onCreate builds, and a per-platform event for every other entry.
     * The emitted event uses a similar split.
     */
    override fun onExternalPlatformClicked(platform: ExternalPlatform) {
        if (isSpotifyPlatform(platform)) {
            val params = buildAnalyticsParams(analyticsLocation, null)
            analytics.track("spotify_availability_button_tapped", params)
        } else if (platform.platform == "spotify for podcasters") {
            val params = buildAnalyticsParams(analyticsLocation, null)
            analytics.track("anchor_availability_button_tapped", params)
        } else {
            val params = buildAnalyticsParams(analyticsLocation, platform.platform)
            analytics.track("platform_expand_button_tapped", params)
        }
        viewEvents.value = if (isSpotifyPlatform(platform)) {
            val station = session.currentStation()
            // A null current station is not PENDING, so it falls through to the copy-link event.
            if (station?.spotifyDistributionCelebratoryStateEnum == SpotifyDistributionCelebratoryState.PENDING) {
                ViewEvent.ShowSpotifyPending(platform)
            } else {
                ViewEvent.ShowCopyPlatformLink(platform)
            }
        } else {
            // An entry without a usable URL, whether null, empty or whitespace, gets the
            // update-link event instead of copy.
            if (platform.url.isNullOrBlank()) {
                ViewEvent.UpdateExternalPlatformLink(platform)
            } else {
                ViewEvent.ShowCopyPlatformLink(platform)
            }
        }
    }

    override fun onNeedHelpWithRssDistributionClicked() {
        val params = buildAnalyticsParams(analyticsLocation, null)
        analytics.track("rss_distribution_help_button_tapped", params)
        viewEvents.value = ViewEvent.OpenExternalLink("https://help.example/hc/articles/12515086393755")
    }

    /**
     * Shares the fixed "enable_rss_feed" location with the not-yet handler.
     */
    override fun onRssPrivacyClicked() {
        val params = buildAnalyticsParams("enable_rss_feed", null)
        analytics.track("note_rss_feed_button_tapped", params)
        viewEvents.value = ViewEvent.OpenExternalLink("https://help.example/hc/articles/12515678291995")
    }

    /**
     * Only switches the page and makes no network call.
     */
    override fun onViewRssSettingsClicked() {
        val params = buildAnalyticsParams(analyticsLocation, null)
        analytics.track("rss_distribution_button_tapped", params)
        viewState.value = viewState.value.copy(page = PAGE.RSS_SETTINGS)
    }

    /**
     * Sets only loadingState, moving it LOADING then SUCCESS or ERROR from response.isSuccessful.
     * The fetched data reaches this class only through infoFlow.
     */
    @VisibleForTesting
    fun loadDistribution() {
        launch {
            viewState.value = viewState.value.copy(loadingState = LoadingState.LOADING)
            val userId = session.userId()
            val stationId = session.stationId()
            val response = distributionRepo.getDistribution(stationId, userId)
            viewState.value = viewState.value.copy(loadingState = if (response.isSuccessful) LoadingState.SUCCESS else LoadingState.ERROR)
        }
    }

    /**
     * The email is written into the state before the request and kept even if the request fails.
     * The update and remove buttons are reset to DEFAULT so that only the add button shows
     * progress.
     */
    override fun onAddRssEmailClicked(email: String?) {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(rssAddEmailButtonState = RssEmailButtonState.LOADING,
                    rssUpdateEmailButtonState = RssEmailButtonState.DEFAULT,
                    rssEmailRemoveButtonState = RssEmailButtonState.DEFAULT,
                    rssEmail = email)
            val stationId = session.stationId()
            val userId = session.userId()
            val response = distributionRepo.setRssEmail(stationId, userId, email)
            if (!response.isSuccessful) {
                viewState.value = viewState.value.copy(rssAddEmailButtonState = RssEmailButtonState.RETRY)
            } else {
                viewState.value = viewState.value.copy(rssAddEmailButtonState = RssEmailButtonState.SUCCESS)
            }
        }
    }

    /**
     * The removal is sent as a null email, and the rssEmail held in the state is left as it was.
     */
    override fun onRemoveRssEmailClicked() {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(rssAddEmailButtonState = RssEmailButtonState.DEFAULT,
                    rssUpdateEmailButtonState = RssEmailButtonState.DEFAULT,
                    rssEmailRemoveButtonState = RssEmailButtonState.LOADING)
            val stationId = session.stationId()
            val userId = session.userId()
            val response = distributionRepo.setRssEmail(stationId, userId, null)
            if (!response.isSuccessful) {
                viewState.value = viewState.value.copy(rssEmailRemoveButtonState = RssEmailButtonState.RETRY)
            } else {
                viewState.value = viewState.value.copy(rssEmailRemoveButtonState = RssEmailButtonState.SUCCESS)
            }
        }
    }

    /**
     * Resets only the add button and leaves the remove button state unchanged. As with adding, the
     * new email is stored before the request.
     */
    override fun onUpdateRssEmailClicked(email: String?) {
        viewModelScope.launch {
            viewState.value = viewState.value.copy(rssAddEmailButtonState = RssEmailButtonState.DEFAULT,
                    rssUpdateEmailButtonState = RssEmailButtonState.LOADING,
                    rssEmail = email)
            val stationId = session.stationId()
            val userId = session.userId()
            val response = distributionRepo.setRssEmail(stationId, userId, email)
            if (!response.isSuccessful) {
                viewState.value = viewState.value.copy(rssUpdateEmailButtonState = RssEmailButtonState.RETRY)
            } else {
                viewState.value = viewState.value.copy(rssUpdateEmailButtonState = RssEmailButtonState.SUCCESS)
            }
        }
    }

    /**
     * Re-requests the distribution and ignores the response, so its only effect is whatever the
     * repository does with the result.
     */
    fun onFragmentDestroyed() {
        launch {
            val userId = session.userId()
            val stationId = session.stationId()
            distributionRepo.getDistribution(stationId, userId)
        }
    }

    /**
     * collect suspends for the life of the coroutine and rebuilds the RSS and platform fields on
     * every emission, so each call to onCreate adds another collector.
     */
    fun onCreate() {
        launch {
            distributionRepo.infoFlow.collect { info ->
                val platforms = info.platforms.toMutableList()

                // Splits the platforms list. For example, entries [s, a, b], where only s matches
                // isSpotifyPlatform, give platforms [s, synthetic] and externalPlatforms [a, b].
                // With no match, listOfNotNull leaves just the synthetic entry.
                val spotifyPlatform = platforms.firstOrNull { isSpotifyPlatform(it) }
                // The synthetic entry's link is the API endpoint followed directly by the vanity
                // slug.
                val spotifyFeedUrl = ApiManager.apiEndpoint+ info.vanitySlug
                val anchorPlatform = ExternalPlatform(
                        "spotify for podcasters",
                        spotifyFeedUrl,
                        "Podcast Studio",
                        null,
                        "https://cdn.example/images/podcast/logo-square/006/logo@2x.png"
                )
                val filteredExternalPlatform = platforms.filterNot { isSpotifyPlatform(it) }

                val rssFeedState =
                        when {
                            info.isRssFeedEnabled -> RssFeedState.ENABLED
                            info.canEnableRss -> RssFeedState.CAN_ENABLE
                            else -> RssFeedState.UNAVAILABLE

                        }
                // Unless the feed is ENABLED, the current button state is kept, so LOADING or
                // RETRY survives a refresh that arrives mid-request.
                val rssButtonState: EnableRssButtonState = if (rssFeedState == RssFeedState.ENABLED) EnableRssButtonState.COPY else viewState.value.enableRssButtonState
                val infoRssEmail = info.podcastAuthorEmail
                var rssEmailButtonState: RssEmailButtonState = RssEmailButtonState.DEFAULT
                val station = session.currentStation()
                // The update and remove buttons show as DEFAULT when the station has
                // isUserEmailInRss and the user has an email address. Otherwise they are HIDDEN
                // when the info carries no author email, and DEFAULT when it does.
                rssEmailButtonState = if (station?.isUserEmailInRss == true && session.currentUser()?.emailAddress != null) {
                    RssEmailButtonState.DEFAULT
                } else {
                    if (infoRssEmail.isNullOrEmpty()) RssEmailButtonState.HIDDEN else RssEmailButtonState.DEFAULT
                }

                // The add button is the inverse of the other two. For example, with no author
                // email and the station flag off, update and remove are HIDDEN and add is DEFAULT.
                val rssAddEmailButtonState = if(rssEmailButtonState == RssEmailButtonState.HIDDEN){
                    RssEmailButtonState.DEFAULT
                } else {
                    RssEmailButtonState.HIDDEN
                }

                // rssEmail is the user's address when the station flag is on and the address
                // exists. Otherwise it is the author email if that is non-empty, and failing that,
                // the user's address if it is non-empty, or else null.
                viewState.value = viewState.value.copy(
                        platforms = listOfNotNull(spotifyPlatform, anchorPlatform),
                        externalPlatforms = filteredExternalPlatform,
                        enableRssButtonState = rssButtonState,
                        rssAddEmailButtonState = rssAddEmailButtonState,
                        rssUpdateEmailButtonState = rssEmailButtonState,
                        rssEmailRemoveButtonState = rssEmailButtonState,
                        rssFeedState = rssFeedState,
                        rssFeedUrl = info.rssFeedUrl,
                        rssEmail = if (station?.isUserEmailInRss == true && session.currentUser()?.emailAddress != null) {
                            session.currentUser()?.emailAddress
                        } else {
                            if (infoRssEmail.isNullOrEmpty()) session.currentUser()?.emailAddress?.takeIf { it.isNotEmpty() } else infoRssEmail
                        },
                        isRssSettingsPageVisible = !info.isEnterprisePodcast
                )
            }
        }
    }

    fun onOpenWithRssOptInRequested() {
        launch {
            // Waits for the first successfully loaded state before offering the RSS opt-in
            val state = viewState
                    .filter { it.loadingState == LoadingState.SUCCESS }
                    .firstOrNull()
            // A StateFlow never completes, so firstOrNull waits until a SUCCESS appears, or
            // returns at once if the state is already SUCCESS, and an ERROR state never satisfies
            // it. The prompt is offered only when the feed can be enabled but is not yet enabled,
            // and commit records synchronously that it was shown.
            if (state?.rssFeedState == RssFeedState.CAN_ENABLE) {
                viewEvents.value = ViewEvent.RssOptIn
                userPrefs.sharedPreferences!!.edit().putBoolean("seenRssOptInDialog", true).commit()
            }
        }
    }
}

// Whether the platform entry is Spotify itself
fun isSpotifyPlatform(platform: ExternalPlatform) =
        platform.platform == "spotify"

