/*
 * Shows one episode's screen as a collapsing header above a swipeable set of pages, driven by an
 * EpisodeDetailsViewModel that is built from an injected factory. The view model publishes the
 * episode, the page list, the loading state, navigation events and the combined Q&A and poll
 * state, and the fragment observes each of them to update the header, the pager and the overlays.
 * Owner-only actions (cover image picking, the overflow menu, publishing) check isMyProfile, which
 * comes from the "MY_PROFILE" argument. A separate audio player listener re-renders the details
 * page when playback starts, pauses or finishes.
 */
package anchor.view.episodes

import anchor.BaseActivity
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.poll.Poll
import anchor.api.model.questionnaire.Question
import anchor.service.AudioPlayerListener
import anchor.service.AudioStationPlayer
import anchor.view.BaseFragment
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeDetailsDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeDetailsDialog.Option
import anchor.view.dialogs.musicandtalk.UnableToEditMusicAndTalkEpisodeDialog
import anchor.view.episodes.details.pages.EpisodeDetailsCommunityPage
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage
import anchor.view.episodes.details.pages.EpisodeDetailsPage
import anchor.view.sponsorships.EpisodeListController
import anchor.view.interactivity.qa.QAManagementContract
import anchor.view.publishing.PublishEpisodeActivity
import anchor.view.publishing.PublishEpisodeContract
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.spotify.encoremobile.component.textview.EncoreTextView
import anchor.util.analytics.Analytics
import anchor.api.util.LoadingState
import anchor.extensions.observeNonNull
import e.observeEvents
import anchor.extensions.viewBinding
import fm.anchor.android.databinding.EpisodeDetailsHeaderBinding
import fm.anchor.android.databinding.FragmentEpisodeDetailsBinding
import extensions.getParcelableCompat
import anchor.extensions.showImagePicker
import extensions.withEncoreThemedContext
import anchor.service.prefs.FeatureFlag
import fm.anchor.android.R
import javax.inject.Inject
import anchor.service.prefs.UserPreferences

class EpisodeDetailsFragment : BaseFragment(R.layout.fragment_episode_details) {

    /**
     * Set once the default tab has been applied, so later page list updates never move the pager
     * back to that tab.
     */
    var wasInjected: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentEpisodeDetailsBinding by viewBinding(FragmentEpisodeDetailsBinding::bind)

    /**
     * Lazily created through viewModelFactory, so nothing may touch it before onCreate has run the
     * injection.
     */
    internal val viewModel: EpisodeDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Becomes true on the first non-null episode and is not reset anywhere in this class.
     */
    var isLoaded: Boolean = false

    /**
     * Each read binds the header views again from the root, giving a new binding object over the
     * same views.
     */
    private val headerBinding: EpisodeDetailsHeaderBinding get() = EpisodeDetailsHeaderBinding.bind(binding.root)
    private lateinit var detailsPage: EpisodeDetailsDetailsPage
    private lateinit var communityPage: EpisodeDetailsCommunityPage
    /**
     * Shared by the pager adapter and the tab mediator, and filled in the order given by
     * viewModel.pageList.
     */
    private val pages = arrayListOf<EpisodeDetailsPage>()
    /**
     * Requires the "DEFAULT_TAB" argument, which newInstance always puts; without it the first
     * read throws.
     */
    private val defaultTab: EpisodeDetailsTab by lazy { arguments?.getParcelableCompat("DEFAULT_TAB", EpisodeDetailsTab::class.java)!! }

    /**
     * Registered as a field initializer so that it exists before the fragment starts, as the
     * result API requires; a non-null result reloads the episode.
     */
    private val publishEpisodeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(PublishEpisodeContract()) { result ->
            if (result != null) {
                viewModel.refreshEpisode()
            }
        }
    /**
     * A non-null result from Q&A management reloads only the Q&A data.
     */
    internal val qaManagementLauncher: ActivityResultLauncher<Question?> =
        registerForActivityResult(QAManagementContract()) { result ->
            if (result != null) {
                viewModel.refreshQA()
            }
        }

