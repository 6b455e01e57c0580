/*
 * Lists one episode's status, description, audio segments and ad controls in a single RecyclerView
 * page of the episode-details pager. The page builds its Adapter when it is constructed, and
 * passes loadDetails calls to setEpisodeItems, which rebuilds a flat list of Item rows. Each row's
 * ViewType ordinal is the RecyclerView view type, and onCreateViewHolder maps it back to a holder.
 * The holders read the adapter's shared episode field and the view model's isEditable flag and
 * episodeListController, so setEpisodeItems must run before rows exist to bind. An audio segment's
 * menu opens an options dialog whose choices start the transcription screen or a video download
 * dialog.
 */
package anchor.view.episodes.details.pages

import anchor.BaseActivity
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.EpisodeAudio
import anchor.api.model.StationMetadata
import anchor.api.model.hasAdsDeliveredBySAI
import anchor.view.EpisodeListItemAnimator
import anchor.view.dialogs.VideoDownloadDialog
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.episodes.AudioSegmentOptionsDialog
import anchor.view.episodes.EpisodeDetailsViewModel
import anchor.view.episodes.viewholders.AdCuePointsViewHolder
import anchor.view.episodes.viewholders.AudioSegmentHeaderViewHolder
import anchor.view.episodes.viewholders.EpisodeAudioSegmentViewController
import anchor.view.episodes.viewholders.EpisodeStatusViewHolder
import anchor.view.sponsorships.EpisodeDetailsAdSlotCellView
import anchor.view.sponsorships.EpisodeListController
import anchor.view.transcription.TranscriptionActivity
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.widget.AddSponsoredSegmentListItem
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import anchor.persistence.UserStore
import fm.anchor.android.databinding.AddSponsoredSegmentListItemBinding
import fm.anchor.android.databinding.EpisodeDetailsAboutContentBinding
import fm.anchor.android.databinding.EpisodeDetailsDetailsPageBinding
import fm.anchor.android.databinding.EpisodeDetailsHeaderBinding
import fm.anchor.android.databinding.EpisodeDetailsStatusHeaderBinding
import fm.anchor.android.databinding.EpisodeSegmentRowBinding
import anchor.extensions.addDivider
import e.findActivity
import fm.anchor.android.R
import anchor.util.analytics.Analytics
import common.toDisplayText
import q.toStyledText
import anchor.extensions.viewBinding
import io.realm.kotlin.where
import util.dpToPx

/**
 * The page's layout is inflated through pager.viewBinding and handed to the EpisodeDetailsPage
 * base, which exposes it as binding.
 */
class EpisodeDetailsDetailsPage(pager: ViewPager2, viewModel: EpisodeDetailsViewModel) : EpisodeDetailsPage(pager.viewBinding(EpisodeDetailsDetailsPageBinding::inflate, false)) {

    /**
     * Assigned once in init, which is why it can be a val without an initializer.
     */
    val adapter: EpisodeDetailsDetailsPage.Adapter
    override fun getTitleRes(): Int = R.string.details

    override fun getTitle(): String = "episode_details"

    /**
     * Inside with, the receiver is the RecyclerView, so plain adapter names the RecyclerView's
     * property and the qualified name names this page's field; the field must be set first so the
     * view gets the same instance.
     */
    init {
        with((binding as EpisodeDetailsDetailsPageBinding).episodeDetailsDetailsRecyclerView) {
            this@EpisodeDetailsDetailsPage.adapter = Adapter(context, viewModel)
            this.adapter = this@EpisodeDetailsDetailsPage.adapter
            itemAnimator = EpisodeListItemAnimator()
            // The divider thickness is 1dp converted to pixels for the device density, drawn in
            // the lightGray color.
            addDivider(dpToPx(context, 1).toInt(), ContextCompat.getColor(context, R.color.lightGray), 1)
        }
    }

    /**
     * Left empty because rows arrive through loadDetails rather than through bind.
     */
    override fun bind() {

    }

    /** Shows [episode]'s status, description, audio segments and ad section. */
    fun loadDetails(episode: Episode) = adapter.setEpisodeItems(episode)

    @Suppress("MemberVisibilityCanBePrivate")
    class Adapter(private val context: Context, private val viewModel: EpisodeDetailsViewModel) : BaseRecyclerViewAdapter() {

        // Null until setEpisodeItems runs; the view holders and hasMusicEpisode read this field,
        // not a per-item copy.
        var episode: Episode? = null
        // Cleared and refilled as a whole on every setEpisodeItems call.
        override val items = ArrayList<Item>()

