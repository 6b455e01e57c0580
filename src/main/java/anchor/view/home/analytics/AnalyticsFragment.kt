/*
 * Shows a podcast analytics dashboard: a list of chart and KPI items fed by an AnalyticsViewModel
 * that concrete subclasses supply. After creation the fragment asks the view model for a throttled
 * first load. It then draws the view model's state as one of a loading, error or content layout,
 * and turns its one-off events into modals, bottom sheets, dialogs, activity launches and external
 * links. The adapter lives as long as the fragment while views come and go, so its items are
 * refilled on every successful state.
 */
package anchor.view.home.analytics

import a.Dimensions
import anchor.view.BaseFragment
import anchor.view.analytics.AnalyticsAdapter
import anchor.view.analytics.AnalyticsEvent
import anchor.view.analytics.AnalyticsViewModel
import anchor.view.analytics.Elevator
import anchor.view.analytics.ScalableAnalyticsFragment
import anchor.view.analytics.SpotifyImpressionAnalyticsActivity
import anchor.view.analytics.model.Kpi
import anchor.view.analytics.model.SubscriptionKpi
import anchor.view.analytics.modals.showAnalyticsModal
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.distribution.DistributionInfoActivity
import fm.anchor.android.databinding.FragmentAnalyticsBinding
import fm.anchor.android.databinding.SelectableHeaderDialogBinding
import fm.anchor.android.databinding.UpdatingLiveNoteDialogBinding
import e.requireValue
import theme.themeAttrColor
import extensions.withEncoreThemedContext
import fm.anchor.android.R
import anchor.util.analytics.Analytics
import q.CounterFormatter
import q.startExternalLink
import anchor.extensions.viewBinding
import anchor.util.ratelimiters.Throttler

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Currency

import javax.inject.Inject

/**
 * Also implements Elevator, whose scrollToTop lets a host bring the list back to its first item.
 */
abstract class AnalyticsFragment : BaseFragment(R.layout.fragment_analytics), Elevator {

    /**
     * Filled by appComponent.inject in onCreate, so it can only be read after that call.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentAnalyticsBinding::bind)

    /**
     * Only lastTime is used here, read and written by the reload gate in onCreate, which compares
     * against its own 500 ms literal.
     */
    private val throttler = Throttler(500)

    /**
     * Keeps the last error dialog shown so that a new LoadingError while it is still visible does
     * not open a second one.
     */
    private var errorDialog: AlertDialogFragment? = null

    /**
     * Provided by each subclass; the first read is when the adapter is built in onCreate, after
     * injection.
     */
    abstract val viewModel: AnalyticsViewModel

    /**
     * Built in onCreate rather than onViewCreated, so it survives view recreation and is attached
     * again to each new RecyclerView.
     */
    private lateinit var analyticsAdapter: AnalyticsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, because that line is the first read of
        // viewModel, and a subclass building it from viewModelFactory needs the factory set by
        // then.
        appComponent.inject(this)

        analyticsAdapter = AnalyticsAdapter(viewModel)

