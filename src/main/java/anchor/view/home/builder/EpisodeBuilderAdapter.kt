/*
 * Shows an episode being built as a draggable list of rows and routes the row clicks onward.
 * setEpisodeData stores the episode, the user and audio lookup maps and the pending upload jobs,
 * then rebuildItems turns them into typed Item rows: preview controls, audio or ad segments,
 * upload jobs, and one trailing row for adding a sponsored segment or editing ad cue points. Each
 * Item's ViewType ordinal serves as the view type, and onCreateViewHolder picks a holder from it;
 * every holder's bind reads the shared maps, getEpisode() and listController. Clicks either call
 * listController directly or are published as Event values on events. The adapter registers itself
 * with AudioStationPlayer when constructed and redraws every row on play, pause and finish, so
 * release() is needed to unregister it.
 */
package anchor.view.home.builder

import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.EpisodeAudio
import anchor.api.model.UploadJob
import anchor.api.model.hasAdsDeliveredBySAI
import anchor.api.model.hostreadads.HostReadAdLifecycleState
import anchor.api.model.user.User
import anchor.service.AudioPlayerListener
import anchor.service.AudioStationPlayer
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.episodes.viewholders.EpisodeAudioSegmentViewController
import anchor.view.sponsorships.EpisodeBuilderAdSlotView
import anchor.view.sponsorships.EpisodeListController
import anchor.widget.AddSponsoredSegmentListItem
import anchor.widget.AnchorTextView
import anchor.widget.PlayButton
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.spotify.encoremobile.component.buttons.EncoreButton
import com.spotify.encoremobile.component.buttons.EncoreProgressIndicatorButton
import com.spotify.encoremobile.component.textview.EncoreTextView
import com.woxthebox.draglistview.DragItemAdapter
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import fm.anchor.android.databinding.AddSponsoredSegmentBinding
import fm.anchor.android.databinding.EditAdCuePointsCellBinding
import fm.anchor.android.databinding.PreviewControlsCellBinding
import fm.anchor.android.databinding.TrackRowCardBinding
import fm.anchor.android.R
import extensions.resolveAttrResourceId
import util.Logger

/**
 * context supplies strings, drawables and colours, and also creates the ad slot views;
 * listController answers state questions (ad cue point mode, button state, loading) and receives
 * most row clicks.
 */
