/*
 * Shows the podcast analytics screen: it asks the view model to load data, then switches between a
 * full-screen spinner, pull-to-refresh, empty states, an error view and the tab pager based on the
 * loading state and play state. The tabs come from an inner configuration provider whose enabled
 * flags combine feature flags with the view model's ad and subscription visibility. An activity
 * button carries a pending-count badge and can show a one-time onboarding tooltip. A wrapped
 * banner changes the app bar scroll flags. All of this is wired in onViewCreated, so binding and
 * injection must be set there before any observer or the lazy badge runs.
 */
package anchor.view.analytics

import session.Session
import anchor.view.activityfeed.ActivityFeedFragment
import anchor.MainActivity
import anchor.api.util.LoadingState
import anchor.view.NavigationFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import anchor.view.home.analytics.AdAnalyticsFragment
import anchor.view.home.analytics.AudienceAnalyticsFragment
import anchor.view.home.analytics.EarningsAnalyticsFragment
import anchor.view.home.analytics.OverviewAnalyticsFragment
import anchor.view.home.analytics.SubscriptionAnalyticsFragment
import anchor.view.myprofile.MyProfileFragment
import anchor.view.tooltip.TooltipView
import anchor.view.trailers.CreatePodcastTrailerActivity
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import fm.anchor.android.databinding.FragmentMainAnalyticsBinding
import extensions.requireEncoreContext
import extensions.resolveAttributeResId
import extensions.withEncoreThemedContext
import anchor.service.prefs.FeatureFlag
import fm.anchor.android.R
import java.io.Serializable
import java.math.RoundingMode
import java.text.NumberFormat
import javax.inject.Inject
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import common.CrashlyticsHolder
import util.UrlLauncher
import q.toStyledText
import kotlin.math.max

/**
 * Base class supplies the pager, swipe and tab plumbing; this subclass only adds the
 * screen-specific states, banner and activity button.
 */
class MainAnalyticsFragment : ScalableAnalyticsFragment(R.layout.fragment_main_analytics) {

    /**
     * Filled by appComponent.inject in onViewCreated, and only resolved with get() when the share
     * button is tapped.
     */
    @Inject
    lateinit var session: dagger.Lazy<Session>

    /**
     * Assigned in onViewCreated; every observer and the lazy badgeDrawable read it, so touching
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainAnalyticsBinding

    /**
     * Scoped to this fragment, so it survives configuration changes while the fragment's views are
     * recreated.
     */
    private val viewModel by viewModels<MainAnalyticsViewModel> { viewModelFactory }

    /**
     * The getter builds a new provider on every read, so titles and enabled flags reflect the view
     * model's state at that moment rather than at creation.
     */
    override val configurationProvider: AnalyticsConfigurationProvider
        get() = MainAnalyticsConfigurationProvider(requireContext())

    /**
     * Inner so its tab list can read the enclosing fragment's viewModel.
     */
    inner class MainAnalyticsConfigurationProvider(context: Context) : AnalyticsConfigurationProvider() {

        // Titles are resolved once per provider instance from the passed context's resources.
        private val overviewTabTitle = context.resources.getString(R.string.analytics_overview_tab)
        private val audienceTabTitle = context.resources.getString(R.string.analytics_audience_tab)
        private val episodesTabTitle = context.resources.getString(R.string.analytics_episodes_tab)
        private val moneyTabTitle = context.resources.getString(R.string.analytics_money_tab)
        private val adsTabTitle = context.resources.getString(R.string.analytics_ads_tab)
        private val subscriptionsTabTitle = context.resources.getString(R.string.analytics_subscriptions_tab)
        private val earningsTabTitle = context.resources.getString(R.string.analytics_earnings_tab)
        // Re-evaluated on each access. The third argument enables a tab. For example, with
        // EARNINGS_ANALYTICS on, subscriptions hidden and ads visible, the earnings tab is
        // enabled. With both hidden it is disabled whatever the flag says.
        override val analyticTabs: List<AnalyticsTabConfiguration>
            get() = listOf(
                AnalyticsTabConfiguration(overviewTabTitle, "overview", true) { OverviewAnalyticsFragment() },
                AnalyticsTabConfiguration(audienceTabTitle, "audience", true) { AudienceAnalyticsFragment() },
                AnalyticsTabConfiguration(
                    // only enable if feature is enabled and ads or subscriptions is enabled
                    earningsTabTitle,
                    "earnings",
                    (FeatureFlag.EARNINGS_ANALYTICS.isEnabled() && (viewModel.isSubscriptionAnalyticsVisible || viewModel.isAdAnalyticsVisible()))) { EarningsAnalyticsFragment() },
                AnalyticsTabConfiguration(adsTabTitle, "ads", viewModel.isAdAnalyticsVisible()) { AdAnalyticsFragment() },
                AnalyticsTabConfiguration(
                    subscriptionsTabTitle,
                    "subscriptions",
                    viewModel.isSubscriptionAnalyticsVisible) { SubscriptionAnalyticsFragment() },
                AnalyticsTabConfiguration(episodesTabTitle, "episodes", FeatureFlag.EPISODES_ANALYTICS.isEnabled()) { OverviewAnalyticsFragment() },
                AnalyticsTabConfiguration(moneyTabTitle, "money", FeatureFlag.MONETIZATION_ANALYTICS.isEnabled()) { AudienceAnalyticsFragment() },
            )
    }