        // Plain Item instances stand for rows that need no data of their own: STATUS_HEADER,
        // ABOUT_CONTENT and AUDIO_SEGMENT_HEADER.
        open class Item(val viewType: ViewType)

        // Each constant's ordinal is the integer view type the RecyclerView sees, so
        // getItemViewType and fromOrdinal must stay in step.
        enum class ViewType {
            STATUS_HEADER,
            STATUS_CONTENT,
            ABOUT_CONTENT,
            AUDIO_SEGMENT_HEADER,
            AUDIO_SEGMENT,
            HEADER,
            SPONSORED_SEGMENT,
            ADD_SPONSORED_SEGMENT,
            AD_CUE_POINTS;

            companion object {
                /**
                 * Scans the values linearly; an integer outside 0 to 8 gives null, which
                 * onCreateViewHolder turns into an exception.
                 */
                fun fromOrdinal(value: Int): ViewType? = values().find { it.ordinal == value }
            }
        }

        open class EpisodeAudioItem(val audio: EpisodeAudio, viewType: ViewType = ViewType.AUDIO_SEGMENT, val subtitle: String? = null) : Item(viewType)

        // segmentIndex is the segment's position in the filtered audio list, not its adapter
        // position, which also counts header rows.
        class SponsoredSegmentItem(audio: EpisodeAudio, val segmentIndex: Int) : EpisodeAudioItem(audio, ViewType.SPONSORED_SEGMENT)

        // Added only when the controller reports the EDIT cue-point state, so its state is fixed
        // to EDIT.
        class AdCuePointsItem(episode: Episode) : Item(ViewType.AD_CUE_POINTS) {
            val state = EpisodeListController.AdCuePointsState.EDIT
        }

        // disabled selects the dimmed, non-clickable look in AddSponsoredSegmentViewHolder.
        open class AddSponsoredSegmentItem(val disabled: Boolean) : Item(ViewType.ADD_SPONSORED_SEGMENT)

        open class HeaderItem(@StringRes val textResId: Int) : Item(ViewType.HEADER)

        /** Item showing the status of [episode]. */
        class EpisodeStatusItem(val episode: Episode) : Item(ViewType.STATUS_CONTENT)

        init {
            UserStore.currentUser()?.stations?.firstOrNull()
        }

        /** Rebuilds the rows from [episode]: ads are listed only to the episode's editor. */
        fun setEpisodeItems(episode: Episode) {
            // Stored before any rows are built, because hasMusicEpisode below reads this field
            // rather than the parameter.
            this.episode = episode
            // A null audio collection is treated as an empty one, so the segment section is
            // skipped.
            val episodeAudios = episode.episodeAudios?.toList() ?: ArrayList()
            // Viewers who cannot edit never see ad segments; for example, segments [talk, ad,
            // music] become [talk, music] for them.
            val audioList = if (viewModel.isEditable) episodeAudios else episodeAudios.filter { !it.isAd }
            val rows = mutableListOf<Item>()
            val isOwnEpisode = episode.userId == anchor.service.prefs.UserPreferences.getUserId()?.toInt()
            // The status section appears for the signed-in user's own episode, and then only when
            // it contains music or has a status.
            if (isOwnEpisode && (hasMusicEpisode() || episode.status != null)) {
                rows.add(Item(ViewType.STATUS_HEADER))
                rows += EpisodeStatusItem(episode)
            }
            // Editors always get the about section, even with a blank description; the holder then
            // shows fallback text.
            if (viewModel.isEditable || !episode.displayDescription.isNullOrBlank()) {
                rows += HeaderItem(R.string.about_this_episode)
                rows += Item(ViewType.ABOUT_CONTENT)
            }
            if (audioList.isNotEmpty()) {
                rows += Item(ViewType.AUDIO_SEGMENT_HEADER)
                // The index counts within audioList, so an ad that opens the list gets
                // segmentIndex 0 whatever rows precede it.
                audioList.forEachIndexed { index, episodeAudio ->
                    rows += if (episodeAudio.isAd) SponsoredSegmentItem(episodeAudio, index) else EpisodeAudioItem(episodeAudio)
                }
            }
            when {
                // Ad cue points take precedence: when they are in EDIT state, the
                // add-sponsored-segment button is never added.
                viewModel.episodeListController.getAdCuePointsState(episode) == EpisodeListController.AdCuePointsState.EDIT -> {
                    rows += HeaderItem(R.string.ad_insertion)
                    rows += AdCuePointsItem(episode)
                }
                // For an editable episode without music, the controller's button state picks the
                // row; any other state adds nothing.
                viewModel.isEditable && !hasMusicEpisode() ->
                    when (viewModel.episodeListController.getSponsoredSegmentButtonState(episode)) {
                        EpisodeListController.SponsoredSegmentButtonState.ACTIVATED -> rows += AddSponsoredSegmentItem(false)
                        // DISABLED still shows the row, but dimmed and with an explanation.
                        EpisodeListController.SponsoredSegmentButtonState.DISABLED -> rows += AddSponsoredSegmentItem(true)
                        else -> Unit
                    }
            }
            items.clear()
            items.addAll(rows)
            // A full refresh with no diffing, so every visible row is rebound after each rebuild.
            notifyDataSetChanged()
        }