    /**
     * Reads the latest LiveData value, so it is null until the view model has delivered an
     * episode.
     */
    private val episode: Episode? get() = viewModel.episodeLiveData.value
    val episodeId: Int get() = viewModel.episodeId
    /**
     * Reading this has a side effect: when newInstanceOrNull returns a dialog, the dialog is shown
     * and the value is true, telling the caller to stop.
     */
    val showMusicAndTalkDialogIfNeeded: Boolean get() = UnableToEditMusicAndTalkEpisodeDialog.newInstanceOrNull(episode)?.also { it.showDialog(parentFragmentManager) } != null
    val isMyProfile: Boolean get() = viewModel.isEditable
    val viewPager: ViewPager2 get() = binding.episodeDetailsViewPager
    val episodeMetadata: EncoreTextView get() = headerBinding.episodeDetailsHeaderEpisodeMetadata

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any access to viewModel, because its lazy factory is this injected
        // field.
        appComponent.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AudioStationPlayer.removeListener(audioPlayerListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.episodeDetailsAppBarLayout.removeOnOffsetChangedListener(appBarOffsetListener)
        AudioStationPlayer.removeListener(audioPlayerListener)
        pages.clear()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater into the Encore-themed context, so every view this fragment inflates
        // takes that theme.
        return layoutInflater.cloneInContext(requireContext().withEncoreThemedContext())
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up changes made on other screens; Q&A and polls load
        // only when the flag is on and the view model grants access.
        viewModel.refreshEpisode()
        if (FeatureFlag.INTERACT_TAB.isEnabled && viewModel.canAccessQAndA()) {
            viewModel.refreshQA()
            viewModel.refreshPoll()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isEditable = arguments?.getBoolean("MY_PROFILE", false) ?: false

        // A missing argument gives episode id 0.
        viewModel.episodeId = arguments?.getInt("EPISODE_ID", 0) ?: 0

        // Both pages are built once per view and reused as view holders for as long as that view
        // exists.
        detailsPage = EpisodeDetailsDetailsPage(viewPager, viewModel)
        communityPage = EpisodeDetailsCommunityPage(viewPager, viewModel)

        // The adapter hands back the prebuilt page objects instead of inflating holders, and
        // binding does nothing because each page fills itself.
        viewPager.adapter = object : RecyclerView.Adapter<EpisodeDetailsPage>() {
            override fun getItemCount(): Int = pages.size

            // Every page is built up front, so its position doubles as its view type.
            override fun getItemViewType(position: Int): Int = position

            // For example, with pages [detailsPage, communityPage], view type 1 returns
            // communityPage.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeDetailsPage = pages[viewType]

            override fun onBindViewHolder(holder: EpisodeDetailsPage, position: Int) = Unit
        }
        // Titles come from each page's getTitleRes, so the tabs follow the order of pages.
        TabLayoutMediator(binding.episodeDetailsTabLayout, viewPager) { tab, position ->
            tab.setText(pages[position].getTitleRes())
        }.attach()

        binding.episodeDetailsTabLayout.setSelectedTabIndicatorColor(Color.WHITE)
        // Every callback is empty, so selecting tabs has no effect beyond the mediator's own
        // paging.
        binding.episodeDetailsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        observeNonNull(viewModel.episodeLiveData) { episode ->
            episode
                ?.let { episodeLD ->
                    isLoaded = true
                    // Only the owner gets the overflow menu (edit, delete, revert, unpublish).
                    binding.episodeDetailsOverflowButton.isVisible = isMyProfile
                    headerBinding.apply {
                        // The flair marks the owner's music-and-talk episodes (those containing music).
                        episodeDetailsHeaderFlair.isVisible = isMyProfile && episodeLD.containsMusic()
                        episodeDetailsHeaderCoverImage.isClickable = isMyProfile
                        episodeDetailsHeaderCoverImage.isFocusable = isMyProfile
                    }
                    detailsPage.loadDetails(episodeLD)
                    // The listener is set again on every episode update; it sends poll edits back
                    // through the view model.
                    communityPage.setOnPollUpdatedListener(onPollUpdatedListener)
                }
        }

        observeNonNull(viewModel.pageList) { list ->
            pages.clear()
            // Any page that is not Community maps to detailsPage, so a list holding several
            // non-Community entries shows the same page object more than once.
            if (list != null) pages += list.map { if (it is EpisodeDetailsViewModel.Page.Community) communityPage else detailsPage }
            // The pager and its tab strip (the mediator follows the adapter) show the new pages.
            viewPager.adapter?.notifyDataSetChanged()
            // The default tab is applied once, when there is more than one page to choose from.
            if (pages.size > 1 && !wasInjected) {
                wasInjected = true
                // Jumps without animation to the tab's position; for example, a defaultTab whose
                // position is 1 opens straight on the second page.
                viewPager.setCurrentItem(defaultTab.position, false)
            }
        }

        // The progress bar is visible only while the state is LOADING.
        observeEvents(viewModel.loadingState) { state ->
            binding.episodeDetailsProgressBar.isVisible = state == LoadingState.LOADING
        }

        // The offline layout shows for a GenericNetworkError event, and any other event hides it.
        observeEvents(viewModel.episodeListController.events) { event ->
            binding.episodeDetailsOfflineLayout.isVisible = event is EpisodeListController.Event.GenericNetworkError
        }

        val navigationEventObserver = NavigationEventObserver(this)
        // Null navigation events are skipped; the others go to a single NavigationEventObserver
        // bound to this fragment.
        observeEvents(viewModel.navigationEvents) { navEvent -> navEvent?.let(navigationEventObserver) }

        observeNonNull(viewModel.combinedQAPollState) { state ->
            communityPage.updatePollController(state)
        }

        // Added here and removed in onDestroyView and onDestroy, so callbacks are not sent to a
        // view that has been torn down.
        AudioStationPlayer.addListener(audioPlayerListener)
        // The mini player appears only when "SHOW_MP" is explicitly true.
        binding.minimizedPlayer.isVisible = arguments?.getBoolean("SHOW_MP") == true
        binding.episodeDetailsOverflowButton.setOnClickListener { onOverflowButtonClick(this) }

        /*__________ANALYTICS___________*/
        if (isMyProfile) {
            // The owner's view and a visitor's view are logged under different screen names with
            // the same episode id map.
            val map = linkedMapOf("episode_id" to episodeId.toString())
            Analytics.logScreen("own_episode", map)
        } else {
            val map = linkedMapOf("episode_id" to episodeId.toString())
            Analytics.logScreen("other_episode", map)
        }

        // Manually handle insets.
        binding.episodeDetailsContainer.setOnApplyWindowInsetsListener { container, insets ->
            container.setPadding(container.paddingLeft, insets.systemWindowInsetTop, container.paddingRight, container.paddingBottom)
            insets
        }

        binding.episodeDetailsAppBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
        headerBinding.episodeDetailsHeaderCoverImage.setOnClickListener { onEpisodeImageClick(this) }

        viewModel.getDefaultQASettings()
    }

    /**
     * Fades the cover as the app bar collapses. verticalOffset runs from 0 down to minus the
     * scroll range, so with a range of 400 an offset of -100 gives alpha 0.75, and fully collapsed
     * gives 0.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val scrollRange = appBarLayout.totalScrollRange
        // Guards the division when the app bar cannot scroll.
        if (scrollRange > 0) {
            headerBinding.episodeDetailsHeaderCoverImage.alpha = 1f + verticalOffset.toFloat() / scrollRange
        }
    }

    /**
     * Wraps a single poll in a one-element list; a null poll is passed on as null.
     */
    internal val onPollUpdatedListener =
        { poll: Poll? -> viewModel.updatePolls(poll?.let { listOf(it) }) }

    /**
     * Only start, pause and finish change the details list; those three redraw its adapter so play
     * state indicators stay current, and every other callback is ignored.
     */
    private val audioPlayerListener = object : AudioPlayerListener {
        override fun onAudioFinishedPlaying(episode: Episode, audio: Audio, audioIndex: Int, audioCount: Int) {
            detailsPage.adapter.notifyDataSetChanged()
        }

        override fun onAudioPaused(episode: Episode, audio: Audio, audioIndex: Int, position: Int, duration: Int) {
            detailsPage.adapter.notifyDataSetChanged()
        }

        override fun onAudioStartedPlaying(episode: Episode, audio: Audio, audioIndex: Int, position: Int, duration: Int) {
            detailsPage.adapter.notifyDataSetChanged()
        }

        override fun onAudioWillPlay(episode: Episode, audio: Audio, audioIndex: Int, audioCount: Int) = Unit
        override fun onPlayBackModeChanged() = Unit
        override fun onLoadingStationToPlay(stationIndex: Int, stationId: String?, stationName: String?) = Unit
        override fun onLoadingStationError(errorCode: Int) = Unit
        override fun onStationAutoDismissed(episode: Episode) = Unit
        override fun onReactionCountChanged(count: Int) = Unit
        override fun onStartedCountdown(seconds: Int) = Unit
        override fun onStationCompleted(previousEpisode: Episode, episode: Episode?) = Unit
        override fun onSessionEnd() = Unit
        override fun onStationWillPlay(episode: Episode, stationIndex: Int) = Unit
        override fun onStoppedCountdown() = Unit
    }

    /**
     * Does nothing until an episode is loaded. A scheduled episode builds a publish intent from
     * the episode object, while any other episode builds an intent from its id alone; a null
     * intent launches nothing.
     */
    fun launchPublishEpisode(alertEpisodeScheduled: Boolean) {
        episode?.let { currentEpisode ->
            val intent = when (alertEpisodeScheduled) {
                true -> PublishEpisodeActivity.createPublishIntentForEpisode(requireContext(), parentFragmentManager, currentEpisode, "episode_details")
                else -> PublishEpisodeActivity.createIntent(requireContext(), episodeId)
            }
            intent?.let { publishEpisodeLauncher.launch(it) }
        }
    }

    companion object {
        /**
         * The fragment also counts as the owner's profile when userId matches the stored user id,
         * so callers can pass false for myProfile and still get owner controls.
         */
        fun newInstance(myProfile: Boolean, episodeId: Int, userId: Int?, showMiniPlayer: Boolean, defaultTab: EpisodeDetailsTab) =
            EpisodeDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt("EPISODE_ID", episodeId)
                    // Also treated as the own profile when a non-null userId equals the stored
                    // user id.
                    putBoolean("MY_PROFILE", myProfile || (userId != null && userId == UserPreferences.userId?.toInt()))
                    putBoolean("SHOW_MP", showMiniPlayer)
                    putParcelable("DEFAULT_TAB", defaultTab)
                }
            }