class EpisodeBuilderAdapter(
    var context: Context,
    val fragmentManager: FragmentManager?,
    val listController: EpisodeListController
) : DragItemAdapter<EpisodeBuilderAdapter.Item, EpisodeBuilderAdapter.ViewHolder>(), AudioPlayerListener {

    /**
     * Click events that are published on events instead of being sent to listController; the two
     * audio-carrying events hold the Audio the row was bound with.
     */
    sealed class Event {
        object PreviewEpisodeClicked : Event()
        object ViewEpisodeDetailsClicked : Event()
        class RetryFailedToProcessAudioClicked(val audio: Audio) : Event()
        object MonetizationGuidelinesClicked : Event()
        class MarkAudioAsAdClicked(val audio: Audio) : Event()
        class UnmarkAudioAsAdClicked(val audio: Audio) : Event()
    }

    /**
     * Raw episode as last set; rows read it only through getEpisode(), so an invalid episode
     * behaves like none.
     */
    var currentEpisode: Episode? = null
    val events = LifecycleAwareObservable<Event>()

    /**
     * Lookup tables by id, replaced wholesale by setEpisodeData; an id missing from audiosById
     * hides that audio row and counts the segment as not an ad.
     */
    var usersById: Map<Int, User> = LinkedHashMap()
    var audiosById: Map<Int, Audio> = LinkedHashMap()
    var uploadJobs: List<UploadJob> = emptyList()

    /**
     * Null both when no episode is set and when the set one fails isValid(); everything that
     * derives rows or counts from the episode goes through here.
     */
    fun getEpisode(): Episode? {
        return currentEpisode?.takeIf { it.isValid() }
    }

    /** Returns whether the adCuePoints are in edit mode. */
    fun isEditingAdCuePoints(): Boolean {
        val episode = getEpisode()
        // The episode may be null here; the controller decides what that means for the mode.
        return listController.getAdCuePointsState(episode) == EpisodeListController.AdCuePointsState.EDIT
    }

    /**
     * False when there is no valid episode; the result is passed to segment rows and becomes the
     * guidelines button's visibility on the add row.
     */
    fun hasMusic(): Boolean = getEpisode()?.containsMusic() == true

    /** The episode's audio and ad segments in the list's current (possibly dragged) order. */
    val audioSegments: List<EpisodeAudio>
        get() = itemList.mapNotNull {
            // Preview, upload and trailing rows map to null and are dropped, so only the episode's
            // own segments come back.
            when (it) {
                is Item.AudioSegment -> it.episodeAudio
                is Item.SponsoredSegment -> it.episodeAudio
                else -> null
            }
        }

    /** Shows [episode] (its users and audios from [episodesList]) and the pending [uploads]. */
    fun setEpisodeData(episode: Episode?, episodesList: anchor.api.model.episodes.EpisodesList?, uploads: List<UploadJob>?) {
        currentEpisode = episode
        // A null episodesList leaves both maps empty, so every audio segment row then hides its
        // card.
        usersById = episodesList?.userMap ?: LinkedHashMap()
        audiosById = episodesList?.audioMap ?: LinkedHashMap()
        uploadJobs = uploads ?: emptyList()
        // Callers only need this one call; it replaces all state and redraws the whole list.
        rebuildItems()
    }

    /** Only the episode's segments can be dragged (and dropped). */
    fun canDragItemAtPosition(position: Int): Boolean =
        itemList.getOrNull(position).let { it is Item.AudioSegment || it is Item.SponsoredSegment }

    /** Stops following the player; the adapter is done with. */
    fun release() = AudioStationPlayer.removeListener(this)

    /**
     * Registration happens here, which is why release() must be called; starting empty keeps
     * getItemCount at 0 until the first rebuildItems.
     */
    init {
        AudioStationPlayer.addListener(this)
        itemList = emptyList()
    }

    /**
     * An item's type alone decides which view holder and layout show it; the subclasses carry only
     * what their holder reads.
     */
    abstract class Item(val type: ViewType) {

        // Preview Controls
        class PreviewControls : Item(ViewType.PREVIEW_CONTROLS)

        // Audio segment that is not an ad
        open class AudioSegment(val episodeAudio: EpisodeAudio) : Item(ViewType.AUDIO_SEGMENT)

        // Ad segment, with its position in the episode
        class SponsoredSegment(val episodeAudio: EpisodeAudio, val position: Int) : Item(ViewType.SPONSORED_SEGMENT)

        // Upload Job Segments
        class UploadSegment(val uploadJob: UploadJob) : Item(ViewType.UPLOAD_SEGMENT)

        // Row for adding a sponsored segment
        class AddSponsoredSegment(val visible: Boolean, val disabled: Boolean) : Item(ViewType.ADD_SPONSORED_SEGMENT)

        // Edit Ad Cue Points
        class EditAdCuePoints : Item(ViewType.EDIT_AD_CUE_POINTS)
    }

    /**
     * Ordinals double as the integer view types, so both getItemViewType and onCreateViewHolder
     * must keep going through ordinal.
     */
    enum class ViewType {
        PREVIEW_CONTROLS,
        AUDIO_SEGMENT,
        SPONSORED_SEGMENT,
        UPLOAD_SEGMENT,
        ADD_SPONSORED_SEGMENT,
        EDIT_AD_CUE_POINTS;

        companion object {
            /**
             * Returns null for an integer that is no ordinal, which onCreateViewHolder turns into
             * an exception.
             */
            fun fromOrdinal(ordinal: Int): ViewType? = values().firstOrNull { it.ordinal == ordinal }
        }
    }

    /** Rebuilds the list of items. Position is included to distinguish the first sponsored segment. */
    fun rebuildItems() {
        // False only when a valid episode can add a sponsored segment and the host-read ad state
        // is ELIGIBLE_TO_ACTIVATE; in that case no add row is built. If either condition fails,
        // the add row may still appear, depending on the button state below.
        val showMarkAsAdButton = !(getEpisode()?.canAddSponsoredSegment() == true &&
            listController.getHostReadAdLifecycleState() == HostReadAdLifecycleState.ELIGIBLE_TO_ACTIVATE)

        val items = mutableListOf<Item>()

        // If there are Episode Audios or upload jobs, add the preview controls.
        val episodeAudios = getEpisode()?.episodeAudios
        // Preview controls appear as soon as there is at least one episode audio or one upload
        // job.
        if ((episodeAudios?.isNotEmpty() == true) || uploadJobs.isNotEmpty()) {
            items.add(Item.PreviewControls())
        }

        // Add Episode Audios to item list.
        getEpisode()?.episodeAudios?.forEachIndexed { index, audio ->
            val isCall = !audio.isAd && audiosById[audio.audioId]?.isAd() != true
            if (isCall) {
                items.add(Item.AudioSegment(audio))
            } else {
                items.add(Item.SponsoredSegment(audio, index))
            }
        }

        // Add upload jobs to item list.
        uploadJobs.forEach { uploadJob ->
            items.add(Item.UploadSegment(uploadJob))
        }

        // Add final item depending on whether we're editing ad cue points.
        if (isEditingAdCuePoints()) {
            // Cue point editing wins over the add row; at most one trailing row is ever added.
            items.add(Item.EditAdCuePoints())
        } else if (showMarkAsAdButton) {
            // The first button state adds an enabled row, the second a disabled one.
            when (listController.getSponsoredSegmentButtonState(getEpisode()).ordinal) {
                0 -> {
                    // hasMusic() becomes the row's visible flag, which only controls the
                    // guidelines button.
                    items.add(Item.AddSponsoredSegment(hasMusic(), disabled = false))
                }
                1 -> {
                    items.add(Item.AddSponsoredSegment(hasMusic(), disabled = true))
                }
                else -> {
                    // Do not add AddSponsoredSegment item.
                }
            }
        }

        // Replacing the whole list and calling notifyDataSetChanged redraws every row, since no
        // finer change notifications are sent.
        itemList = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mItemList.size

    override fun getUniqueItemId(position: Int): Long {
        // Item classes don't override hashCode, so ids come from object identity and change each
        // time rebuildItems creates new items.
        return mItemList[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Must match the ordinal decoding in onCreateViewHolder.
        return mItemList[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (ViewType.fromOrdinal(viewType)) {
            ViewType.PREVIEW_CONTROLS ->
                PreviewControlsViewHolder(parent.viewBinding(PreviewControlsCellBinding::inflate))
            ViewType.AUDIO_SEGMENT ->
                AudioSegmentViewHolder(parent.viewBinding(TrackRowCardBinding::inflate))
            ViewType.UPLOAD_SEGMENT ->
                UploadSegmentViewHolder(parent.viewBinding(TrackRowCardBinding::inflate))
            // This holder builds its own ad slot view from the adapter's context instead of
            // inflating into parent.
            ViewType.SPONSORED_SEGMENT ->
                SponsoredSegmentViewHolder()
            ViewType.ADD_SPONSORED_SEGMENT ->
                AddSponsoredSegmentViewHolder(parent.viewBinding(AddSponsoredSegmentBinding::inflate))
            ViewType.EDIT_AD_CUE_POINTS ->
                EditAdCuePointsViewHolder(parent.viewBinding(EditAdCuePointsCellBinding::inflate))
            // Reached only for an integer that matches no ViewType ordinal.
            null -> throw Exception("Cannot create ViewHolder of viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base adapter does its own binding first; the row content is bound afterwards.
        super.onBindViewHolder(holder, position)
        mItemList[position].let { holder.bind(it) }
    }

    /**
     * Common base so onBindViewHolder can call bind on any row; bind receives the Item at the
     * bound position, and each subclass casts it to its own kind.
     */
    abstract class ViewHolder : DragItemAdapter.ViewHolder {
        constructor(parent: ViewGroup, isClickable: Boolean) :
                super(parent, R.id.card, isClickable)
        constructor() :
                super(null, 0, false)

        abstract fun bind(item: Item)
    }

    open inner class PreviewControlsViewHolder(binding: PreviewControlsCellBinding) : ViewHolder(binding.root, false) {
        val previewButton: EncoreButton = binding.previewControlsCellPreviewButton
        val detailsButton: EncoreButton = binding.previewControlsCellDetailsButton

        /**
         * Ignores the item; the row only forwards its two clicks as events.
         */
        final override fun bind(item: Item) {
            previewButton.setOnClickListener { events.updateValue(Event.PreviewEpisodeClicked) }
            detailsButton.setOnClickListener { events.updateValue(Event.ViewEpisodeDetailsClicked) }
        }
    }

    open inner class EditAdCuePointsViewHolder(binding: EditAdCuePointsCellBinding) : ViewHolder(binding.root, true) {
        val text: AnchorTextView = binding.editAdCuePointsText
        val button: LinearLayout = binding.editAdCuePointsButton

        final override fun bind(item: Item) {
            // Sums adCount over all cue points, with null counts as 0: counts [2, null, 1] give 3,
            // and no episode gives 0.
            val adCount = getEpisode()?.adCuePoints?.sumOf { it.adCount ?: 0 } ?: 0
            text.text = context.resources.getString(R.string.ad_insertion_edit_ads_button, adCount)
            button.setOnClickListener { listController.onEditAdCuePointsClick() }
        }
    }

    open inner class AudioSegmentViewHolder(
        val binding: TrackRowCardBinding
    ) : ViewHolder(binding.root, true) {
        val processingProgress: CircularProgressIndicator = binding.processingProgress
        val title: EncoreTextView = binding.audioTitle
        val subtitle: EncoreTextView = binding.audioSubtitle
        val playButton: PlayButton = binding.playButton
        val retryButton: EncoreButton = binding.retryButton
        val menuButton: EncoreButton = binding.menuButton
        val typeImage: ImageView = binding.typeImage

        val episodeAudioSegmentViewController: EpisodeAudioSegmentViewController =
            EpisodeAudioSegmentViewController(title, subtitle, playButton, EpisodeAudioSegmentEventHandler(this@EpisodeBuilderAdapter))

        /**
         * Replaced entirely by UploadSegmentViewHolder, which shares this layout.
         */
        override fun bind(item: Item) {
            val episodeAudio = (item as Item.AudioSegment).episodeAudio
            // Audio is null when the segment is invalid, has no audioId, or its id is absent from
            // audiosById; the card is then hidden and nothing else is bound.
            val audio = if (episodeAudio.isValid()) {
                episodeAudio.audioId?.let { audiosById[it] }
            } else null

            if (audio == null) {
                binding.card.visibility = View.GONE
                return
            } else {
                binding.card.visibility = View.VISIBLE
            }

            // Null or "finished" means playable, "started" or "waiting" means processing, and any
            // other status string is shown as failed with a retry button.
            when (audio.audioTransformationStatus) {
                null, "finished" -> {
                    bindDetails(audio, episodeAudio)
                    processingProgress.visibility = View.GONE
                    playButton.visibility = View.VISIBLE
                    menuButton.visibility = View.VISIBLE
                    retryButton.visibility = View.GONE
                    playButton.setOnClickListener { listController.onPlayAudioClick(audio) }
                }
                "started", "waiting" -> {
                    bindDetails(audio, episodeAudio)
                    processingProgress.visibility = View.VISIBLE
                    playButton.visibility = View.GONE
                    // INVISIBLE keeps the menu button's space so the row doesn't shift while
                    // processing.
                    menuButton.visibility = View.INVISIBLE
                    retryButton.visibility = View.GONE
                    subtitle.visibility = View.VISIBLE
                    // Set after bindDetails so the processing text replaces whatever subtitle the
                    // controller wrote.
                    subtitle.setText(R.string.processing)
                }
                else -> {
                    bindDetails(audio, episodeAudio)
                    processingProgress.visibility = View.GONE
                    playButton.visibility = View.GONE
                    menuButton.visibility = View.GONE
                    retryButton.visibility = View.VISIBLE
                    subtitle.visibility = View.VISIBLE
                    // As above, overrides the subtitle bindDetails set.
                    subtitle.setText(R.string.failed_to_process_retry)
                    retryButton.setOnClickListener {
                        events.updateValue(Event.RetryFailedToProcessAudioClicked(audio))
                    }
                }
            }
        }

        /**
         * Shared by all three status branches; the branches afterwards adjust visibility and may
         * overwrite the subtitle.
         */
        fun bindDetails(audio: Audio, episodeAudio: EpisodeAudio) {
            episodeAudioSegmentViewController.bind(episodeAudio, audio, hasMusic())
            typeImage.setBackground(context.getDrawable(R.drawable.encore_icon_playlist_16))
            // The icon shows only for audio whose transformation source type is "backgroundTrack".
            typeImage.visibility = audio.audioTransformationSourceType.let {
                if (it == "backgroundTrack") View.VISIBLE else View.GONE
            }
            subtitle.visibility = View.VISIBLE
            // For "callin" audio the subtitle becomes the user's first station name, else the
            // user's name; if both are missing or blank the subtitle is left as the controller set
            // it.
            if (audio.type == "callin") {
                val user = usersById[audio.userId]
                val userName = user?.stations?.firstOrNull()?.name ?: user?.name
                userName?.takeIf { !it.isBlank() }?.let { subtitle.text = it }
            }
            menuButton.setOnClickListener { listController.onAudioSegmentMenuClick(audio, episodeAudio) }
        }
    }

    inner class UploadSegmentViewHolder(binding: TrackRowCardBinding) : AudioSegmentViewHolder(binding) {

        /**
         * Progress, play and retry start hidden on every bind, so a recycled upload row doesn't
         * keep a previous job's retry button or spinner.
         */
        override fun bind(item: Item) {
            val uploadJob = (item as Item.UploadSegment).uploadJob

            processingProgress.visibility = View.GONE
            playButton.visibility = View.GONE
            retryButton.visibility = View.GONE
            typeImage.visibility = View.VISIBLE

            typeImage.setBackground(context.getDrawable(R.drawable.encore_icon_device_mobile_16))

            // A blank or missing caption falls back to the job's formatted creation time.
            val caption = uploadJob.caption?.trim()
            title.text = caption
            if (title.text.isNullOrBlank()) {
                title.text = Logger.formatTime(uploadJob.createdTime)
            }

            // 0: uploading, 1: upload failed
            when (uploadJob.uploadStatus) {
                0 -> {
                    processingProgress.visibility = View.VISIBLE
                    // The uploading string is formatted with the job's uploadProgress; statuses
                    // other than 0 and 1 leave the subtitle unchanged.
                    subtitle.text = context.resources.getString(R.string.uploading, uploadJob.uploadProgress)
                }
                1 -> {
                    subtitle.setText(R.string.not_uploaded_retry)
                    retryButton.visibility = View.VISIBLE
                    // Retrying an upload goes to the controller, not through events.
                    retryButton.setOnClickListener { listController.onRetryUploadSegmentClick(uploadJob) }
                }
            }

            menuButton.setOnClickListener { listController.onLocalAudioClick(uploadJob) }
        }
    }

    inner class SponsoredSegmentViewHolder(
        view: EpisodeBuilderAdSlotView = EpisodeBuilderAdSlotView(context)
    ) : ViewHolder(view, true) {
        /**
         * Same view as itemView, kept with its concrete type for updateAdState and its binding.
         */
        val adSlotView: EpisodeBuilderAdSlotView = view

        override fun bind(item: Item) {
            item as Item.SponsoredSegment
            val episodeAudio = item.episodeAudio
            // An invalid segment returns before anything is bound.
            if (!episodeAudio.isValid()) return

            val stationId = listController.session.stationId()
            val metadata = listController.stationStore.getStationMetadata(stationId)
            // True only when station metadata reports ads delivered by SAI and this ad is the
            // first episode audio: for [ad, call] the ad at position 0 qualifies, but for [call,
            // ad] it does not.
            val isFirstTimeLayout =
                metadata?.hasAdsDeliveredBySAI() == true && item.position == 0

            adSlotView.updateAdState(episodeAudio, hasMusic(), isFirstTimeLayout, SponsoredSegmentWarningAction(this@EpisodeBuilderAdapter))
            adSlotView.binding.adSlotButton.setOnClickListener {
                listController.onSponsoredSegmentClick(episodeAudio)
            }
            // Logged on every bind, including the full redraws triggered by player callbacks, so
            // one row can log several times.
            Analytics.logEvent(
                "ad_slot_seen",
                mapOf(
                    Pair("source_view", "episode_builder"),
                    Pair("is_first_time_layout", isFirstTimeLayout.toString()),
                    Pair("is_enabled", "true")
                )
            )
        }
    }

    inner class AddSponsoredSegmentViewHolder(binding: AddSponsoredSegmentBinding) : ViewHolder(binding.root, true) {
        val guidelinesButton: EncoreButton = binding.addSponsoredSegmentMonetizationGuidelinesTextView
        val disableText: EncoreTextView = binding.disableAddSponsoredSegmentDisableTextView
        val addButton: EncoreProgressIndicatorButton = binding.addSponsoredSegmentButton

        override fun bind(item: Item) {
            item as Item.AddSponsoredSegment
            // Requires the inflated root of this layout to be an AddSponsoredSegmentListItem.
            val button = itemView as AddSponsoredSegmentListItem
            // True only for a valid episode without a sponsored segment; no episode gives false.
            button.firstTimeState = getEpisode()?.hasSponsoredSegment()?.not() ?: false
            // Mirrors the controller's in-progress flag, so the row must be rebound (e.g. through
            // rebuildItems) to show a change.
            button.loading = listController.isAddingSponsoredSegment
            guidelinesButton.visibility = if (item.visible) View.VISIBLE else View.GONE
            button.setOnAddSponsoredSegmentClickListener(AddSponsoredSegmentClick(this@EpisodeBuilderAdapter))
            guidelinesButton.setOnClickListener { events.updateValue(Event.MonetizationGuidelinesClicked) }

            // Set disabled states.
            if (item.disabled) {
                disableText.visibility = View.VISIBLE
                guidelinesButton.isEnabled = false
                addButton.isEnabled = false
                // The subdued text colour is applied only here; the enabled branch hides this text
                // instead.
                disableText.setTextColor(ContextCompat.getColor(context, context.resolveAttrResourceId(R.attr.baseTextSubdued)))
            } else {
                disableText.visibility = View.GONE
                guidelinesButton.isEnabled = true
                addButton.isEnabled = true
            }
        }
    }

    /**
     * Start, pause and finish redraw all rows so play buttons can follow the player; the other
     * player callbacks are ignored.
     */
    override fun onAudioStartedPlaying(
        episode: Episode,
        audio: Audio,
        position: Int,
        duration: Int,
        startTimeOfAudio: Int
    ) { notifyDataSetChanged() }

    override fun onAudioPaused(
        episode: Episode,
        audio: Audio,
        position: Int,
        duration: Int,
        startTimeOfAudio: Int
    ) { notifyDataSetChanged() }

    override fun onLoadingStationError(position: Int) {}

    override fun onAudioWillPlay(episode: Episode, audio: Audio, position: Int, duration: Int) {}

    override fun onLoadingStationToPlay(position: Int, stationName: String?, userName: String?) {}

    override fun onStationAutoDismissed(episode: Episode) {}

    override fun onStartedCountdown(position: Int) {}

    override fun onStoppedCountdown() {}

    override fun onReactionCountChanged(count: Int) {}

    override fun onPlayBackModeChanged() {}

    override fun onSessionEnd() {}

    override fun onStationWillPlay(episode: Episode, position: Int) {}

    override fun onAudioFinishedPlaying(
        episode: Episode,
        audio: Audio,
        position: Int,
        duration: Int
    ) { notifyDataSetChanged() }

    override fun onStationCompleted(previousEpisode: Episode, nextEpisode: Episode?) {}
}