    /**
     * Forwards each show to the view model after the base handling.
     */
    override fun onShow() {
        super.onShow()
        viewModel.onViewDisplayed()
    }

    /**
     * Inflates this fragment's views against the Encore-themed context so theme attributes in its
     * layout resolve.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext().withEncoreThemedContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, not on attach, so session is usable only after the view exists.
        appComponent.inject(this)

        binding = FragmentMainAnalyticsBinding.bind(view)
        FeatureFlag.ACTIVITY_FEED_MOBILE.isEnabled()

        // The initial load runs once the lifecycle reaches CREATED. Pull-to-refresh triggers the
        // same load, and both feed analyticsData below.
        lifecycleScope.launchWhenCreated {
            viewModel.loadAnalytics()
        }
        binding.scalableAnalyticsSwipeToRefresh.setOnRefreshListener { viewModel.loadAnalytics() }
        // Each emission decides which of progress bar, swipe container, pager, empty view and
        // error view are visible.
        observeLiveData(viewModel.analyticsData) {
            when (it.loadingState) {
                LoadingState.LOADING -> {
                    // A pull-to-refresh keeps the current content and its spinner on screen. A
                    // first load hides the content behind the full-screen progress bar.
                    if (binding.scalableAnalyticsSwipeToRefresh.isRefreshing) {
                        binding.scalableAnalyticsProgressBar.visibility = View.GONE
                        binding.scalableAnalyticsSwipeToRefresh.visibility = View.VISIBLE
                    } else {
                        binding.scalableAnalyticsProgressBar.visibility = View.VISIBLE
                        binding.scalableAnalyticsSwipeToRefresh.visibility = View.GONE
                    }
                }
                LoadingState.SUCCESS -> {
                    binding.scalableAnalyticsProgressBar.visibility = View.GONE
                    binding.scalableAnalyticsSwipeToRefresh.isRefreshing = false
                    // A null data or null play state falls through to the else branch and shows
                    // the tabs.
                    when (it.data?.playState) {
                        MainAnalyticsViewModel.PlayState.FEW_PLAYS -> {
                            // No iconRes is passed, so the default 0 hides the icon. This is the
                            // only state that shows the single-play message.
                            showEmptyState(
                                showEpisodeSinglePlayMessage = true,
                                titleRes = R.string.analytics_grow_your_audience,
                                detailRes = R.string.analytics_grow_your_audience_details,
                                buttonRes = R.string.share_your_podcast,
                                linkRes = R.string.analytics_grow_your_audience_how_to,
                                onButtonClick = { onShareClicked() },
                                onLinkClick = { onHowToGrowClicked() })
                        }
                        MainAnalyticsViewModel.PlayState.NO_PLAYS -> {
                            showEmptyState(
                                iconRes = R.drawable.encore_icon_group,
                                showEpisodeSinglePlayMessage = false,
                                titleRes = R.string.analytics_grow_your_audience,
                                detailRes = R.string.analytics_grow_your_audience_details,
                                buttonRes = R.string.share_your_podcast,
                                linkRes = R.string.analytics_grow_your_audience_how_to,
                                onButtonClick = { onShareClicked() },
                                onLinkClick = { onHowToGrowClicked() })
                        }
                        MainAnalyticsViewModel.PlayState.NO_PUBLISHED_EPISODES -> {
                            showEmptyState(
                                iconRes = R.drawable.encore_icon_podcasts,
                                showEpisodeSinglePlayMessage = false,
                                titleRes = R.string.analytics_publish_an_episode,
                                detailRes = R.string.analytics_publish_an_episode_details,
                                buttonRes = R.string.analytics_publish_an_episode_button,
                                linkRes = R.string.analytics_publish_an_episode_link,
                                onButtonClick = { onSeeEpisodeListClicked() },
                                onLinkClick = { onCreateEpisodeClicked() })
                        }
                        // Both setup states share one empty state that offers creating an episode
                        // or recording a trailer.
                        MainAnalyticsViewModel.PlayState.PODCAST_NOT_SETUP, MainAnalyticsViewModel.PlayState.NO_EPISODES -> {
                            showEmptyState(
                                iconRes = R.drawable.encore_icon_add_podcast,
                                showEpisodeSinglePlayMessage = false,
                                titleRes = R.string.analytics_create_an_episode,
                                detailRes = R.string.analytics_create_an_episode_details,
                                buttonRes = R.string.analytics_create_an_episode_button,
                                linkRes = R.string.analytics_create_an_episode_link,
                                onButtonClick = { onCreateEpisodeClicked() },
                                onLinkClick = { onRecordTrailerClicked() })
                        }
                        else -> {
                            // Real data: the pager replaces the swipe container.
                            binding.scalableAnalyticsPager.visibility = View.VISIBLE
                            binding.scalableAnalyticsSwipeToRefresh.visibility = View.GONE
                            initTabLayoutAndViewPager()
                        }
                    }
                    // The art view is hidden when there is no cover URL, but loadImage is still
                    // called with the null.
                    val coverUrl = it.data?.coverUrl
                    FeatureFlag.ACTIVITY_FEED_MOBILE.isEnabled()
                    binding.scalableAnalyticsPodcastArt.visibility = if (coverUrl == null) View.GONE else View.VISIBLE
                    binding.scalableAnalyticsPodcastArt.loadImage(coverUrl, imageType = ImageType.PODCAST, imageStyle = ImageStyle.ROUNDED_RECT)
                }
                // The error view sits inside the swipe container, so the user can pull to retry.
                // The empty view is hidden in case a previous success showed it.
                LoadingState.ERROR -> {
                    binding.scalableAnalyticsProgressBar.visibility = View.GONE
                    binding.scalableAnalyticsSwipeToRefresh.isRefreshing = false
                    binding.scalableAnalyticsPager.visibility = View.GONE
                    binding.scalableAnalyticsSwipeToRefresh.visibility = View.VISIBLE
                    binding.scalableAnalyticsEmptyView.root.visibility = View.GONE
                    binding.scalableAnalyticsErrorView.analyticsErrorView.visibility = View.VISIBLE
                }
            }
        }
        // One observer handles both navigation kinds: an instance check for ActivityFeed and an
        // equality check for the onboarding object.
        observeLiveData(viewModel.navigationEvents) {
            if (it is MainAnalyticsViewModel.NavigationEvent.ActivityFeed) {
                (context as? MainActivity)?.let {
                    FeatureFlag.ACTIVITY_FEED_MOBILE.isEnabled()
                    it.selectTab(MainActivity.Tab.PROFILE)
                    (it.getTabFragment(MainActivity.Tab.PROFILE) as? NavigationFragment)?.push(ActivityFeedFragment())
                }
            } else if (it == MainAnalyticsViewModel.NavigationEvent.ActivityFeedOnboarding) {
                // The tooltip is laid out by hand against the activity button's on-screen position
                // before being shown.
                TooltipView(requireEncoreContext(), getString(R.string.activity_feed_onboarding_tooltip_description)).apply {
                    // centre the tooltip on the activity button, above or below it depending on its position
                    val location = IntArray(2)
                    binding.activityButton.getLocationOnScreen(location)
                    // Measured with UNSPECIFIED specs to get the popup's natural size before it is
                    // attached to a window.
                    contentView!!.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    val popupWidth = contentView!!.measuredWidth
                    val popupHeight = contentView!!.measuredHeight
                    // Centres the popup horizontally on the button. Button at x=100 width 48 with
                    // popup width 200 gives (48-200)/2+100 = 24.
                    val x = (binding.activityButton.width - popupWidth) / 2 + location[0]
                    // TOP places the popup's bottom edge at the button's top. Any other position
                    // places it just below the button.
                    val y = when (position) {
                        TooltipView.Position.TOP -> location[1] - popupHeight
                        else -> location[1] + binding.activityButton.height
                    }
                    // The arrow on the side facing the button is chosen: the bottom arrow when the
                    // popup is above.
                    when (position) {
                        TooltipView.Position.TOP -> viewBinding.tooltipBottomArrow
                        else -> viewBinding.tooltipTopArrow
                    }.let {
                        // The arrow's left margin is set to the button's screen x and its right
                        // margin cleared. requestLayout applies the change.
                        val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.rightMargin = 0
                        layoutParams.leftMargin = location[0]
                        it.requestLayout()
                    }
                    // With TOP|START gravity, x and y act as screen offsets from the top-left
                    // corner.
                    showAtLocation(binding.activityButton, Gravity.TOP or Gravity.START, x, y)
                }

                // Persisted after showing so the view model can skip later onboarding. The !!
                // throws if preferences were never initialised.
                UserPreferences.sharedPreferences!!.edit().putBoolean("hasSeenActivityFeedOnboarding", true).apply()
            }
        }
        // Only a positive count shows the badge. Zero or negative just hides the existing
        // drawable.
        observeLiveData(viewModel.pendingLiveData) { pendingCount ->
            if (pendingCount > 0) {
                // Attaching waits for the next layout pass so the button has its final size. The
                // listener removes itself after one run, and each positive emission adds a fresh
                // one.
                binding.activityButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.activityButton)
                        binding.activityButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                // The count is set now, and the deferred attach shows the current value. A count
                // of zero or less hides the badge.
                badgeDrawable.number = max(0, pendingCount)
                badgeDrawable.isVisible = true
            } else {
                // The drawable stays attached but invisible, so a later positive count only needs
                // to update it.
                badgeDrawable.isVisible = false
            }
        }

        // The click only reaches the view model. The resulting URL, if any, arrives through
        // wrappedEvents below.
        binding.scalableAnalyticsWrappedBanner.setOnClickListener { viewModel.onWrappedBannerClicked() }
        // Posts straight into navigationEvents, so the tap goes through the same observer as
        // view-model-driven navigation.
        binding.activityButton.setOnClickListener { viewModel.navigationEvents.value = MainAnalyticsViewModel.NavigationEvent.ActivityFeed() }
        observeLiveData(viewModel.wrappedState) {
            val story = it.story
            binding.scalableAnalyticsWrappedBanner.apply {
                if (it.isVisible) {
                    // Tracked on every emission where the banner is visible, so repeated emissions
                    // track again.
                    Analytics.trackEvent("wrapped_analytics_banner", null)
                }

                if (story == null) {
                    viewBinding.wrappedBannerMessage.setText(R.string.wrapped_banner_message_no_story)
                } else {
                    viewBinding.wrappedBannerMessage.text = context.getString(
                        R.string.wrapped_banner_message_story,
                        story.title,
                        NumberFormat.getPercentInstance().apply {
                            // With HALF_UP and a percent format without fraction digits, 0.125
                            // formats as 13% rather than the default half-even 12%.
                            roundingMode = RoundingMode.HALF_UP
                        }.format(story.percentStreams)
                    ).toStyledText()
                }
                // A visible banner scrolls and snaps out of the app bar. A hidden one is pinned so
                // it takes no scroll.
                visibility = if (it.isVisible) View.VISIBLE else View.GONE
                (layoutParams as AppBarLayout.LayoutParams).scrollFlags = if (it.isVisible) {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                }
            }
            // The toolbar copies the banner's scroll behaviour, judged from the visibility set
            // just above.
            binding.toolbar.apply {
                (layoutParams as AppBarLayout.LayoutParams).scrollFlags = if (this@MainAnalyticsFragment.binding.scalableAnalyticsWrappedBanner.visibility == View.VISIBLE) {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                }
            }
        }
        observeLiveData(viewModel.wrappedEvents) {
            if (it is MainAnalyticsViewModel.WrappedEvent.OpenWrappedUrl) {
                // Only OpenWrappedUrl is acted on. Other wrapped events are ignored here.
                UrlLauncher.launch(requireContext(), it.url, true)
            }
        }
        // Sets the banner's scroll flags from its layout visibility before any wrappedState
        // arrives.
        binding.scalableAnalyticsWrappedBanner.apply {
            (layoutParams as AppBarLayout.LayoutParams).scrollFlags = if (visibility == View.VISIBLE) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
        }
    }

    /**
     * When hosted outside MainActivity it starts MainActivity instead of opening the create flow
     * directly.
     */
    private fun onCreateEpisodeClicked() {
        requireActivity().apply {
            if (this is MainActivity) {
                openCreateEpisode()
            } else {
                MainActivity.start(requireContext())
            }
        }
    }