        // The ordinal is stored as the integer type so onCreateViewHolder can recover the enum.
        override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (ViewType.fromOrdinal(viewType)) {
            ViewType.STATUS_HEADER -> StatusHeaderViewHolder(parent.viewBinding(EpisodeDetailsStatusHeaderBinding::inflate, false))

            ViewType.STATUS_CONTENT -> EpisodeStatusViewHolder(parent, viewModel)

            ViewType.HEADER -> HeaderViewHolder(parent.viewBinding(EpisodeDetailsHeaderBinding::inflate, false))

            ViewType.ABOUT_CONTENT -> AboutContentViewHolder(parent.viewBinding(EpisodeDetailsAboutContentBinding::inflate, false))

            ViewType.AUDIO_SEGMENT_HEADER -> AudioSegmentHeaderViewHolder(parent, viewModel)

            ViewType.AUDIO_SEGMENT -> AudioSegmentViewHolder(parent.viewBinding(EpisodeSegmentRowBinding::inflate, false))

            ViewType.SPONSORED_SEGMENT -> SponsoredSegmentViewHolder(parent)

            ViewType.ADD_SPONSORED_SEGMENT -> AddSponsoredSegmentViewHolder(parent.viewBinding(AddSponsoredSegmentListItemBinding::inflate, false))

            // The non-null assertion holds in practice because AD_CUE_POINTS rows are only created
            // by setEpisodeItems after episode is assigned.
            ViewType.AD_CUE_POINTS -> AdCuePointsViewHolder(parent, episode!!)

            else -> throw Exception("Cannot create ViewHolder of viewType: $viewType")
        }

         // False while no episode has been loaded.
         fun hasMusicEpisode() = episode?.containsMusic() == true

        // Reached only from a segment's menu button, which exists only after setEpisodeItems has
        // set episode, so the assertion below holds there.
        private fun showEditAudioOptions(audio: Audio, episodeAudio: EpisodeAudio) {
            val episode = episode!!
            // Requires the context to belong to a BaseActivity, whose fragment manager shows the sheet.
            val dialog = AudioSegmentOptionsDialog()
            // One untitled section that lists every option the dialog defines.
            dialog.sections = listOf(null to AudioSegmentOptionsDialog.Option.values().toList())
            // The sheet is dismissed before acting, so the activity or download dialog it starts
            // is not shown beneath it.
            dialog.onOptionClick = { option ->
                dialog.dismiss()
                val handler = AudioSegmentDialogOptionClickHandler(audio, episodeAudio, episode)
                when (option) {
                    // Create opens the transcription screen with openTranscription false; edit
                    // passes true.
                    AudioSegmentOptionsDialog.Option.CREATE_VIDEO -> handler.open()

                    AudioSegmentOptionsDialog.Option.EDIT_VIDEO -> handler.open(true)

                    // Sharing logs its own analytics option and skips the transcription screen.
                    AudioSegmentOptionsDialog.Option.SHARE_VIDEO -> run {

                        Analytics.logEvent("episode_detail_audio_overflow_option_tapped", mapOf("option" to "share_video"))

                        val activity = context.findActivity() as BaseActivity
                        // Declared as a new dialog inside the lambda, so it hides the outer
                        // options dialog only within this block.
                        val dialog = VideoDownloadDialog(activity, handler.audio)
                        dialog.showDownloadOptions()
                    }
                }
            }
            dialog.show((context.findActivity() as BaseActivity).supportFragmentManager, "audio_segment_options")
        }