        // Launched once per fragment instance from onCreate, so the block runs when the lifecycle
        // first reaches STARTED, not on every later start; context?.run skips the load if the
        // fragment is no longer attached.
        lifecycleScope.launchWhenStarted {
            context?.run {
                // Skip reloads requested within 500 ms of the previous one
                val currentTime = System.currentTimeMillis()
                // Example: a previous load at t = 10 000 ms and a new request at 10 400 ms gives
                // 400 <= 500, so it is dropped; at 10 600 ms it goes ahead and lastTime becomes 10
                // 600.
                if (currentTime - throttler.lastTime <= 500) {
                    return@launchWhenStarted
                } else {
                    throttler.lastTime = currentTime
                }
                with(viewModel) {
                    // isLoading is set before reloadData so the state observer shows the progress
                    // bar while the default range of days is fetched.
                    state.value = state.requireValue().copy(isLoading = true)
                    reloadData(defaultRangeDays)
                }
            }
        }
    }

    /**
     * Clones the inflater so every view this fragment inflates, including the binding layout, uses
     * the context from withEncoreThemedContext.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        val themedContext = requireContext().withEncoreThemedContext()
        return layoutInflater.cloneInContext(themedContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning the insets untouched replaces the app bar's own inset handling, so it applies
        // no padding for them and passes them on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.analyticsAppBarLayout,
            { _, insets -> insets }
        )

        // Hides the app bar when embedded in the impressions activity or a
        // ScalableAnalyticsFragment; outside that activity the fragment must have a parent
        // fragment, since requireParentFragment throws otherwise.
        if (activity is SpotifyImpressionAnalyticsActivity
            || requireParentFragment() is ScalableAnalyticsFragment
        ) {
            binding.analyticsAppBarLayout.visibility = View.GONE
        }

        binding.analyticsMainRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = analyticsAdapter
            setHasFixedSize(true)
        }

        // A pull to refresh goes to refreshData directly and does not pass through the 500 ms gate
        // used for the first load.
        binding.analyticsMainSwipeToRefresh.setOnRefreshListener { viewModel.refreshData() }

        // Branches are checked in order, so a state that is both loading and in error takes the
        // loading branch.
        observeLiveData(viewModel.stateLiveData) {
            Log.d("AnalyticsFragment", "updateState() called with: state = $it")
            with(binding) {
                when {
                    it.isLoading -> {
                        // If a pull to refresh started this load, the swipe indicator stays as the
                        // only progress cue; otherwise the whole list area is swapped for the
                        // centred progress bar.
                        if (analyticsMainSwipeToRefresh.isRefreshing) {
                            analyticsMainSwipeToRefresh.isRefreshing = true
                        } else {
                            analyticsProgressBar.visibility = View.VISIBLE
                            analyticsMainSwipeToRefresh.visibility = View.GONE
                            analyticsMainSwipeToRefresh.isRefreshing = false
                        }
                    }
                    it.isError -> {
                        // With no chart items to show, the error view takes the list's place,
                        // while the swipe container stays visible so the user can pull to retry.
                        if (it.chartItems.isEmpty()) {
                            with(binding) {
                                analyticsProgressBar.visibility = View.GONE
                                analyticsMainSwipeToRefresh.visibility = View.VISIBLE
                                analyticsMainSwipeToRefresh.isRefreshing = false
                                analyticsMainRecyclerView.visibility = View.GONE
                                scalableAnalyticsErrorView.analyticsErrorView.visibility = View.VISIBLE
                            }
                        } else {
                            // Items already on screen are kept; only the progress cues stop.
                            analyticsProgressBar.visibility = View.GONE
                            analyticsMainSwipeToRefresh.isRefreshing = false
                        }
                    }
                    else -> {
                        analyticsProgressBar.visibility = View.GONE
                        analyticsMainSwipeToRefresh.visibility = View.VISIBLE
                        analyticsMainSwipeToRefresh.isRefreshing = false
                        analyticsMainRecyclerView.visibility = View.VISIBLE
                        scalableAnalyticsErrorView.analyticsErrorView.visibility = View.GONE
                        // The whole item list is replaced and redrawn, so no diffing or item
                        // animations apply.
                        with(analyticsAdapter) {
                            items.clear()
                            items.addAll(it.chartItems)
                            notifyDataSetChanged()
                        }                    }
                }
            }
        }

        observeLiveData(viewModel.events) { event ->
            when (event) {
                is AnalyticsEvent.PlaysChartInteraction -> {
                    // Passing the flag to the RecyclerView also reaches its parents, so neither
                    // the list nor the swipe refresh steals vertical drags while the plays chart
                    // is being touched.
                    binding.analyticsMainRecyclerView.requestDisallowInterceptTouchEvent(event.isInteracting)
                    // Tracked only when an interaction starts, not when it ends.
                    if (event.isInteracting) {
                        Analytics.trackEvent(
                            "podcast_plays_chart_tapped",
                            emptyMap()
                        )
                    }
                }

                is AnalyticsEvent.KpiClicked -> {
                    // Each KPI type maps to its own description string; KPI types not listed here
                    // do nothing when clicked.
                    when (val kpi: Kpi = event.kpi) {
                        is Kpi.TotalPlays -> showAnalyticsModal(
                            requireContext().withEncoreThemedContext(),
                            R.string.analytics_summary_plays_description,
                            kpi.value
                        )
                        is Kpi.PlaysPerEpisode -> showAnalyticsModal(
                            requireContext().withEncoreThemedContext(),
                            R.string.analytics_summary_plays_per_episode_description,
                            kpi.value
                        )
                        is Kpi.AudienceSize -> showAnalyticsModal(
                            requireContext().withEncoreThemedContext(),
                            R.string.analytics_summary_audience_size_description,
                            kpi.value
                        )
                        is Kpi.Followers -> kpi.value?.let { followers: Int ->
                            showAnalyticsModal(
                                context = requireContext().withEncoreThemedContext(),
                                descriptionRes = R.string.analytics_summary_followers_description,
                                infoValue = followers
                            )
                        }
                        is Kpi.AutomatedAdsRpm -> {
                            val themedContext = requireContext().withEncoreThemedContext()
                            // A null KPI value shows "--". A null or empty currency code is
                            // replaced by the fallback code before the lookup, in capitals as the
                            // JVM's Currency requires.
                            val formattedValue = kpi.value?.let {
                                val currency = Currency.getInstance(kpi.currency.orEmpty().ifEmpty { "usd" }.uppercase())
                                CounterFormatter.formatCurrency(it, currency)
                            } ?: "--"

                            // Uses its own bottom sheet instead of showAnalyticsModal so that the
                            // formatted currency text, not a raw number, is displayed.
                            val bottomSheet = BottomSheetDialog(themedContext)
                            UpdatingLiveNoteDialogBinding.inflate(LayoutInflater.from(themedContext)).apply {
                                description.setText(R.string.analytics_summary_auto_ad_rpm_description)
                                value.text = formattedValue
                                button.setOnClickListener { bottomSheet.dismiss() }
                                // The live-note part of the shared layout is hidden because this
                                // sheet only shows a description and a value.
                                updatingLiveNote.visibility = View.GONE
                            }.root.run { bottomSheet.setContentView(this) }

                            bottomSheet.show()
                        }
                        else -> Unit
                    }
                }
                is AnalyticsEvent.EpisodeCardClicked -> {
                    showAnalyticsModal(
                        requireContext().withEncoreThemedContext(),
                        R.string.analytics_episode_plays_description,
                        event.playCount,
                        true
                    )
                }

                is AnalyticsEvent.GoToPodcastAvailability -> {
                    startActivity(DistributionInfoActivity.createIntent(requireContext(), false))
                }

                is AnalyticsEvent.ShowGrowAudience -> {
                    requireContext().startExternalLink(
                        GROW_AUDIENCE,
                        isWebsiteLink = true
                    )
                }
                is AnalyticsEvent.LoadingError -> {
                    // isVisible != true also holds when no dialog has been shown yet, so the first
                    // error always opens one.
                    if (errorDialog?.isVisible != true) {
                        // A forbidden response gets its own title and message text, set in the
                        // code; every other failure uses the generic error strings.
                        errorDialog = if (event.isForbidden) {
                            AlertDialogFragment.Builder(this).run {
                                setTitle("Not allowed")
                                setMessage("You don't have permissions to view analytics for this show")
                                setPositiveButtonText(R.string.got_it)
                                build().apply { showDialog(this@AnalyticsFragment.parentFragmentManager) }
                            }
                        } else {
                            AlertDialogFragment.Builder(this).run {
                                setTitle(R.string.analytics_error_title)
                                setMessage(R.string.analytics_error_message)
                                setPositiveButtonText(R.string.s_ok)
                                build().apply { showDialog(this@AnalyticsFragment.parentFragmentManager) }
                            }
                        }
                    }
                }

                is AnalyticsEvent.SelectableHeaderClicked -> {
                    // Inside with, the dialog data's title, message, subtext and positiveCta share
                    // names with the binding's views, so this@with selects the data side.
                    with(event.selectableHeaderDialogData) {
                        val themedContext = requireContext().withEncoreThemedContext()
                        val bottomSheet = BottomSheetDialog(themedContext)
                            SelectableHeaderDialogBinding.inflate(LayoutInflater.from(themedContext)).apply {
                                title.setText(this@with.title)
                                message.setText(this@with.message)
                                this@with.subtext?.run {
                                    // Three leading spaces are added: the icon span below replaces
                                    // the first two, and the third separates the icon from the
                                    // text.
                                    val subtextWithIcon = SpannableString("   $this")
                                    subtextIcon?.let {
                                        it.setTint(themedContext.themeAttrColor(R.attr.baseEssentialSubdued))
                                        // The values passed to dpToPx are 1 and 13 (5 + 8), giving
                                        // the drawable a square box whose edges run from 1 to 13
                                        // units on each axis.
                                        it.setBounds(
                                            Dimensions.dpToPx(themedContext.resources, 1f).toInt(),
                                            Dimensions.dpToPx(themedContext.resources, 1f).toInt(),
                                            Dimensions.dpToPx(themedContext.resources, 5 + 8f).toInt(),
                                            Dimensions.dpToPx(themedContext.resources, 5 + 8f).toInt()
                                        )
                                        // Range 0 to 2 with an exclusive end covers the first two
                                        // spaces; without an icon the text keeps those leading
                                        // spaces.
                                        subtextWithIcon.setSpan(
                                            ImageSpan(it, ImageSpan.ALIGN_BASELINE),
                                            0,
                                            2,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    subtext.text = subtextWithIcon
                                    // The subtext view is made visible only when the data carries
                                    // subtext.
                                    subtext.visibility = View.VISIBLE
                                }
                                positiveCta.text = this@with.positiveCta
                                // The call to action just dismisses the sheet; it triggers no
                                // other action.
                                positiveCta.setOnClickListener { bottomSheet.dismiss() }
                            }.root.run { bottomSheet.setContentView(this) }

                        bottomSheet.show()
                    }
                }

                is AnalyticsEvent.OpenWebView -> {
                    requireContext().startExternalLink(event.url, isWebsiteLink = true)
                }

                is AnalyticsEvent.SubscriptionKpiClicked -> {
                    val subscriptionKpi = event.subscriptionKpi

                    // The subscription header link opens a modal marked as a link and carrying the
                    // KPI's url, while the count KPIs pass their number; subtypes not listed are
                    // ignored.
                    when (subscriptionKpi) {
                        is SubscriptionKpi.TotalSubscribers -> {
                            showAnalyticsModal(
                                context = requireContext().withEncoreThemedContext(),
                                descriptionRes = R.string.analytics_subscription_summary_total_subscribers,
                                infoValue = subscriptionKpi.totalSubscribers
                            )
                        }

                        is SubscriptionKpi.NewSubscribers -> {
                            showAnalyticsModal(
                                context = requireContext().withEncoreThemedContext(),
                                descriptionRes = R.string.analytics_subscription_summary_new_subscribers,
                                infoValue = subscriptionKpi.newSubscribers
                            )
                        }

                        is SubscriptionKpi.EpisodesInSubscription -> {
                            showAnalyticsModal(
                                context = requireContext().withEncoreThemedContext(),
                                descriptionRes = R.string.analytics_subscription_summary_episodes_in_subscription,
                                infoValue = subscriptionKpi.episodesInSubscription
                            )
                        }

                        is SubscriptionKpi.HeaderLink -> {
                            showAnalyticsModal(
                                context = requireContext().withEncoreThemedContext(),
                                descriptionRes = R.string.analytics_subscription_summary_engagement_metrics,
                                isLink = true,
                                url = subscriptionKpi.url
                            )
                        }
                        else -> Unit
                    }
                }

                is AnalyticsEvent.GoToSpotifyImpressions -> {
                    // Opening this activity makes the analytics fragment hosted there hide its own
                    // app bar, per the check in onViewCreated.
                    startActivity(
                        Intent(context, SpotifyImpressionAnalyticsActivity::class.java)
                    )
                }
            }
        }
    }

    /**
     * Scrolls smoothly instead of jumping, so long lists animate back to the first item.
     */
    override fun scrollToTop() {
        binding.analyticsMainRecyclerView.smoothScrollToPosition(0)
    }

    companion object {
        /**
         * Opened as a website link when the view model emits ShowGrowAudience.
         */
        const val GROW_AUDIENCE =
            "https://podcasters.spotify.com/resources/learn/grow/grow-audience"
    }
}