    /**
     * Each call fully resets the empty view. Pager and error view are hidden and both click
     * listeners are replaced, so stale callbacks from a previous state cannot fire.
     */
    private fun showEmptyState(
        iconRes: Int = 0,
        showEpisodeSinglePlayMessage: Boolean = false,
        titleRes: Int,
        detailRes: Int,
        buttonRes: Int,
        linkRes: Int,
        onButtonClick: () -> Unit,
        onLinkClick: () -> Unit,
    ) {
        binding.scalableAnalyticsPager.visibility = View.GONE
        binding.scalableAnalyticsSwipeToRefresh.visibility = View.VISIBLE
        binding.scalableAnalyticsEmptyView.root.visibility = View.VISIBLE
        binding.scalableAnalyticsErrorView.analyticsErrorView.visibility = View.GONE

        // An iconRes of 0 hides the icon. setImageResource(0) then clears any earlier image.
        binding.scalableAnalyticsEmptyView.analyticsEmptyIcon.visibility = if (iconRes == 0) View.GONE else View.VISIBLE
        binding.scalableAnalyticsEmptyView.analyticsEmptyIcon.setImageResource(iconRes)
        binding.scalableAnalyticsEmptyView.analyticsEpisodeSinglePlayMessage.visibility = if (showEpisodeSinglePlayMessage) View.VISIBLE else View.GONE
        binding.scalableAnalyticsEmptyView.analyticsEmptyTitle.setText(titleRes)
        binding.scalableAnalyticsEmptyView.analyticsEmptyDetail.setText(detailRes)
        binding.scalableAnalyticsEmptyView.analyticsEmptyButton.setText(buttonRes)
        binding.scalableAnalyticsEmptyView.analyticsEmptyButton.setOnClickListener { onButtonClick() }
        binding.scalableAnalyticsEmptyView.analyticsEmptyLink.setText(linkRes)
        binding.scalableAnalyticsEmptyView.analyticsEmptyLink.setOnClickListener { onLinkClick() }
    }