        /** [RecyclerView.ViewHolder] for the "STATUS_HEADER" view type. */
        inner class StatusHeaderViewHolder(binding: EpisodeDetailsStatusHeaderBinding) : BindViewHolder<Item>(binding.root) {

            private val statusIcon = binding.statusIcon

            /**
             * On every bind, editors get the question icon when the current user can activate
             * monetization features and the episode has no music; others never see it.
             */
            override fun bind(position: Int, item: Item) {
                if (viewModel.isEditable) {
                    // With no current user, the safe call yields false and the icon is GONE.
                    val addQuestionIconVisibility = UserStore.currentUser().run {
                        val canActivateMonetizationFeatures = this?.canActivateMonetizationFeatures == true && !hasMusicEpisode()
                        if (canActivateMonetizationFeatures) View.VISIBLE else View.GONE
                    }

                    statusIcon.visibility = addQuestionIconVisibility
                    // The listener is set again on each bind, so a recycled holder always acts on
                    // the current view model.
                    statusIcon.setOnClickListener { onHeaderClick() }
                } else {
                    statusIcon.visibility = View.GONE
                }
            }

            private fun onHeaderClick() {
                // With no question yet, the icon asks for one.
                viewModel.question?.let { viewModel.onManageQuestion(it) }
                    ?: viewModel.navigationEvents.send(EpisodeDetailsViewModel.NavigationEvent.AskQuestionDialog)
            }
        }

        /** [RecyclerView.ViewHolder] for the "HEADER" view type. */
        inner class HeaderViewHolder(binding: EpisodeDetailsHeaderBinding) : BindViewHolder<HeaderItem>(binding.root) {
            private val titleView = binding.episodeDetailsTitle

            override fun bind(position: Int, item: HeaderItem) {
                // getText keeps any styling defined in the string resource.
                titleView.text = context.getText(item.textResId)
            }
        }

        /** [RecyclerView.ViewHolder] for the "ABOUT_CONTENT" view type. */
        inner class AboutContentViewHolder(binding: EpisodeDetailsAboutContentBinding) : BindViewHolder<Item>(binding.root) {
            private val descriptionView = binding.episodeDescription

            /**
             * Shows the episode description, or else a latest-episode-by-user line, or an empty
             * string when neither exists.
             */
            override fun bind(position: Int, item: Item) {
                val user = episode?.user

                with(descriptionView) {

                    // Lets links in the styled description text respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()

                    descriptionView.text = when {
                        // The check trims first, so a description of only spaces falls back to the
                        // user line.
                        episode?.displayDescription.orEmpty().trim().isNotEmpty() -> episode?.displayDescription.toDisplayText().toStyledText()
                        else -> user?.let { this@Adapter.context.getString(R.string.latest_episode_by_user, user.name) } ?: ""
                    }
                }
            }
        }

        /** [RecyclerView.ViewHolder] for the "AUDIO_SEGMENT" view types. */
        inner class AudioSegmentViewHolder(binding: EpisodeSegmentRowBinding) : BindViewHolder<EpisodeAudioItem>(binding.root) {

            private val playButton = binding.playButton
            private val menuButton = binding.menuButton

            /**
             * The controller draws the title, duration text and play button; the only event
             * handled here is the external-ad help icon, which opens the monetization guidelines.
             */
            private val controller = EpisodeAudioSegmentViewController(
                title = binding.audioTitle,
                subtitle = binding.durationText,
                playButton = playButton,
                onEvent = {
                    if (it == EpisodeAudioSegmentViewController.Event.EXTERNAL_AD_HELP_ICON_CLICKED) {
                        viewModel.navigationEvents.send(EpisodeDetailsViewModel.NavigationEvent.MusicAndTalkMonetizationGuidelines)
                    }
                }
            )

            override fun bind(position: Int, item: EpisodeAudioItem) {
                val episodeAudio = item.audio
                val audio = episodeAudio.audio
                // Passing hasMusicEpisode lets the controller render segments differently in music
                // episodes.
                controller.bind(episodeAudio, audio, hasMusicEpisode())

                // Another user's music and talk episode gets no play button
                val isOtherStationMusicAndTalkEpisode = episode?.isOtherUsersMusicAndTalkEpisode == true
                playButton.visibility = if (isOtherStationMusicAndTalkEpisode) View.GONE else View.VISIBLE

                // Reset on every bind so a recycled row plays its current item, not the one it
                // showed before.
                playButton.setOnClickListener { viewModel.onAudioPlayClicked(audio, item) }

                // Don't show menu button for unsupported formats.
                menuButton.visibility = View.GONE
                // Supported means the audio type is "default" and the audio is not flagged
                // isNotAllowedVideos; null audio gives a null type and so counts as unsupported.
                val formatSupported = audio?.type == "default" && audio?.isNotAllowedVideos != true
                // The menu is hidden first and shown only when all conditions hold, so a recycled
                // row never keeps a menu from an earlier item.
                if (viewModel.isEditable && audio != null && formatSupported) {
                    menuButton.visibility = View.VISIBLE
                    menuButton.setOnClickListener { showEditAudioOptions(audio, episodeAudio) }
                }
            }
        }