        @JvmStatic
        fun onEpisodeImageClick(episodeDetailsFragment: EpisodeDetailsFragment) = with(episodeDetailsFragment) {
            Analytics.logEvent("episode_detail_episode_image_tapped", mapOf("episode_id" to episodeId.toString()))
            if (showMusicAndTalkDialogIfNeeded) return@with
            if (isMyProfile) (requireActivity() as BaseActivity).showImagePicker(this) { image -> viewModel.updateEpisodeImage(image) }
        }

        @JvmStatic
        fun onOverflowButtonClick(episodeDetailsFragment: EpisodeDetailsFragment) = with(episodeDetailsFragment) {
            Analytics.logEvent("episode_detail_overflow_button_tapped", emptyMap())
            if (isMyProfile) {
                val episodeToEdit = episode!!
                val optionList = arrayListOf(Option.UPDATE_EPISODE_DETAILS, Option.DELETE).also {
                    if (episodeToEdit.isScheduled == true) it.add(it.size - 1, Option.REVERT_TO_DRAFT)
                    if (episodeToEdit.isPublished == true) it.add(it.size - 1, Option.UNPUBLISH)
                }
                // Every option acts on the episode captured when the menu opened, even if the
                // LiveData changes while the dialog is open.
                EpisodeDetailsDialog.newInstance(null, optionList).also { dialog ->
                    dialog.onOptionClick = { option ->
                        when (option) {
                            // UPDATE_EPISODE_DETAILS is handled here because it opens an activity.
                            // Reverting and unpublishing go to the view model.
                            Option.UPDATE_EPISODE_DETAILS -> launchPublishEpisode(episodeToEdit.isScheduled == true)
                            // Deleting asks first; the confirm button runs EpisodeDeleteConfirmListener.
                            Option.DELETE -> AlertDialogFragment.Builder(this).setTitle(R.string.s_delete_episode)
                                .setMessage(R.string.s_delete_episode_message).setPositiveButtonText(R.string.s_delete_episode)
                                .setPositiveButtonColor(R.color.red_dialog_delete).build()
                                .apply { onPositiveClickListener = EpisodeDeleteConfirmListener(this@with, episodeToEdit) }
                                .showDialog(parentFragmentManager)
                            else -> viewModel.onEpisodeOptionSelected(episodeToEdit, option)
                        }
                    }
                }.showDialog(parentFragmentManager)
            }
        }
    }

}