    /**
     * A null current user records a non-fatal exception instead of opening the share sheet.
     */
    private fun onShareClicked() {
        session.get().currentUser()?.let { user ->
            ShareSheet.Builder(requireContext()).apply {
                setUser(user)
            }.build().share(requireContext())
        } ?: run {
            val error = IllegalStateException("User is null in MainAnalyticsFragment")
            CrashlyticsHolder.crashlytics?.recordException(error)
        }
    }

    /**
     * Opens the audience-growth guide through UrlLauncher.
     */
    private fun onHowToGrowClicked() {
        UrlLauncher.launch(requireContext(), "https://creators.example/resources/learn/grow/grow-audience", true)
    }

    /**
     * Does nothing when the host activity is not MainActivity.
     */
    private fun onSeeEpisodeListClicked() {
        requireActivity().apply {
            if (this is MainActivity) {
                openProfilePage(MyProfileFragment.Page.EPISODES)
            }
        }
    }

    /**
     * The cast to Serializable picks a single putExtra overload, since a bare null matches
     * several. The extra is present but holds no audio id.
     */
    private fun onRecordTrailerClicked() {
        val intent = Intent(requireContext(), CreatePodcastTrailerActivity::class.java)
            .putExtra("intent_existing_audio_id", null as Serializable?)
        startActivity(intent)
    }