        // The cell view is built in code from the parent's context rather than inflated from a
        // layout.
        inner class SponsoredSegmentViewHolder(parent: ViewGroup) : BindViewHolder<SponsoredSegmentItem>(EpisodeDetailsAdSlotCellView(parent.context)) {
            private val adSlotCellView = itemView as EpisodeDetailsAdSlotCellView

            override fun bind(position: Int, item: SponsoredSegmentItem) {
                val audio: EpisodeAudio = item.audio
                if (!audio.isValid) return

                // The station comes from stored preferences, not from the episode, and the
                // metadata is fetched with a synchronous Realm query during bind.
                val stationId = anchor.service.prefs.UserPreferences.currentStationId()
                val stationMetadata = viewModel.episodeListController.stationStore.realm.where<StationMetadata>().equalTo("stationId", stationId).findFirst()

                val hasAdsDeliveredBySAI = stationMetadata != null && stationMetadata.hasAdsDeliveredBySAI()
                // Only the ad at index 0 of the audio list is flagged; for example, with SAI ads
                // the ad at index 0 gets true and one at index 2 gets false.
                val isFirstSegmentWithSai = hasAdsDeliveredBySAI && item.segmentIndex == 0

                // The trailing lambda is the cell's callback; it shows a cold-start preroll
                // warning whose OK button only dismisses it.
                adSlotCellView.bind(audio, hasMusicEpisode(), isFirstSegmentWithSai) {
                    AlertDialogFragment.Builder(context).apply {
                        setTitle(context.getString(R.string.cold_start_preroll_warning_dialog_title))
                        setMessage(context.getString(R.string.cold_start_preroll_warning_dialog_body))
                        setPositiveButtonText(context.getString(R.string.s_ok))
                    }.build().also { fragment ->
                        fragment.setOnPositiveClickListener { it.dismiss() }
                        fragment.showDialog((context.findActivity() as BaseActivity).supportFragmentManager)
                    }
                }
                // Segment menus for sponsored cells are always hidden on this page.
                adSlotCellView.binding.menuButton.visibility = View.GONE
            }
        }

        inner class AddSponsoredSegmentViewHolder(private val binding: AddSponsoredSegmentListItemBinding) : BindViewHolder<AddSponsoredSegmentItem>(binding.root) {
            override fun bind(position: Int, item: AddSponsoredSegmentItem) {
                with(binding) {
                    with(itemView as AddSponsoredSegmentListItem) {
                        // First-time state applies when the loaded episode has no sponsored
                        // segment; with no episode loaded it stays false.
                        firstTimeState = episode?.hasSponsoredSegment() == false
                        loading = viewModel.episodeListController.isAddingSponsoredSegment
                        setOnAddSponsoredSegmentClickListener {
                            // Adds the segment to the view model's episode, not to the adapter's
                            // episode field.
                            viewModel.episodeListController.addSponsoredSegment(viewModel.episode)
                        }
                    }
                    // The disabled look shows the explanation text and makes the button
                    // unclickable at half opacity.
                    if (item.disabled) {
                        disableAddSponsoredSegmentDisableTextView.visibility = View.VISIBLE
                        button.isEnabled = false
                        button.alpha = 0.5f
                        disableAddSponsoredSegmentDisableTextView.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
                    } else {
                        // The enabled branch restores visibility, enablement and full opacity,
                        // because a recycled holder may have been disabled before.
                        disableAddSponsoredSegmentDisableTextView.visibility = View.GONE
                        button.isEnabled = true
                        button.alpha = 1.0f
                    }
                }
            }
        }

        // Holds the audio chosen in the options dialog and starts the screens its options lead to.
        inner class AudioSegmentDialogOptionClickHandler(
            val audio: Audio, episodeAudio: EpisodeAudio, episode: Episode
        ) {

            fun open(openTranscription: Boolean = false) {

                // Logged as create_video whether reached from the create option or the edit
                // option.
                Analytics.logEvent("episode_detail_audio_overflow_option_tapped", mapOf("option" to "create_video"))

                TranscriptionActivity.startWithDefaults(
                    context = context, audio = audio, openTranscription = openTranscription
                )
            }
        }
    }
}
