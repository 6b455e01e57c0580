/*
 * Shows the signed-in user's profile: a collapsing header with name and avatar above a tab pager
 * of EPISODES, an optional MONEY page and ANALYTICS, where each page is a ListView wrapped in a
 * SwipeRefreshLayout. loadData runs from onViewReady and onResume and asks MyProfileViewModel and
 * AnalyticsViewModel to refresh. The observers set in observeViewModel write successful user and
 * episode results into the CachedResults fields, whose loading callbacks run updateHeader and
 * updateEpisodes. Wallet, campaign and analytics results go straight into moneyAdapter and
 * analyticsPageAdapter. onActivityCreated must run first: it injects dependencies, builds the view
 * models and adapters and sets initialized. Adapter and dialog events are routed to handlers that
 * start activities or call view model actions.
 */
package anchor.view.myprofile

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import okhttp3.MultipartBody
import anchor.BaseActivity
import anchor.MainActivity
import anchor.api.AdCampaignsList
import anchor.api.EpisodeApiUtil
import anchor.api.model.episodes.EpisodesList
import anchor.api.model.sponsorships.Wallet
import anchor.api.model.Audio
import anchor.api.model.DistributionStatus
import anchor.api.model.Episode
import anchor.api.model.Station
import anchor.api.model.user.User
import anchor.api.util.ApiUtil
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import anchor.dipToPx
import anchor.parseColor
import anchor.setUnescapedText
import anchor.extensions.triggerLastEvent
import anchor.persistence.CachedResults
import anchor.persistence.RealmManager
import anchor.persistence.UserStore
import repository.SponsorshipsRepository
import anchor.service.downloader.AudioDownloads
import anchor.service.prefs.UserPreferences
import anchor.service.upload.UploadQueueHolder
import anchor.util.analytics.Analytics
import anchor.util.EpisodeManager
import anchor.util.SocialHelper
import anchor.util.SponsorshipAutoPairer
import anchor.util.SponsorshipLauncher
import anchor.util.StringUtils
import anchor.util.ratelimiters.Throttler
import anchor.view.BaseFragment
import anchor.view.BindView
import anchor.view.NavigationFragment
import anchor.view.activity.ActivityFragment
import anchor.view.dialogs.VerifyEmailBeforePublishDialog
import anchor.view.dialogs.VideoDownloadDialog
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeDetailsDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.MyProfileDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.NewEpisodeOrTrailerDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.PodcastTrailerDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectAudioDownloadOptionDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import anchor.view.episodes.EpisodeDetailsActivity
import anchor.view.episodes.EpisodeDetailsTab
import anchor.view.episodes.EpisodeListAdapter
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.myprofile.analytics.AnalyticsViewModel
import anchor.view.myprofile.analytics.PlaysDateRange
import anchor.view.myprofile.settings.SettingsActivity
import anchor.view.publishing.PublishEpisodeActivity
import anchor.view.sim.SplashActivity
import anchor.view.sponsorships.MoneyTabActivateMonetization
import anchor.view.trailers.CreatePodcastTrailerActivity
import anchor.view.trailers.dialogs.PublishPodcastTrailerDialog
import anchor.view.trailers.dialogs.PublishPodcastTrailerFlowManager
import anchor.view.trailers.edit.EditPodcastTrailerActivity
import anchor.view.transcription.TranscriptionActivity
import anchor.view.tutorials.SponsorshipsTutorial
import anchor.widget.AnchorImageView
import anchor.widget.AnchorTextView
import anchor.widget.NetworkRetryView
import anchor.widget.NonSwipeableViewPager
import anchor.widget.ProfileEmptyView

/**
 * Acts as the listener for both the episode list adapter and the money adapter, so those adapters
 * call back here for clicks, monetization setup views and refresh requests.
 */
class MyProfileFragment : BaseFragment(), EpisodeListAdapter.Listener, MoneyAdapter.Listener {
    /**
     * Tab positions come from currentPages, not from this enum's ordinals, because MONEY can be
     * left out.
     */
    enum class Page {
        EPISODES {
            override val titleResId = R.string.episodes
        },
        MONEY {
            override val titleResId = R.string.money
        },
        ANALYTICS {
            override val titleResId = R.string.analytics
        };

        /**
         * Read by getPageData when it builds the PageData for a page, and through it by the
         * pager's getPageTitle.
         */
        @get:StringRes abstract val titleResId: Int
    }

    /**
     * Becomes true in onActivityCreated only when a stored user id exists. Until then
     * setCurrentPage only records the page in selectedPage instead of moving the pager.
     */
    private var initialized = false
    /**
     * Cached user for the stored user id. handleUserData saves fresh results into it, and its
     * loading callback runs updateHeader. It stays null when no user id is stored, and then
     * header, share, publish checks and analytics updates return early or skip the user.
     */
    private var userData: CachedResults<User>? = null
    /**
     * Cached episode list for the stored station. handleEpisodes saves successful loads into it,
     * its loading callback runs updateEpisodes, and onDestroy finalizes it.
     */
    private var episodesData: CachedResults<EpisodesList>? = null
    @Inject
    lateinit var repository: SponsorshipsRepository

    /**
     * Used by activateSponsorships to run the sponsorship check, which may auto-pair the show with
     * a sponsor.
     */
    @Inject
    lateinit var acceptSponsorshipsFlow: SponsorshipAutoPairer
    /**
     * Builds both view models in onActivityCreated, so appComponent.inject must run before them.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: MyProfileViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel

    /**
     * Inflated from a ViewStub the first time the view model reports the warning as visible. Until
     * then it is null, and every update goes through ?. calls and does nothing.
     */
    private var emailWarningView: VerifyEmailWarningView? = null

    /**
     * Created in onActivityCreated. The pager's instantiateItem, updateHeader and onDestroy read
     * it, so none of them may run before that point.
     */
    lateinit var episodesAdapter: MyEpisodeListAdapter
    lateinit var moneyAdapter: MoneyAdapter

    override var layoutId: Int = R.layout.fragment_my_profile

    /**
     * Hidden in onActivityCreated and shown by updateHeader once the initial progress bar is
     * removed. Its alpha also follows the app bar collapse.
     */
    val headerView by BindView<View>(R.id.header_view)
    val avatar by BindView<AnchorImageView>(R.id.avatar)
    val username by BindView<TextView>(R.id.header_username)
    val initialProgressBar by BindView<ProgressBar>(R.id.initial_progress_bar)
    val collapsedUsername by BindView<TextView>(R.id.username_collapsed)

    val shareButton by BindView<View>(R.id.share_button)

    val activityButton by BindView<View>(R.id.activity_button)
    val activityBadge by BindView<View>(R.id.activity_badge)

    val tabLayout by BindView<TabLayout>(R.id.tab_layout)
    /**
     * Swiping is turned off in onActivityCreated, so the page changes only through tab taps or
     * selectPage.
     */
    val viewPager by BindView<NonSwipeableViewPager>(R.id.view_pager)
    val overflowButton by BindView<View>(R.id.overflow_button)
    /**
     * Created empty in onActivityCreated. updateAnalytics clears and refills its items each time
     * stats, items or the user change.
     */
    lateinit var analyticsPageAdapter: AnalyticsAdapter