    /**
     * Created on first access, which happens in the pending-count observer. It needs binding
     * assigned and the fragment attached, because requireEncoreContext throws otherwise.
     */
    private val badgeDrawable by lazy {
        BadgeDrawable.create(binding.activityButton.context).apply {
            // Badge counter styling
            val color = ContextCompat.getColor(requireEncoreContext(), requireEncoreContext().resolveAttributeResId(R.attr.announcementTextBase))
            // The text and background colours come from theme attributes resolved in the Encore
            // context, not fixed colour resources.
            badgeTextColor = color
            val backgroundColor = ContextCompat.getColor(requireEncoreContext(), requireEncoreContext().resolveAttributeResId(R.attr.announcementBackgroundBase))
            this.backgroundColor = backgroundColor
            val spacing16 = resources.getDimensionPixelSize(R.dimen.spacer_16)
            // Both offsets use the same spacer dimension, shifting the badge by 16-spacer units
            // from the button's top-end corner.
            horizontalOffset = spacing16
            val verticalSpacing16 = resources.getDimensionPixelSize(R.dimen.spacer_16)
            verticalOffset = verticalSpacing16
            TextViewCompat.setTextAppearance(binding.activityButton, R.style.TextAppearance_Encore_FinaleBold)
            badgeGravity = BadgeDrawable.TOP_END
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

}