    /**
     * Page asked for before initialization. Defaults to EPISODES and is replaced by the "INITIAL
     * PAGE" argument when one is present.
     */
    private var selectedPage = Page.EPISODES
    /**
     * Visible pages in tab order, rebuilt by updatePages. EPISODES is always at 0, and ANALYTICS
     * is at 1 or 2 depending on MONEY; with monetization the list is [EPISODES, MONEY, ANALYTICS].
     */
    private val currentPages = ArrayList<Page>()
    /**
     * Holds one PageData per Page, created lazily and kept for the fragment's lifetime. The same
     * ListView, empty view and SwipeRefreshLayout wrapper are reused whenever the pager
     * instantiates that page again.
     */
    private val pageDataMap = HashMap<Page, PageData>()

    /**
     * Maps pager positions to pages through currentPages. The views it returns are the cached
     * FrameLayout wrappers, not new views.
     */
    private val pagerAdapter = object : PagerAdapter() {
        // The object returned by instantiateItem is the wrapper view itself, so a plain equality
        // check identifies it.
        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun getCount(): Int = currentPages.size

        override fun getPageTitle(position: Int): CharSequence {
            return getString(getPageData(position).titleStringResId)
        }

        // Reconfigures the page's ListView on every call, then wraps it in a SwipeRefreshLayout
        // inside a FrameLayout only the first time, so the ListView never gets a second parent.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val backgroundColor = requireContext().resources.getColor(R.color.appBackground)

            val listView = getPageData(position).listView
            // The divider is reset to none on every call because the MONEY branch overrides it
            // with a visible one-dip line.
            listView.divider = ColorDrawable(Color.TRANSPARENT)
            listView.dividerHeight = 0
            listView.layoutParams = ViewPager.LayoutParams()
            listView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            listView.setBackgroundColor(backgroundColor)
            // Nested scrolling lets the list pass its scrolls up to the enclosing scrolling
            // parents, including the SwipeRefreshLayout it is wrapped in.
            ViewCompat.setNestedScrollingEnabled(listView, true)

            val page = currentPages[position]
            when (page) {
                Page.EPISODES -> {
                    // The empty view is created only once per ListView because the same ListView
                    // comes back on later instantiations. Creating it again would register another
                    // observer on a new view's events.
                    if (listView.emptyView == null) {
                        val emptyView = ProfileEmptyView(requireContext())
                        emptyView.setContent(R.drawable.ic_no_episodes_empty_state,
                                getString(R.string.no_episodes_empty_state),
                                getString(R.string.make_your_first_episode))
                        emptyView.show()
                        // Both empty-state buttons leave the profile: making an episode logs the
                        // tap and opens the builder, and making a trailer opens trailer creation.
                        observeNonNull(emptyView.events) { event ->
                            when (event) {
                                ProfileEmptyView.Event.MAKE_EPISODE_CLICK -> {
                                    logMakeFirstEpisodeTapped()
                                    openMainActivity()
                                }
                                ProfileEmptyView.Event.MAKE_TRAILER_CLICK -> openCreatePodcastTrailer()
                            }
                        }
                        emptyView.setBackgroundColor(backgroundColor)
                        listView.emptyView = emptyView
                    }

                    // The adapter and listener are set on every instantiation so a reused ListView
                    // keeps pointing at the current adapter.
                    listView.adapter = episodesAdapter
                    listView.setSelector(R.color.transparent)
                    episodesAdapter.listener = this@MyProfileFragment
                }
                Page.MONEY -> {
                    // Only the money page shows dividers, one dip high in this fixed color.
                    val color = Color.parseColor("#F3F3F4")
                    listView.divider = ColorDrawable(color)
                    listView.dividerHeight = dipToPx(this@MyProfileFragment, 1).toInt()
                    listView.adapter = moneyAdapter
                }
                MyProfileFragment.Page.ANALYTICS -> {
                    // The retry view looks up the ANALYTICS position when tapped rather than
                    // capturing this position, because the index shifts when MONEY appears or
                    // disappears.
                    if (listView.emptyView == null) {
                        val emptyView = NetworkRetryView(requireContext())
                        emptyView.setOnRetryClickListener(View.OnClickListener {
                            refreshPage(getPageIndex(page))
                        })
                        listView.emptyView = emptyView
                    }

                    // Fills analyticsPageAdapter before it is attached, so the page shows current
                    // data or the retry view at once.
                    updateAnalytics()
                    listView.adapter = analyticsPageAdapter
                    // Replaces the ViewPager.LayoutParams set above with plain match-parent params
                    // for the analytics list only.
                    listView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }

            // The ListView's tag holds its SwipeRefreshLayout once wrapped. When the tag is set,
            // the existing FrameLayout parent is reused. On the first call the cast gives null, so
            // a new FrameLayout is built holding the refresh layout and, as a sibling above it,
            // the empty view, and the tag is recorded.
            var swipeRefreshLayout = listView.tag as? SwipeRefreshLayout
            val viewGroup = swipeRefreshLayout?.parent as? FrameLayout ?: FrameLayout(requireContext()).apply {
                swipeRefreshLayout = SwipeRefreshLayout(requireContext())
                swipeRefreshLayout!!.addView(listView)
                addView(swipeRefreshLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                if (listView.emptyView != null) {
                    addView(listView.emptyView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
                listView.tag = swipeRefreshLayout
            }

            // The refresh listener is reset on each instantiation so it uses the position this
            // page now has. refreshPage maps that position through currentPages.
            swipeRefreshLayout?.setOnRefreshListener {
                refreshPage(position)
            }

            // Returns the wrapper so isViewFromObject can match it. destroyItem detaches it
            // without discarding it.
            container.addView(viewGroup)
            return viewGroup
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Only detaches the wrapper. The ListView and its wrapper stay in pageDataMap for the
            // next instantiateItem.
            container.removeView(obj as View)
        }
    }

    /**
     * Receives each bound episode list with its trailer from updateEpisodes. The trailing lambda
     * given here is empty.
     */
    private val trailerPollingManager = UploadQueueHolder(this) { }

    /**
     * False when there is no current user. This decides whether updatePages includes the MONEY
     * tab.
     */
    private fun canShowMonetization(): Boolean {
        return UserStore.instance.currentUser?.canShowMonetizationFeatures == true
    }

    /**
     * Re-read from UserStore on every access, so two reads in one method can differ. It is null
     * when there is no user or the user has no stations.
     */
    private val station: Station?
        get() = UserStore.instance.currentUser?.stations?.firstOrNull()

    /**
     * Offers the episode-or-trailer choice only when the station's hide-trailer-prompt flag is
     * exactly true and it has no trailer. In every other case, including a null station, it opens
     * the new-episode flow directly.
     */
    private fun handleNewEpisodeClick() {
        if (station?.doHideCreateTrailerPrompt == true && station?.podcastTrailer == null) {
            val dialog = NewEpisodeOrTrailerDialog.create()
            dialog.setOnItemSelectedListener { option ->
                Analytics.trackEvent("profile_tab_new_overflow_menu_option_tapped",
                        mapOf("option" to option.analyticsName))
                when (option) {
                    NewEpisodeOrTrailerDialog.Option.TRAILER -> openCreatePodcastTrailer()
                    NewEpisodeOrTrailerDialog.Option.EPISODE -> openNewEpisode()
                }
            }
            dialog.show(fragmentManager)
        } else {
            openNewEpisode()
        }
    }

    private fun logHideMakeTrailerOption(option: String) {
        Analytics.trackEvent("podcast_trailer_hide_create_prompt_option_tapped", mapOf("option" to option))
    }

    /**
     * Sets the hide flag on the local station inside a RealmManager transaction, then sends the
     * same flag to the server as a multipart form field and ignores the response. With no station
     * the local write does nothing, but the request is still sent.
     */
    private fun hideMakeTrailerPrompt() {
        RealmManager.getInstance().executeTransaction {
            station?.doHideCreateTrailerPrompt = true
        }

        val multipartBody = MultipartBody.Part.createFormData("doHideCreateTrailerPrompt", true.toString())
        ApiUtil.updatePodcastMetadata(mutableListOf(multipartBody)) { _, _ -> }
    }

    /**
     * Called only while emailWarningView is null; the observer in observeViewModel checks this
     * before calling it. The observer that passes states to emailWarningView skips them while the
     * view is null, so triggerLastEvent is invoked on verifyEmailWarningState after inflation.
     */
    private fun inflateVerifyEmailWarningView() {
        emailWarningView = requireView().findViewById<ViewStub>(R.id.myProfileEmailVerificationWarningStub)?.inflate() as? VerifyEmailWarningView
        emailWarningView?.onResendEmailClicked = {
            Analytics.trackEvent("profile_header_resend_verification_email_tapped")
            viewModel.onResendVerificationEmailClicked()
        }
        viewModel.verifyEmailWarningState.triggerLastEvent()
    }

    /**
     * False when there is no user or station, or when the flag is null.
     */
    private fun isSponsorshipsAccepted(): Boolean {
        return UserStore.instance.currentUser?.stations?.firstOrNull()?.isSponsorshipsAccepted == true
    }

    /**
     * Asked by MoneyAdapter. It is true also when no user is loaded, because
     * isSponsorshipsAccepted is false then.
     */
    override fun needsToActivateSponsorships(): Boolean {
        return !isSponsorshipsAccepted()
    }

    /**
     * True unless the station exists and hasSupportersEnabled is exactly true.
     */
    override fun needsToActivateListenerSupport(): Boolean {
        return !(station?.hasSupportersEnabled == true)
    }

    override fun requestAdCampaignRefresh() {
        refreshAdCampaigns()
    }

    override fun requestReloadUser() {
        loadUser()
    }

    /**
     * Returns -1 for a page not in currentPages, such as MONEY when monetization is hidden.
     */
    private fun getPageIndex(page: Page) = currentPages.indexOf(page)

    /**
     * Throws for a position outside currentPages, so callers must pass positions the pager
     * produced against the current list.
     */
    private fun getPageData(position: Int) = getPageData(currentPages[position])

    /**
     * Creates the page's ListView on first request, which needs an attached context.
     * stopRefreshing and setAnalyticsLoading can therefore create a page's ListView before the
     * pager shows it.
     */
    private fun getPageData(page: Page) = pageDataMap.getOrPut(page) {
        PageData(page.titleResId, ListView(requireContext()))
    }

    init {
        BindView<View>(R.id.toolbar)
    }

    /**
     * loadData sends its whole refresh batch through this throttler, so the back-to-back calls
     * from onViewReady and onResume go through the same throttle.
     */
    private val loadDebouncer = Throttler(500)

    /**
     * Returns when detached because every step in the batch needs the context or the view models.
     */
    private fun loadData() {
        if (context == null) return // Not attached to a Context

        // Refreshes the activity badge, user, episodes, money data, podcast stats and analytics
        // items in one batch. Each result arrives later through the observers in observeViewModel.
        loadDebouncer.throttle {
            updateActivityBadge()
            loadUser()
            loadEpisodes()
            refreshAdCampaigns()
            refreshAnalyticsStats()
            fetchAnalytics()
        }
    }

    private fun fetchAnalytics() {
        analyticsViewModel.refreshAnalytics()
    }

    /**
     * Called by MoneyAdapter each time it sets up the activation view, so the "seen" event is
     * logged on every setup. The action button runs activateSponsorships, which shows a loading
     * state until the check returns.
     */
    override fun setUpMoneyTabActivateSponsorshipsView(view: MoneyTabActivateMonetization) {
        Analytics.trackEvent("ad_slot_seen",
                mutableMapOf("source_view" to "money_tab", "is_first_time_layout" to "true", "is_enabled" to "false"))
        view.actionButton.setOnClickListener {
            Analytics.trackAdSlotToggled("money_tab")
            activateSponsorships(view)
        }

        view.learnMoreButton.setOnClickListener {
            Analytics.trackEvent("ad_slot_learn_button_tapped",
                    mutableMapOf("source_view" to "money_tab", "is_first_time_layout" to "true"))
            // The tutorial is started through the hosting activity with request code 1, so any
            // result goes to that activity's onActivityResult, not to this fragment.
            val intent = SponsorshipsTutorial.createIntent(context as BaseActivity, true)
            activity?.startActivityForResult(intent, 1)
        }
    }

    override fun setupMoneyTabActivateListenerSupportView(view: MoneyTabActivateMonetization) {
        view.actionButton.setOnClickListener {
            // The key sent with the event is "empty_state" while sponsorships are not yet accepted
            // and "money" otherwise, each with the value "true".
            val parameter = if (needsToActivateSponsorships()) "empty_state" else "money"
            Analytics.trackEvent("listener_support_active_button_tapped", mapOf(parameter to "true"))
            SponsorshipLauncher.launchListenerSupport(requireContext())
        }

        view.learnMoreButton.setOnClickListener {
            // Opens a listener-support help article through SocialHelper.openUrl.
            SocialHelper.openUrl(requireContext(),
                    "https://help.podcasts.example/hc/en-us/articles/360007452031-Listener-Support-accept-monthly-donations-from-your-listeners",
                    true)
        }
    }

    /**
     * Requests campaigns for the stored station id and the wallet together. Their results arrive
     * through adCampaignsState and walletState.
     */
    private fun refreshAdCampaigns() {
        viewModel.refreshAdCampaigns(UserPreferences.getStationId())
        viewModel.refreshWallet()
    }

    /**
     * updateStats(true) runs before the request starts, so the loading container and the retry
     * view's loading state show first. The podcastStats observer later calls updateStats() with
     * isLoading false.
     */
    private fun refreshAnalyticsStats() {
        updateStats(true)
        analyticsViewModel.refreshPodcastStats()
    }

    /**
     * Registered once from onActivityCreated, after both view models exist.
     */
    private fun observeViewModel() {
        observeNonNull(viewModel.userLoadState) { handleUserData(it) }
        observeNonNull(viewModel.adCampaignsState) { handleAdCampaigns(it) }
        observeNonNull(viewModel.walletState) { handleWallet(it) }
        observeNonNull(viewModel.episodesLoadState) { handleEpisodes(it) }
        // A verified email only rebinds the cached episodes, so the episode rows redraw with the
        // new state.
        observeNonNull(viewModel.emailVerifiedEvents) { updateEpisodes() }
        // The warning view is inflated on the first true value. A false value before inflation
        // changes nothing.
        observeNonNull(viewModel.emailVerificationWarningVisible) { enabled ->
            if (enabled && emailWarningView == null) inflateVerifyEmailWarningView()
            emailWarningView?.visibility = if (enabled) View.VISIBLE else View.GONE
        }
        observeNonNull(viewModel.verifyEmailWarningState) { emailWarningView?.updateState(it) }
        observeNonNull(viewModel.audioDownloadRequests) {
            AudioDownloads.downloadAudio(requireContext() as BaseActivity, it.audio, it.fileName)
        }
        observeNonNull(viewModel.errorMessageRequests) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        observeNonNull(viewModel.processingRetried, ObserveBooleanCallback(this))

        // Any change to podcast stats redraws the stats header, and any change to analytics items
        // rebuilds the analytics list.
        observe2(analyticsViewModel.podcastStats) { updateStats() }
        observe2(analyticsViewModel.analyticsItems) { updateAnalytics() }
    }

    /**
     * Views are not touched here; updateHeader runs from the loading callback registered on
     * userData. Only a SUCCESS state with a non-null user is saved, and a null email leaves the
     * stored address unchanged.
     */
    private fun handleUserData(data: LoadingStateData<User>) {
        try {
            val user = data.data
            if (user != null && data.loadingState == LoadingState.SUCCESS) {
                userData?.save(user)
                if (user.emailAddress != null) {
                    UserPreferences.emailAddress = user.emailAddress
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Does nothing when the page has not been wrapped yet, because the tag is then not a
     * SwipeRefreshLayout. getPageData still creates the page's ListView if needed.
     */
    private fun stopRefreshing(page: Page) {
        ((getPageData(page).listView.tag as? SwipeRefreshLayout)?.isRefreshing = false)
    }

    /**
     * samePages holds the old page count. The pager adapter is reset only when the count changes,
     * for example from 2 to 3 when monetization becomes available after the user loads.
     */
    private fun updatePages() {
        val samePages = currentPages.size
        val currentIndex = viewPager.currentItem

        currentPages.clear()
        currentPages += Page.EPISODES
        if (canShowMonetization()) {
            currentPages += Page.MONEY
        }
        currentPages += Page.ANALYTICS

        if (samePages != currentPages.size) {
            viewPager.adapter = pagerAdapter
            // Clamps the old index to the new list. At index 2 with MONEY removed, the count
            // becomes 2 and min(2, 1) selects 1, which is ANALYTICS.
            viewPager.currentItem = Math.min(currentIndex, currentPages.size - 1)
        }
    }

    /**
     * LOADING and other states leave the refresh spinner and the list as they are.
     */
    private fun handleAdCampaigns(data: LoadingStateData<AdCampaignsList>) {
        when (data.loadingState) {
            LoadingState.SUCCESS -> {
                stopRefreshing(Page.MONEY)
                val adCampaignsList = data.data
                moneyAdapter.adCampaignsList = adCampaignsList
                moneyAdapter.rebuildItems()
                // The warning shows when any campaign is "awaitingRecording" and not marked
                // not-interested. With [awaitingRecording marked not-interested, any other status]
                // it is false. A null list also gives false.
                val hasAwaitingRecording = adCampaignsList?.adCampaigns?.any {
                    it.campaignStatus == "awaitingRecording" && !it.isNotInterested
                } == true
                setMoneyTabWarningVisible(hasAwaitingRecording)
            }

            LoadingState.ERROR -> {
                stopRefreshing(Page.MONEY)
            }
            else -> {}
        }
    }

    private fun setMoneyTabWarningVisible(visible: Boolean) {
        setTabWarningVisible(visible, Page.MONEY)
    }

    // Shows or clears an exclamation icon next to the tab's title
    private fun setTabWarningVisible(visible: Boolean, page: Page) {
        // Walks TabLayout's internal view tree: child 0 is the tab strip, the child at index is
        // the tab, and that tab's child 1 is the title. An index of -1 or a different tree makes a
        // cast give null, and nothing changes.
        val index = getPageIndex(page)
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup
        val tabView = tabStrip?.getChildAt(index) as? ViewGroup
        val titleView = tabView?.getChildAt(1) as? TextView
        if (titleView != null) {
            if (visible) {
                val drawable = resources.getDrawable(R.drawable.ic_red_exclamation)
                val lineHeight = titleView.lineHeight
                // The icon is made square, one text line high, so it lines up with the title.
                drawable.setBounds(0, 0, lineHeight, lineHeight)
                titleView.setCompoundDrawables(null, null, drawable, null)
                titleView.compoundDrawablePadding = dipToPx(this, 5).toInt()
            } else {
                // Passing zeros removes every compound drawable, not just the warning icon.
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }


    /**
     * The refresh spinner stops on any state other than LOADING, including errors. Only a SUCCESS
     * with a non-null list is saved, after updateAudioMap runs on it.
     */
    private fun handleEpisodes(data: LoadingStateData<EpisodesList>) {
        if (data.loadingState != LoadingState.LOADING) {
            stopRefreshing(Page.EPISODES)
        }

        if (data.loadingState == LoadingState.SUCCESS) {
            val episodesList = data.data
            if (episodesList != null) {
                episodesList.updateAudioMap(bindForQuery = true)
                episodesData?.save(episodesList)
            }
        }
    }

    /**
     * Only a SUCCESS replaces the wallet. On error the previous wallet stays, and updateHeader
     * refetches only while the wallet is still null.
     */
    private fun handleWallet(data: LoadingStateData<Wallet>) {
        when (data.loadingState) {
            LoadingState.SUCCESS -> {
                moneyAdapter.wallet = data.data
                moneyAdapter.rebuildItems()
            }
            else -> {}
        }
    }

    /**
     * The button's state is restored on every result. An auto-pair shows a dialog for its campaign
     * id, a dismissal reloads the user and money data, and any other result changes nothing else.
     */
    private fun activateSponsorships(view: MoneyTabActivateMonetization) {
        view.showLoadingState()

        acceptSponsorshipsFlow.checkSponsorship { result ->
            view.showActivateState()

            when (result) {
                is SponsorshipAutoPairer.SponsorshipResult.AutoPairedWithSponsor -> {
                    val dialog = DialogFactory.createAutoPairedAnchorSponsorshipDialog(requireContext(), result.campaignId)
                    dialog.show(fragmentManager)
                }

                SponsorshipAutoPairer.SponsorshipResult.Dismissed -> {
                    loadUser()
                    refreshAdCampaigns()
                }
                else -> {}
            }
        }
    }

    fun loadUser(): Job? {
        // Returns null without a request when no user id is stored. Otherwise the stored id string
        // is converted with toInt.
        return UserPreferences.getUserId()?.let { viewModel.refreshUser(it.toInt()) }
    }

    /**
     * Uses 0 as the show id when none is stored.
     */
    fun loadEpisodes(): Job = viewModel.refreshEpisodes(UserPreferences.getShowId() ?: 0)

    /**
     * Does nothing until a cached user exists.
     */
    private fun shareProfile() {
        val user = userData?.first() ?: return
        val builder = ShareSheet.Builder(requireContext())
        builder.setUser(user)
        builder.build().share(requireContext())
    }

    /**
     * The retry view shows only while the analytics list is empty. The refresh spinner is stopped
     * only when loading ends, and the list is rebuilt either way.
     */
    private fun setAnalyticsLoading(isLoading : Boolean) {
        val emptyView = getPageData(Page.ANALYTICS).listView.emptyView as? NetworkRetryView
        if (isLoading) emptyView?.showLoading() else emptyView?.showRetry()
        if (!isLoading) stopRefreshing(Page.ANALYTICS)

        updateAnalytics()
    }

    /**
     * Maps each analytics adapter event to a navigation step or a view model call. Date-range
     * changes are logged before the view model switches the range.
     */
    private fun handleAnalyticsEvent(analyticsEvent: AnalyticsAdapter.Event) {
        when (analyticsEvent) {
            is AnalyticsAdapter.Event.CreateAnEpisode -> {
                openMainActivity()
            }
            is AnalyticsAdapter.Event.RefreshUser -> {
                loadUser()
            }
            is AnalyticsAdapter.Event.SetupPodcast -> {
                SetupPodcastActivity.start(requireActivity() as BaseActivity)
            }
            is AnalyticsAdapter.Event.RetryAnalyticsRequests -> {
                analyticsViewModel.refreshAnalytics()
            }
            is AnalyticsAdapter.Event.PlaysDateRangeChanged -> {
                logPlaysDateRangeTapped(analyticsEvent.dateRange)
                analyticsViewModel.selectDateRange(analyticsEvent.dateRange)
            }
            is AnalyticsAdapter.Event.PlaysChartInteraction -> {
                handlePlaysChartInteraction(analyticsEvent)
            }
            is AnalyticsAdapter.Event.ViewMoreClicked -> {
                analyticsViewModel.expandChart(analyticsEvent.chart)
            }
            is AnalyticsAdapter.Event.ViewLessClicked -> {
                analyticsViewModel.collapseChart(analyticsEvent.chart)
            }
        }
    }

    /**
     * Handles each event type in turn; an event type not matched here is ignored.
     */
    private fun handleEpisodeListEvent(event: MyEpisodeListAdapter.Event) {
        if (event is MyEpisodeListAdapter.Event.MakeTrailerClick) {
            // This is null when no episodes are cached, so the logged value is then the string
            // "null".
            val otherEpisodesExist = episodesData?.first()?.episodes?.isNotEmpty()
            Analytics.trackEvent("profile_tab_episodes_make_a_trailer_button_tapped",
                    mapOf("other_episodes_exist" to otherEpisodesExist.toString()))
            openCreatePodcastTrailer()
        } else if (event is MyEpisodeListAdapter.Event.MakeFirstEpisodeClick) {
            logMakeFirstEpisodeTapped()
            openMainActivity()
        } else if (event is MyEpisodeListAdapter.Event.NewEpisodeClick) {
            Analytics.trackEvent("profile_tab_episodes_new_button_tapped")
            handleNewEpisodeClick()
        } else if (event is MyEpisodeListAdapter.Event.PublishTrailerClick) {
            Analytics.trackEvent("profile_tab_episodes_publish_trailer_button_tapped")
            val user = userData?.first()
            // Publishing requires a verified email only when a user is cached. With no cached user
            // the publish flow starts directly.
            if (user != null && !user.isEmailVerified) {
                VerifyEmailBeforePublishDialog.forEpisode(event.trailer, "profile_tab")
                        .show(fragmentManager)
                return
            }
            handlePublishTrailer(event.trailer)
        } else if (event is MyEpisodeListAdapter.Event.TrailerMenuClick) {
            Analytics.trackEvent("profile_tab_episodes_trailer_overflow_button_tapped")
            val dialog = PodcastTrailerDialog.createDialog(event.trailer, event.audio)
            dialog.setOnItemSelectedListener {
                handleTrailerMenuOption(it, event.trailer, event.audio)
            }
            dialog.show(fragmentManager)
        } else if (event is MyEpisodeListAdapter.Event.DismissMakeTrailerClick) {
            Analytics.trackEvent("profile_tab_episodes_trailer_hide_button_tapped")
            showHideMakeTrailerDialog()
        } else if (event is MyEpisodeListAdapter.Event.LearnMoreAboutTrailersClick) {
            Analytics.trackEvent("profile_tab_episodes_trailer_learn_more_button_tapped")
            SocialHelper.openUrl(requireContext(), "https://smarturl.it/create-trailer", true)
        } else if (event is MyEpisodeListAdapter.Event.RetryFailedToProcessTrailer) {
            // A retry is sent only when the event carries audio.
            val audio = event.audio
            if (audio != null) {
                viewModel.retryFailedToProcessAudio(audio)
            }
        }
    }

    /**
     * Maps a pager position to its page. EPISODES reloads episodes and user; MONEY reloads
     * campaigns and wallet; ANALYTICS reloads stats, user and analytics items.
     */
    private fun refreshPage(position: Int) {
        when (currentPages[position]) {
            MyProfileFragment.Page.EPISODES -> {
                loadEpisodes()
                loadUser()
            }
            MyProfileFragment.Page.MONEY -> {
                refreshAdCampaigns()
            }
            MyProfileFragment.Page.ANALYTICS -> {
                refreshAnalyticsStats()
                loadUser()
                fetchAnalytics()
            }
        }
    }

    /**
     * Records whether the station already has a trailer episode id when the first-episode button
     * is tapped.
     */
    private fun logMakeFirstEpisodeTapped() {
        Analytics.trackEvent("profile_tab_episodes_make_first_episode_button_tapped",
                mapOf("podcast_trailer_exists" to (station?.podcastTrailerEpisodeId != null).toString()))
    }

    /**
     * While the publish status is "pending", the long press shows an info dialog instead of the
     * options.
     */
    override fun onEpisodeLongClick(episode: Episode) {
        runUnlessPending {
            showEpisodeDetailsDialog(episode)
        }
    }

    /**
     * Hides all four stats containers, then shows one group. Cached stats win, even while loading:
     * after refreshAnalyticsStats with earlier stats the totals stay visible. Without stats it
     * shows the loading container while loading and the error container otherwise.
     */
    private fun updateStats(isLoading : Boolean = false) {
        setAnalyticsLoading(isLoading)
        view?.findViewById<LinearLayout>(R.id.errorLoadingStatsContainer)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.loadingStatsContainer)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.totalPlaysContainer)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.audienceSizeContainer)?.visibility = View.GONE

        val stats = analyticsViewModel.podcastStats.value
        if (stats != null) {
            // Totals go through StringUtils.abbreviateNumber before display.
            view?.findViewById<AnchorTextView>(R.id.totalPlays)?.text = StringUtils.abbreviateNumber(stats.totalPlays)
            view?.findViewById<AnchorTextView>(R.id.audienceSize)?.text = StringUtils.abbreviateNumber(stats.audienceSize)

            view?.findViewById<LinearLayout>(R.id.totalPlaysContainer)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.audienceSizeContainer)?.visibility = View.VISIBLE
        } else if (isLoading) {
            view?.findViewById<LinearLayout>(R.id.loadingStatsContainer)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<LinearLayout>(R.id.errorLoadingStatsContainer)?.visibility = View.VISIBLE
        }
    }

    /**
     * Callable before onActivityCreated. The page is then stored and applied when initialization
     * selects the opening page, unless the "INITIAL PAGE" argument overrides it.
     */
    fun setCurrentPage(page: Page) {
        if (initialized) {
            selectPage(page)
        } else {
            selectedPage = page
        }
    }

    /**
     * Jumps without animation. The index comes from currentPages, so it follows whether MONEY is
     * shown.
     */
    private fun selectPage(page: Page) {
        viewPager.setCurrentItem(getPageIndex(page), false)
    }

    /**
     * A new flow manager and observer are created on every publish tap. Once published, episodes
     * reload, and podcast setup opens when the user has no podcast yet.
     */
    private fun handlePublishTrailer(episode: Episode) {
        val manager = PublishPodcastTrailerFlowManager(fragmentManager!!,
                PublishPodcastTrailerDialog.SourceView.PROFILE_TAB)
        observeNonNull(manager.events) {
            if (it is PublishPodcastTrailerDialog.Event.Published) {
                loadEpisodes()
                if (!UserStore.hasPodcast()) {
                    SetupPodcastActivity.start(requireActivity() as BaseActivity)
                }
            }
        }
        manager.showTrailerDialog(episode)
    }

    /**
     * Options that need an episode id or audio do nothing when that value is null.
     */
    private fun handleTrailerMenuOption(option: PodcastTrailerDialog.Option,
                                        episode: Episode, audio: Audio?) {
        Analytics.trackEvent("podcast_trailer_overflow_menu_option_tapped", mapOf("option" to option.analyticsName))
        when (option) {
            PodcastTrailerDialog.Option.RE_RECORD -> openCreatePodcastTrailer()
            PodcastTrailerDialog.Option.CHANGE_BACKGROUND_MUSIC -> openCreatePodcastTrailer(audio)
            PodcastTrailerDialog.Option.DELETE -> showDeleteTrailerDialog(episode)
            PodcastTrailerDialog.Option.SHARE_LINK -> shareProfile()
            PodcastTrailerDialog.Option.UNPUBLISH -> {
                episode.episodeId?.let {
                    // The revert to draft runs only through ensureSafeToUnpublishEpisode's
                    // callback.
                    EpisodeApiUtil.ensureSafeToUnpublishEpisode(requireContext(), episode) {
                        viewModel.revertPodcastTrailerToDraft(it)
                    }
                }
            }
            PodcastTrailerDialog.Option.EDIT_DETAILS -> episode.episodeId?.let { episodeId ->
                startActivity(EditPodcastTrailerActivity.createIntent(requireContext(), episodeId))
            }
            PodcastTrailerDialog.Option.SHARE_VIDEO -> audio?.let {
                VideoDownloadDialog(context as BaseActivity, audio).showDownloadOptions()
            }
            PodcastTrailerDialog.Option.EDIT_VIDEO -> audio?.let {
                TranscriptionActivity.start(requireContext(), audio, editMode = true)
            }
            PodcastTrailerDialog.Option.EXPORT_AUDIO -> audio?.let {
                // With a background track the user picks which version to export. Without one the
                // export keeps the default withoutBackgroundMusic of false.
                if (audio.hasBackgroundTrack) {
                    showSelectDownloadAudioDialog(it)
                } else {
                    requestAudioExport(it)
                }
            }
        }
    }

    private fun showSelectDownloadAudioDialog(audio: Audio) {
        val dialog = SelectAudioDownloadOptionDialog.create()
        dialog.setOnItemSelectedListener {
            // True only for the WITHOUT_BACKGROUND_MUSIC option; every other choice exports with
            // the music.
            val withoutBackgroundMusic = (it == SelectAudioDownloadOptionDialog.Option.WITHOUT_BACKGROUND_MUSIC)
            requestAudioExport(audio, withoutBackgroundMusic)
        }
        dialog.show(fragmentManager)
    }

    private fun requestAudioExport(audio: Audio, withoutBackgroundMusic: Boolean = false) {
        viewModel.requestTrailerDownload(audio, withoutBackgroundMusic)
    }

    /**
     * With null audio the trailer is made from scratch. Passing the audio is used for changing the
     * background music.
     */
    private fun openCreatePodcastTrailer(audio: Audio? = null) {
        startActivity(CreatePodcastTrailerActivity.createIntent(requireContext(), audio))
    }

    /**
     * The dialog stays open after the tap. doDeleteEpisode puts its button into a loading state
     * and dismisses it when the delete call completes.
     */
    private fun showDeleteTrailerDialog(episode: Episode) {
        val dialog = AlertDialogFragment.Builder(this)
                .setTitle(R.string.delete_your_trailer)
                .setMessage(R.string.delete_your_trailer_message)
                .setPositiveButtonText(R.string.delete_trailer)
                .setPositiveButtonColor(R.color.red_dialog_delete)
                .build()

        dialog.setOnPositiveClickListener {
            doDeleteEpisode(episode, it)
        }

        dialog.show(fragmentManager)
    }

    /**
     * Both buttons dismiss first. "Make trailer" opens creation, and "not right now" hides the
     * prompt locally and on the server through hideMakeTrailerPrompt.
     */
    private fun showHideMakeTrailerDialog() {
        Analytics.logScreen("podcast_trailer_hide_create_prompt")
        val dialog = AlertDialogFragment.Builder(this)
                .setTitle(R.string.dismiss_create_trailer_dialog_title)
                .setMessage(R.string.dismiss_create_trailer_dialog_message)
                .setMessageGravity(Gravity.START)
                .setPositiveButtonText(R.string.make_trailer)
                .setNegativeButtonText(R.string.not_right_now)
                .build()

        dialog.setOnPositiveClickListener {
            logHideMakeTrailerOption("make_trailer")
            it.dismiss()
            openCreatePodcastTrailer()
        }
        dialog.setOnNegativeClickListener {
            logHideMakeTrailerOption("not_right_now")
            it.dismiss()
            hideMakeTrailerPrompt()
        }

        dialog.show(fragmentManager)
    }

    override fun viewFullListOfSupporters() {
        SponsorshipLauncher.openDashboard(requireContext())
    }

    /**
     * While the chart is being touched, the list and pager are asked not to intercept touches and
     * pull-to-refresh is disabled. An event with enabled false restores all three. Only the start
     * of an interaction is logged.
     */
    private fun handlePlaysChartInteraction(interaction: AnalyticsAdapter.Event.PlaysChartInteraction) {
        val listView = getPageData(Page.ANALYTICS).listView
        listView.requestDisallowInterceptTouchEvent(interaction.enabled)
        viewPager.requestDisallowInterceptTouchEvent(interaction.enabled)
        (listView.tag as? SwipeRefreshLayout)?.isEnabled = !interaction.enabled

        if (interaction.enabled) {
            Analytics.trackEvent("podcast_plays_chart_tapped")
        }
    }

    /**
     * Logs the values from getStartMillis and getNowMillis as strings, with the range's name.
     */
    private fun logPlaysDateRangeTapped(range: PlaysDateRange) {
        val start = range.getStartMillis()
        val end = range.getNowMillis()
        Analytics.trackEvent("podcast_plays_date_range_tapped", mapOf(
                "start_date" to start.toString(),
                "end_date" to end.toString(),
                "name" to range.getValue()))
    }

    /**
     * Order matters: injection supplies viewModelFactory before the view models are created, and
     * updatePages fills currentPages before the pager adapter is assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyProfileViewModel::class.java)
        analyticsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnalyticsViewModel::class.java)
        observeViewModel()
        setupCollapsingHeader()

        episodesAdapter = MyEpisodeListAdapter(requireContext())
        observeNonNull(episodesAdapter.events) { handleEpisodeListEvent(it) }
        moneyAdapter = MoneyAdapter(requireContext())
        moneyAdapter.listener = this

        shareButton.setOnClickListener {
            shareProfile()
            Analytics.trackEvent("profile_button_tapped", mapOf("profile_button_tapped" to "share"))
        }

        // Starts empty and is filled by updateAnalytics once the user, station, stats and items
        // are all present.
        analyticsPageAdapter = AnalyticsAdapter(arrayListOf())
        observeNonNull(analyticsPageAdapter.events) { handleAnalyticsEvent(it) }

        updatePages()

        viewPager.adapter = pagerAdapter
        // With at most three pages, a limit of 2 keeps every page instantiated. stopRefreshing and
        // the tab warning can then reach pages that are not on screen.
        viewPager.offscreenPageLimit = 2

        viewPager.swipingEnabled = false

        // setupWithViewPager builds the tabs from the adapter's titles. The extra listener
        // switches pages without animation.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Color states are matched in order, so a selected tab gets white before the enabled-state
        // color applies.
        val tabStates = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(android.R.attr.state_enabled))
        val tabColors = intArrayOf(Color.WHITE, Color.parseColor("#CCFFFFFF"))
        tabLayout.setTabTextColors(ColorStateList(tabStates, tabColors))
        headerView.visibility = View.INVISIBLE

        tabLayout.setSelectedTabIndicatorColor(Color.WHITE)

        overflowButton.setOnClickListener {
            Analytics.trackEvent("profile_button_tapped", mapOf("profile_button_tapped" to "overflow"))
            showMyProfileDialog()
        }

        // Logs a screen view and a tab-tap event for whichever page becomes selected, including
        // changes made by selectPage.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                when (currentPages[position]) {
                    Page.EPISODES -> {
                        Analytics.logScreen("profile_tab_episodes")
                        Analytics.trackEvent("profile_tab_tapped", mapOf("tab" to "episodes"))
                    }
                    Page.MONEY -> {
                        Analytics.logScreen("profile_tab_money")
                        Analytics.trackEvent("profile_tab_tapped", mapOf("tab" to "money"))
                    }
                    Page.ANALYTICS -> {
                        Analytics.logScreen("profile_tab_analytics")
                        Analytics.trackEvent("profile_tab_tapped", mapOf("tab" to "analytics"))
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Does nothing when the fragment is not inside a navigationFragment.
        activityButton.setOnClickListener {
            Analytics.trackEvent("activity_button_tapped", mapOf("source_view" to "profile"))
            navigationFragment?.push(ActivityFragment())
        }

        // Everything in this block needs a stored user id. Without one no caches are created,
        // initialized stays false and no opening page is selected.
        UserPreferences.getUserId()?.let {
            userData = UserStore.instance.fetchUser(it.toInt())
            userData?.setLoadingCallback { updateHeader() }

            // The episode cache is keyed by the stored station id, while loadEpisodes requests by
            // show id.
            episodesData = UserStore.instance.fetchStationEpisodes(UserPreferences.getStationId())
            episodesData?.setLoadingCallback { updateEpisodes() }

            initialized = true
            // The "INITIAL PAGE" argument picks the opening page. Without one (or with one that is
            // not a Page), the page asked for through setCurrentPage before this point is used,
            // EPISODES when none was asked for.
            selectedPage = arguments?.getSerializable("INITIAL PAGE") as? Page ?: selectedPage
            selectPage(selectedPage)

            // Tapping the stats error container retries only the stats request.
            val errorLoadingStatsContainer = requireView().findViewById<LinearLayout>(R.id.errorLoadingStatsContainer)
            errorLoadingStatsContainer.setOnClickListener {
                refreshAnalyticsStats()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onViewReady and onResume both call loadData; both calls go through loadDebouncer.
     */
    override fun onViewReady() {
        super.onViewReady()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Releases the episode adapter and both cached results before the superclass teardown.
     */
    override fun onDestroy() {
        episodesAdapter.unregister()
        episodesData?.finalize()
        userData?.finalize()
        super.onDestroy()
    }

    /**
     * Log out clears the stored session, finishes the hosting activity and starts the splash
     * screen in a new task that clears the old one.
     */
    private fun showMyProfileDialog() {
        val dialog = MyProfileDialog.create(station)
        dialog.setOnItemSelectedListener {
            if (it is MyProfileDialog.Option.Distribution) {
                DistributionStatusActivity.start(requireContext())
            } else if (it == MyProfileDialog.Option.AccountSettings) {
                openSettings(SettingsActivity.Settings.ACCOUNT)
            } else if (it is MyProfileDialog.Option.PodcastSettings) {
                openSettings(SettingsActivity.Settings.PODCAST)
            } else if (it == MyProfileDialog.Option.LogOut) {
                Analytics.trackEvent("profile_overflow_option_tapped", mapOf("option" to "logout"))
                UserPreferences.logout()
                activity?.finish()
                val intent = Intent(context, SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            }
        }
        dialog.show(fragmentManager)
    }

    /**
     * Expects episode.episodeId to be set. Inside a navigationFragment the episode is pushed
     * there; otherwise a details activity opens on the DETAILS tab.
     */
    override fun onViewEpisodeClick(episode: Episode) {
        if (navigationFragment != null) {
            navigationFragment!!.showEpisode(true, episode.episodeId!!, episode.userId)
        } else {
            EpisodeDetailsActivity.start(requireContext(), true, episode.episodeId!!,
                    episode.userId, EpisodeDetailsTab.DETAILS)
        }
    }

    /**
     * copyFromRealm takes a detached snapshot, so the polling manager and adapter hold plain
     * objects rather than the live cached list. A failure is logged and leaves the list as it was.
     */
    private fun updateEpisodes() {
        val episode = episodesData?.first() ?: return
        try {
            val copy = RealmManager.getInstance().realm.copyFromRealm(episode)
            trailerPollingManager.onEpisodeChanged(copy.podcastTrailer, copy)
            episodesAdapter.bindEpisodes(copy)
        } catch (e: Exception) {
            Log.e("MyProfileFragment", "Failed to bind cached episodes", e)
        }
    }

    /**
     * Needs a cached user that is still valid. The items are cleared first, so a missing station,
     * stats or item list leaves the list empty and shows its retry view.
     */
    private fun updateAnalytics() {
        val user = userData?.first()
        if (user == null || !user.isValid) return

        val wallet = station
        val stats = analyticsViewModel.podcastStats.value
        val items = analyticsViewModel.analyticsItems.value as? List<AnalyticsAdapter.Item>

        analyticsPageAdapter.items.clear()
        if (wallet == null || stats == null || items == null) {
            analyticsPageAdapter.notifyDataSetChanged()
            return
        }

        // With fewer than 5 total plays, or a station not counted as distributed, only the
        // distribution card is shown. Example: 3 plays gives the card; 10 plays and distributed
        // gives the full items; 10 plays and not distributed gives the card.
        if (stats.totalPlays < 5 || !isDistributed(wallet)) {
            analyticsPageAdapter.items.add(AnalyticsAdapter.Item.Distribution(user))
        } else {
            analyticsPageAdapter.items.addAll(items)
        }

        analyticsPageAdapter.notifyDataSetChanged()
    }

    private fun isDistributed(station: Station): Boolean {
        return when (station.podcastDistributionStatusEnum) {
            // Only these four statuses count as distributed; any other value falls to false.
            DistributionStatus.DID_NOT_DISTRIBUTE_HAS_LINKS,
            DistributionStatus.DID_DISTRIBUTE_NO_LINKS,
            DistributionStatus.DID_DISTRIBUTE_HAS_LINKS,
            DistributionStatus.DID_IMPORT_DID_REDIRECT -> true
            else -> false
        }
    }

    /**
     * Runs from userData's loading callback. It needs a stored user id and a cached user. Money
     * items, pages and analytics are rebuilt before the attachment check below, so they update
     * even when the views are not touched.
     */
    private fun updateHeader() {
        val userId = UserPreferences.getUserId()
        if (userId == null) {
            return
        }
        val user = userData?.first() ?: return

        val station = this.station
        moneyAdapter.rebuildItems()
        updatePages()
        pagerAdapter.notifyDataSetChanged()
        updateAnalytics()

        // Check if fragment is still attached
        if (context == null || activity == null || activity?.isDestroyed == true) return

        // Checking visibility makes the header swap happen only on the first successful load.
        if (initialProgressBar.visibility == View.VISIBLE) {
            initialProgressBar.visibility = View.GONE
            headerView.visibility = View.VISIBLE
        }

        // The wallet and campaigns are fetched from here only while no wallet has arrived, so
        // later header updates do not repeat the request.
        if (canShowMonetization() && isSponsorshipsAccepted()) {
            if (moneyAdapter.wallet == null) {
                refreshAdCampaigns()
            }
        }

        // A set-up podcast shows its name; otherwise the user's name is shown. A null name becomes
        // an empty string in both text views.
        if (station?.isPodcastSetup == true ){
            // Podcast set up, use podcast name
            username.setUnescapedText(station.name ?: "")
            collapsedUsername.setUnescapedText(station.name ?: "")
        } else {
            username.setUnescapedText(user.name ?: "")
            collapsedUsername.setUnescapedText(user.name ?: "")
        }

        // The user's image is used only when the station has none and the user has one. Otherwise
        // the station image loads, even for a null station.
        if (station?.imageUrl == null && user.imageUrl != null) {
            avatar.loadUserImage(user)
        } else {
            avatar.loadStationImage(station)
        }
        // The header avatar ignores taps.
        avatar.isClickable = false

        // Reads color1 of the first station. A missing color or a parse failure gives null, which
        // leaves the adapter tint, the stored tint and the app bar color as they were.
        val tintColor = try {
            user.stations?.firstOrNull()?.color1?.let { parseColor(it) }
        } catch (e: java.lang.Exception) {
            null
        }
        if (tintColor != null) {
            episodesAdapter.tintColor = tintColor
            UserPreferences.setMyTintColor(tintColor)
            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setBackgroundColor(tintColor)
        }
    }

    /**
     * Shows the badge from the stored new-activity flag; loadData calls this on every refresh
     * batch.
     */
    fun updateActivityBadge() {
        activityBadge.visibility = if (UserPreferences.hasNewActivity()) View.VISIBLE else View.GONE
    }

    /**
     * The confirm button shows loading until the delete callback dismisses the dialog.
     */
    private fun doDeleteEpisode(episode: Episode, dialog: AlertDialogFragment) {
        dialog.setPositiveButtonLoading(true)
        EpisodeApiUtil.deleteEpisode(requireContext(), episode) { dialog.dismiss() }
    }

    /**
     * Any publish status other than "pending", including null, runs the action at once.
     */
    private fun runUnlessPending(action: () -> Unit) {
        if (UserPreferences.getPublishStatus() == "pending") {
            val dialog = AlertDialogFragment.Builder(this)
                    .setTitle(R.string.s_podcast_is_pending)
                    .setMessage(R.string.s_podcast_is_pending_message)
                    .setPositiveButtonText(R.string.s_ok)
                    .build()

            dialog.show(fragmentManager)
        } else {
            action()
        }
    }

    private fun showDeleteEpisodeDialog(episode: Episode) {
        val dialog = AlertDialogFragment.Builder(this)
                .setTitle(R.string.s_delete_episode)
                .setMessage(R.string.s_delete_episode_message)
                .setPositiveButtonText(R.string.s_delete_episode)
                .setPositiveButtonColor(R.color.red_dialog_delete)
                .build()

        dialog.setOnPositiveClickListener {
            doDeleteEpisode(episode, it)
        }

        dialog.show(fragmentManager)
    }

    /**
     * The long-press sheet offers two options: editing details opens the publish screen for the
     * episode id, and delete asks for confirmation.
     */
    private fun showEpisodeDetailsDialog(episode: Episode) {
        val options = listOf(
                EpisodeDetailsDialog.Option.UPDATE_EPISODE_DETAILS,
                EpisodeDetailsDialog.Option.DELETE
        )
        val dialog = EpisodeDetailsDialog.newInstance(R.string.s_episode_options, options)

        dialog.setOnItemSelectedListener {
            when (it) {
                EpisodeDetailsDialog.Option.UPDATE_EPISODE_DETAILS -> {
                    episode.episodeId?.let { episodeId ->
                        startActivity(PublishEpisodeActivity.createIntent(requireContext(), episodeId))
                    }
                }
                EpisodeDetailsDialog.Option.DELETE -> {
                    showDeleteEpisodeDialog(episode)
                }
                else -> {}
            }
        }
        dialog.show(fragmentManager)
    }

    /**
     * Inside MainActivity this switches to the builder tab; from any other host it starts
     * MainActivity.
     */
    private fun openMainActivity() {
        val mainActivity = context as? MainActivity
        if (mainActivity == null) {
            MainActivity.start(requireContext())
        } else {
            mainActivity.showBuilderTab()
        }
    }

    /**
     * Clears the episode selection and logs the tap. Only a MainActivity host switches to the
     * builder; from any other host nothing else happens.
     */
    private fun openNewEpisode() {
        EpisodeManager.clearSelection(true)
        Analytics.trackEvent("profile_button_tapped", mapOf("profile_button_tapped" to "new_episode"))
        (activity as? MainActivity)?.showBuilderTab()
    }

    private fun openSettings(settings: SettingsActivity.Settings) {
        startActivity(SettingsActivity.createIntent(requireContext(), settings))
    }

    private fun setupCollapsingHeader() {
        // A listener set this way replaces the view's own onApplyWindowInsets, so the insets pass
        // through unchanged and the collapsing layout's own inset handling is skipped.
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setOnApplyWindowInsetsListener { _, insets -> insets }
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val totalScrollRange = appBarLayout.totalScrollRange

                // The appbar expands the offset can be
                // completely 0 , then it keeps changing its value upto the totalScrollRange
                // So the ratioOfTotalScrollRange will be zero to 1 till it completely
                // collapse
                val ratioOfTotalScrollRange = Math.abs(verticalOffset.toFloat() / totalScrollRange.toFloat())
                // Example: with a scroll range of 300 and an offset of -150 the ratio is 0.5, so
                // the collapsed name and the header both get alpha 0.5. At -300 the collapsed name
                // is fully shown and the header hidden.
                var alpha = ratioOfTotalScrollRange * 1f
                collapsedUsername.alpha = alpha
                alpha = 1.0f - alpha
                headerView.alpha = alpha
            }
        })
    }

    /**
     * Tab Page
     */
    private data class PageData(@param:StringRes
                                val titleStringResId: Int,
                                val listView: ListView)


    companion object
}
