/*
 * Runs the add-sound screen: a horizontal carousel of tool pages (voice messages, music, record,
 * library, interludes, sounds) with a dial of tabs underneath it, and the record page as the
 * default. ParallaxHelper scrolls the carousel and the tab bar together. RecyclerDialHelper
 * reports the featured tab, and selectPage then retitles the toolbar, sets the import and action
 * buttons and animates the background tint. The recording flow goes through recordingViewListener:
 * RecordingView reports taps, start, stop and encoding, and the fragment adjusts the toolbar,
 * fades the tabs and finally opens SaveToEpisodeDialog with the kept segment files. LiveData from
 * the recorder manager, the upload manager, the library store and the music view model all feed
 * back into updateRecordLayout, refreshAudioListView and updateToolbarActionIcon, and they share
 * pages, currentPosition and menuEnabled.
 */
package anchor.view.addsound

import anchor.BaseActivity
import anchor.api.AnchorApi
import anchor.api.AudioListResponse
import anchor.api.CallInsList
import anchor.api.Track
import anchor.api.model.Audio
import anchor.api.model.spotifyapi.SpotifyPlaylist
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.service.recorder.RecordForegroundService
import anchor.view.BackgroundTracksRequest
import anchor.view.addsound.musictool.MusicAndTalkOverflowDialog
import anchor.view.addsound.musictool.MusicToolViewModel
import anchor.view.dialogs.SaveToEpisodeDialog
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.widget.BlinkingCircleDrawable
import anchor.widget.ColorDefinition
import anchor.widget.ParallaxHelper
import anchor.widget.RecyclerDialHelper
import anchor.widget.RecyclerDialListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthorizationContract
import auth.AuthorizationRequest
import compat.getParcelableArrayListCompat
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents
import fm.anchor.android.databinding.FragmentCreationToolsBinding
import enhance.AudioEnhanceManager
import enhance.EnhanceInjector
import extensions.childViews
import extensions.doAfterLayout
import anchor.service.prefs.FeatureFlag
import fm.anchor.android.R
import anchor.util.analytics.Analytics
import common.CrashlyticsHolder
import anchor.extensions.viewBinding
import anchor.util.files.importing.AudioImportHandler
import anchor.util.files.importing.GroupAudioImporter
import anchor.util.files.importing.LibraryImportHandler
import javax.inject.Inject
import observers.FunctionObserver
import player.SingleAudioPlayer
import anchor.service.prefs.UserPreferences
import anchor.service.recorder.RecordingConfigFactory
import anchor.service.recorder.AudioRecorderManager
import repository.RealmLiveList
import anchor.persistence.UserStore
import repository.observeLibraryAudios
import upload.AudioListRepository
import anchor.service.upload.UploadManager
import anchor.service.upload.UploadManager.UploadEvent.UploadCancelled
import anchor.service.upload.UploadManager.UploadEvent.UploadError
import anchor.service.upload.UploadManager.UploadEvent.UploadStart
import anchor.service.upload.UploadManager.UploadEvent.UploadSuccess
import anchor.service.upload.UploadQueue

/**
 * As a RecyclerDialListener, it receives onFeaturedItemChanged and onShouldResizeView from the
 * RecyclerDialHelper that is built in onViewCreated.
 */
class CreationToolsFragment : RecordFragment(R.layout.fragment_creation_tools), RecyclerDialListener {

    /**
     *  Properties
     */

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var injector: EnhanceInjector

    /**
     * Returned by getSourceViewName.
     */
    val pageKey = "creation"
    val hasToolbar = true
    /**
     * Built lazily on first read, which happens in onCreate for analytics, and reused afterwards.
     * Every isAvailable check below therefore asks the same manager instance.
     */
    private val audioEnhanceManager by lazy { AudioEnhanceManager(voiceAirbrushConfig) }
    val binding: FragmentCreationToolsBinding by viewBinding(FragmentCreationToolsBinding::bind)
    /**
     * Both helpers are assigned in onViewCreated. Any listener that fires before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerDialHelper: RecyclerDialHelper
    lateinit var parallaxHelper: ParallaxHelper
    /**
     * Live list of the user's library audios, created in onViewCreated and finalized in onDestroy.
     * The carousel listener's getLibraryAudios reads its items, and its onChange pushes them into
     * the library list view.
     */
    private var interludesLauncher: RealmLiveList<Audio>? = null

    /**
     * Assigned in onViewCreated; the recordingView getter depends on it.
     */
    private var creationCarouselAdapter: CreationCarouselAdapter? = null
    lateinit var tabsAdapter: CreationTabAdapter

    /**
     * Built once in onViewCreated. Feature flags can drop pages, so a page's index is not fixed,
     * and code looks positions up through getPositionOfType instead of using constants.
     */
    private var pages: List<AddSoundPage> = emptyList()
    /**
     * The colour currently shown behind the pages. selectPage starts its animation from it and
     * updates it on every frame, so a second tab change begins from the colour actually on screen.
     */
    private var selectedTabColor = 0
    /**
     * Stays null until the request in onResume answers. Until then updateToolbarActionIcon shows
     * no share icon on the voice messages page.
     */
    private var callIns: CallInsList? = null
    /**
     * Read from the intent in onViewCreated, typed into the first SaveToEpisodeDialog that opens,
     * and then cleared.
     */
    private var prefilledCaption: String? = null

    /**
     * Index into pages of the featured page, kept in step with the dial by onFeaturedItemChanged.
     */
    private var currentPosition = 0
    /**
     * The last page reported to analytics. onUserScrolled compares it with currentPosition so it
     * acts only once per page change.
     */
    private var lastPosition = 0
    /**
     * Starts false, only onRecordingViewReset sets it true, and recording start and stop set it
     * back to false. Both horizontal layout managers read it to allow or block scrolling.
     */
    private var menuEnabled: Boolean = false

    private val audioListRepository = AudioListRepository
    /**
     * Shared with the activity and created through viewModelFactory. Injection in onCreate must
     * happen before its first access in onViewCreated.
     */
    val musicToolViewModel: MusicToolViewModel by activityViewModels { viewModelFactory }

    /** Whether the auto-enhance tooltip was shown while this screen is open. */
    class TooltipManager {
        var isAutoEnhanceTooltipShown = false
    }

    /**
     * One instance per fragment, so the auto-enhance tooltip flag resets when the screen is
     * recreated.
     */
    val tooltipManager = TooltipManager()

    /**
     * creationCarouselAdapter is assigned in onViewCreated; reading this before that throws
     * NullPointerException.
     */
    val recordingView: RecordingView
        get() = creationCarouselAdapter!!.recordingView

    /**
     * Registered ActivityResult handlers
     */
    private val recordPermissionLauncher = registerForActivityResult(AuthorizationContract(AuthorizationRequest())) { authCode ->
        musicToolViewModel.handleAuthorizationResponse(authCode)
    }

    private val audioImportLauncher = registerForActivityResult(GetMultipleContents()) { uris: List<Uri> ->
        getAudioImportManager(REQUEST_IMPORT_AUDIO_LIBRARY)?.importUris(uris)
    }

    private val audioInterludesLauncher = registerForActivityResult(GetMultipleContents()) { uris: List<Uri> ->
        getAudioImportManager(REQUEST_IMPORT_AUDIO_INTERLUDES)?.importUris(uris)
    }

    private val audioSoundEffectsLauncher = registerForActivityResult(GetMultipleContents()) { uris: List<Uri> ->
        getAudioImportManager(REQUEST_IMPORT_AUDIO_SOUND_EFFECTS)?.importUris(uris)
    }

    /**
     * The playlist screen hands back only whether it asks to be dismissed along with its caller
     * (a song from it was added); the music tool then closes too.
     */
    private val playlistLauncher = registerForActivityResult(PlaylistLauncherContract()) { result: PlaylistLauncherResult ->
        if (result.dismiss) {
            // Posting Close on the shared events LiveData reaches MusicToolEventsObserver,
            // registered in onViewCreated.
            musicToolViewModel.events.value = MusicToolViewModel.Events.Close
        }
    }

    /**
     * Lazy because it needs a Context; it is first drawn in onStartedRecording.
     */
    private val blinkingRecordingDrawable: BlinkingCircleDrawable by lazy {
        BlinkingCircleDrawable.create(requireContext())
    }

    /**
     * RecordingView calls these hooks. Through them the fragment supplies the recorder manager and
     * background track paths, and reacts to save, undo, back and recording state changes.
     */
    val recordingViewListener: RecordingView.Listener = object : RecordingView.Listener {
        override fun getBackgroundTrackProcessedFilePath(): String? {
            // Null when no background track is set or it has not been processed yet.
            return recorderManager.backgroundTrack.value?.processedFilePath
        }

        override fun getEnhancedBackgroundTrackProcessedFilePath(): String? {
            return recorderManager.backgroundTrack.value?.enhancedProcessedFilePath
        }

        override fun handleDoneClick() {
            // Without recording permission a save tap does nothing.
            if (!hasRecordingPermissions()) {
                return
            }
            Analytics.setOrigin(null, "record")
            val enhancedAudioAvailable = audioEnhanceManager.isAvailable()
            val enhanceSelected = recordingView.binding.enhanceButton.isSelected
            Analytics.trackEvent(
                "record_save_button_tapped",
                mapOf(
                    "enhanced_audio_available" to enhancedAudioAvailable.toString(),
                    "audio_enhance_selected" to enhanceSelected.toString()
                )
            )
            val manager = recorderManager
            val useEnhanced = recordingView.binding.enhanceButton.isSelected
            val trackState = manager.backgroundTrack.value
            // Both processed variants of the background track are collected, with missing ones
            // dropped. For example, if only processedFilePath exists, the list holds that single
            // path.
            val backgroundTrackFiles = if (trackState != null) {
                listOfNotNull(trackState.processedFilePath, trackState.enhancedProcessedFilePath)
            } else {
                emptyList()
            }
            // The files of the chosen variant are kept, the other variant and the background track files are deleted
            val segmentFiles: List<String>
            val filesToDelete: List<String>
            // Example: with Enhance selected, the enhanced segments go to the dialog, while the
            // plain segments and the background track files are listed for deletion. Without
            // Enhance, the plain and enhanced lists swap roles.
            if (useEnhanced) {
                segmentFiles = manager.recordingSession?.enhancedSegmentFiles?.toList() ?: emptyList()
                filesToDelete = backgroundTrackFiles + (manager.recordingSession?.segmentFiles?.toList() ?: emptyList())
            } else {
                segmentFiles = manager.recordingSession?.segmentFiles?.toList() ?: emptyList()
                filesToDelete = backgroundTrackFiles + (manager.recordingSession?.enhancedSegmentFiles?.toList() ?: emptyList())
            }
            // Three states: null when enhancement is unavailable, otherwise whether the first kept
            // segment's path contains "_enhanced".
            val isEnhanced = if (audioEnhanceManager.isAvailable()) {
                segmentFiles.first().contains("_enhanced")
            } else {
                null
            }
            val flags = recorderManager.flags
            val backgroundTrackId = recorderManager.backgroundTrack.value?.trackId?.toString()
            val baseActivity = activity as BaseActivity
            val dialog = SaveToEpisodeDialog()
            dialog.recordingType = 0
            // The dialog closes as a recording's upload starts; its callback then closes the tools.
            dialog.callback = { activity?.finish() }
            dialog.isRecording = true
            dialog.audioPaths = segmentFiles
            dialog.filesToDelete = filesToDelete
            dialog.backgroundTrackId = backgroundTrackId
            dialog.segmentIds = flags
            dialog.title = baseActivity.getString(R.string.button_add_recording_to_episode)
            dialog.setPositiveButtonText(dialog.title ?: "Add this segment")
            dialog.tool = "record"
            dialog.isEnhanced = isEnhanced
            dialog.show(baseActivity.supportFragmentManager)
            // The caption is set after show, so the dialog's view exists. It is cleared
            // afterwards, so only the first save of this screen gets it.
            prefilledCaption?.let {
                dialog.captionEditText.setText(it)
                prefilledCaption = null
            }
        }

        // Returns true only if the delete-confirm panel was open and has now been hidden. The
        // caller can then treat the event as used up.
        override fun hideUndoWarning(): Boolean {
            val root = binding.deleteConfirmView.root
            if (root.visibility == View.VISIBLE) {
                root.visibility = View.GONE
                return true
            }
            return false
        }

        override fun isRecordingViewVisible(): Boolean {
            // viewType 1 is the record page throughout this class.
            return pages[currentPosition].viewType == 1
        }

        override fun onAddBackgroundTrackClicked() {
            // Passes the current track id, or null when none is set, to the background track
            // picker.
            getBackgroundTracksLauncher().launch(BackgroundTracksRequest(recorderManager.backgroundTrack.value?.trackId))
        }

        override fun onClearBackgroundTrackClicked() {
            val manager = recorderManager
            // Playback stops first. Nulling the LiveData then reaches the backgroundTrack
            // observer, which calls updateRecordLayout with null.
            manager.stopBackgroundTrack()
            manager.backgroundTrack.value = null
            recordingView.resetBackgroundTrack()
        }

        override fun onEncodingPartComplete(success: Boolean) {
            if (success) {
                // Only acts on success, after recording has finished, and when Enhance is
                // unavailable. It then mixes in a downloaded background track or, if there is
                // none, hides its progress.
                if (recordingView.currentState == RecordingView.State.FINISHED_RECORDING &&
                    !audioEnhanceManager.isAvailable()
                ) {
                    if (recorderManager.backgroundTrack.value?.downloadedFile != null) {
                        recordingView.showBackgroundTrackProgress()
                        recorderManager.processBackgroundTrack()
                    } else {
                        recordingView.hideBackgroundTrackProgress()
                    }
                }
            }
        }

        override fun onRecordingViewReset() {
            // Drops the session kept on RecordForegroundService, so createRecorderManager does not
            // pick the old recording up again.
            RecordForegroundService.recordingSession = null
            recorderManager.reset()
            binding.undo.visibility = View.GONE
            binding.saveRecordingButton.visibility = View.GONE
            binding.title.text = requireContext().getString(R.string.record)
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // Fades the other tabs back in and unlocks horizontal scrolling, which the recording
            // state had locked.
            fadeOtherTabs(true)
            menuEnabled = true
        }

        override fun onStartedRecording() {
            binding.title.text = requireContext().getString(R.string.recording)
            binding.undo.visibility = View.GONE
            binding.title.setCompoundDrawables(blinkingRecordingDrawable, null, null, null)
            // Hides the save and action buttons, locks scrolling and fades the other tabs out.
            hideControlsForRecording()
        }

        override fun onStoppedRecording() {
            binding.title.text = requireContext().getString(R.string.preview_your_audio)
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            menuEnabled = false
            // While the take is previewed, touches on the bottom bar are forwarded to the
            // recording view.
            binding.bottomBar.shouldBridgeEvents = true
            binding.bottomBar.bridgeEventTarget = recordingView
            // The view model decides when to run each callback. The first one shows both undo and
            // save; the second shows undo only.
            musicToolViewModel.onRecordingStopped(
                audioEnhanceManager.isAvailable(),
                System.currentTimeMillis(),
                recorderManager.backgroundTrack.value?.downloadedFile != null,
                {
                    binding.undo.visibility = View.VISIBLE
                    binding.saveRecordingButton.visibility = View.VISIBLE
                },
                {
                    binding.undo.visibility = View.VISIBLE
                }
            )
            // With Enhance offered, the preview is fetched while the model enhances the take; the
            // background track is mixed in after.
            musicToolViewModel.onStoppedRecording(
                recordingView.shouldShowEnhance,
                System.currentTimeMillis(),
                recorderManager.backgroundTrack.value?.downloadedFile != null,
                { recorderManager.recordingSession?.fileState?.encodingStatus },
                { recorderManager.processBackgroundTrack() }
            )
        }

        override fun recordButtonTapped(): Boolean {
            // If the record page isn't featured, the tap only scrolls there (animated) and counts
            // as handled.
            if (recyclerDialHelper.featuredPosition != getPositionOfType(1)) {
                parallaxHelper.scrollToPage(getPositionOfType(1), true)
                return true
            }
            // A tap while waiting to record, with a session that is still active, asks whether to
            // resume that recording or to reset and begin a new one.
            if (recordingView.currentState == RecordingView.State.AWAITING_RECORD &&
                recorderManager.recordingSession?.isActive() == true
            ) {
                // Ask whether to continue the active recording or to start a new one
                val builder = AlertDialogFragment.Builder(this@CreationToolsFragment)
                builder.setTitle(R.string.recording_in_progress)
                builder.setMessage(R.string.continue_current_recording_or_start_new_one)
                builder.setPositiveButtonText(R.string.continue_recording)
                builder.setNegativeButtonText(R.string.start_new_recording)
                val dialog = builder.build()
                dialog.onPositiveClickListener = { enterRecordingMode() }
                // Resets the recorder first, so enterRecordingMode finds no active session and
                // shows the pre-recording state.
                dialog.onNegativeClickListener = {
                    recorderManager.reset()
                    enterRecordingMode()
                }
                dialog.show(parentFragmentManager)
                return true
            }
            // False lets RecordingView handle the tap itself.
            return false
        }

        override fun showUndoWarning(currentDurationsInMillis: List<Long>) {
            // Skipped when the fragment is detached, because getString and the colours need a
            // context.
            if (context == null) {
                return
            }
            val confirmView = binding.deleteConfirmView
            confirmView.message.text = getString(R.string.s_are_you_sure_you_want_to_delete_the_last_segment_you_recorded)
            confirmView.root.visibility = View.VISIBLE
            confirmView.confirmButton.setOnClickListener {
                confirmView.root.visibility = View.GONE
                recordingView.cleanUpRecording()
            }
            confirmView.cancelButton.setOnClickListener {
                confirmView.root.visibility = View.GONE
            }
            // Each segment gets a share of the bar in proportion to its length. Example: durations
            // 2000, 3000 and 5000 ms give 0.2, 0.3 and 0.5, and only the last, 0.5, is red.
            val totalDuration = currentDurationsInMillis.sum()
            // The last segment is the one to be deleted and is highlighted
            confirmView.segmentBar.colors = (currentDurationsInMillis.mapIndexed { index, duration ->
                val colorRes = if (index + 1 == currentDurationsInMillis.size) R.color.redColor else R.color.lightGrayColor
                ColorDefinition(duration.toFloat() / totalDuration, ContextCompat.getColor(requireContext(), colorRes))
            })
        }

        override fun canAddBackgroundTrack(): Boolean = true

        override fun canAddFlags(): Boolean = true

        override fun getAudioRecorderManager(): AudioRecorderManager = recorderManager

        // Assumes the context is an Activity and always finishes it.
        override fun handleBack(): Boolean {
            (context as Activity).finish()
            return true
        }

        override fun onEncodingFinished() = Unit
    }

    /**
     *  FragmentCallbacks
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val enhanceManager = audioEnhanceManager
        val properties = mapOf(
            "feature_enabled" to enhanceManager.featureEnabled.value.toString(),
            "audio_model_downloaded" to enhanceManager.modelDownloaded.value.toString()
        )
        // The property values are read before injection; this needs only audioEnhanceManager.
        analytics.trackEvent("audio_enhance_available", properties)
        // Must run before musicToolViewModel is first read, because its delegate needs
        // viewModelFactory.
        component().inject(this)
    }

    override fun onDestroy() {
        CrashlyticsHolder.crashlytics?.log("CreationToolsFragment onDestroy()")
        // Releases the library audio list that was opened in onViewCreated.
        interludesLauncher?.finalize()
        // Stops the shared player and reports onStop for the audio it was playing. It then clears
        // the singleton so a new one is created next time.
        SingleAudioPlayer.instance?.let { player ->
            player.stop()
            if (player.currentAudio != null) {
                player.onStop(player.currentAudio!!)
            }
            SingleAudioPlayer.instance = null
        }
        // Clears the upload queue's shared job list when this screen goes away.
        UploadQueue.activeJobs.clear()
        super.onDestroy()
    }

    override fun onFeaturedItemChanged(index: Int, prevIndex: Int) {
        // Ignores repeats of the current page and negative indexes, which the dial helper may
        // report when nothing is featured.
        if (index != currentPosition && index >= 0) {
            currentPosition = index
            selectPage(index)
        }
    }

    override fun onResume() {
        super.onResume()
        // A user id that is missing or not a number skips the call-ins request. When the response
        // arrives, the toolbar icon is rebuilt for the current page.
        UserPreferences.getUserId()?.toIntOrNull()?.let { userId ->
            ApiManager.getApi(AnchorApi::class.java).getCallIns(userId).executeAsync { result ->
                callIns = result?.body()
                updateToolbarActionIcon(pages[currentPosition])
            }
        }

        // Only attached children are visited. Each is mapped back to pages by its adapter
        // position, and only library pages (viewType 3) refresh their source.
        val carousel = binding.creationsCarousel
        carousel.childViews().forEach { child ->
            if (pages[carousel.getChildAdapterPosition(child)].viewType == 3) {
                val itemView = carousel.getChildViewHolder(child).itemView
                if (itemView is CreationAudioListView) {
                    itemView.refreshCurrentSource(false)
                }
            }
        }
    }

    override fun onShouldResizeView(view: View, scale: Float) {
        val holder = view.tag as AddSoundTabViewHolder
        // Turns the dial's target size into a scale against the base icon size. For example, a
        // scale equal to add_sound_tab_icon_size gives 1.0. The value is stored on the page so
        // rebinding keeps it.
        val scaleFactor = scale / resources.getDimension(R.dimen.add_sound_tab_icon_size)
        tabsAdapter.pages[holder.bindingAdapterPosition].scale = scaleFactor
        holder.scaleTarget?.scaleX = scaleFactor
        holder.scaleTarget?.scaleY = scaleFactor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page order here sets carousel and tab order. With both HIDE flags on, only four pages
        // remain and the record page moves to index 0.
        pages = listOfNotNull(
            if (FeatureFlag.HIDE_VOICES_MESSAGES.isEnabled()) null else AddSoundPage(
                requireContext(),
                AddSoundPageType.AUDIO_CLIPS_LIST,
                0,
                getString(R.string.s_voice_messages),
                ContextCompat.getColor(requireContext(), R.color.tealColor),
                R.drawable.encore_icon_speech_bubble,
                "tool_voice_messages"
            ),
            when {
                FeatureFlag.HIDE_MUSIC_AND_TALK.isEnabled() -> null
                // The music page appears only if its flag is off and the current user may create
                // music-and-talk episodes. Otherwise it drops out like the voice messages page.
                UserStore.currentUser()?.isAllowedToCreateMusicAndTalkEpisodes() == true ->
                    AddSoundPage(
                        requireContext(),
                        AddSoundPageType.MUSIC_TOOL,
                        2,
                        getString(R.string.music),
                        ContextCompat.getColor(requireContext(), R.color.spotify_blue),
                        R.drawable.encore_icon_spotify_logo,
                        "tool_music"
                    )
                else -> null
            },
            AddSoundPage(
                requireContext(),
                AddSoundPageType.RECORDING_VIEW,
                1,
                getString(R.string.record),
                ContextCompat.getColor(requireContext(), R.color.recording_background),
                R.drawable.encore_icon_mic,
                "tool_record"
            ),
            AddSoundPage(
                requireContext(),
                AddSoundPageType.AUDIO_CLIPS_LIST,
                3,
                getString(R.string.s_library),
                ContextCompat.getColor(requireContext(), R.color.lavendar),
                R.drawable.encore_icon_collection,
                "tool_library"
            ),
            AddSoundPage(
                requireContext(),
                AddSoundPageType.AUDIO_CLIPS_LIST,
                4,
                getString(R.string.interludes),
                ContextCompat.getColor(requireContext(), R.color.transitionsButtonColor),
                ContextCompat.getColor(requireContext(), R.color.transitionsColor),
                R.drawable.encore_icon_arrow_right,
                "tool_interlude"
            ).apply {
                // The group name ties this page to upload jobs, GroupAudioImporter and
                // getAudioListView(groupName).
                targetGroupName = "interludes"
            },
            AddSoundPage(
                requireContext(),
                AddSoundPageType.AUDIO_CLIPS_LIST,
                5,
                getString(R.string.sounds),
                ContextCompat.getColor(requireContext(), R.color.sounds_color),
                R.drawable.encore_icon_stations,
                "tool_fx"
            ).apply {
                // Same linkage for the "soundEffects" group.
                targetGroupName = "soundEffects"
            }
        )

        // Init music ViewModel
        observeInView(musicToolViewModel.playbackEvents) { event ->
            updateToolbarActionIcon(pages[currentPosition])
            if (event == MusicToolViewModel.Events.ShowOptions) {
                MusicAndTalkOverflowDialog().apply {
                    sections = listOf(null to listOf(MusicAndTalkOverflowDialog.Option.WatchTutorial, MusicAndTalkOverflowDialog.Option.DisconnectSpotifyAccount))
                    onOptionClick = MusicAndTalkOverflowOptionListener(this@CreationToolsFragment)::invoke
                }.showDialog(parentFragmentManager)
            }
        }
        // The observers take the fragment so they can drive its views.
        observeInView(musicToolViewModel.events, MusicToolEventsObserver(this)::invoke)
        observeInView(musicToolViewModel.encodingState, EnhancedEncodingStateObserver(this)::invoke)
        // A playlist picked on the music page opens in its own screen.
        observeEvents(musicToolViewModel.connectEvents) { playlist -> playlistLauncher.launch(playlist) }
        // Each of these can change whether the music page shows its "more" icon, so each one
        // rebuilds it.
        observeLiveData(musicToolViewModel.isConnected) { updateToolbarActionIcon(pages[currentPosition]) }
        observeInView(musicToolViewModel.authEvents) { updateToolbarActionIcon(pages[currentPosition]) }
        observeLiveData(musicToolViewModel.selectedPlaylist) { updateToolbarActionIcon(pages[currentPosition]) }
        observeLiveData(musicToolViewModel.tracks) { updateToolbarActionIcon(pages[currentPosition]) }

        // Init audio carousel views
        val listener = object : CreationAudioListView.Listener {
            override fun onBackgroundTrackSelected(track: Track) = Unit

            override fun onDeleteBackgroundTrack() = Unit

            override fun onDeleteLibraryAudioClick(audio: Audio) {
                DeleteLibraryAudioDialog().apply { this.audio = audio }
                    .show(parentFragmentManager)
            }

            override fun getLibraryAudios(): List<Audio>? {
                // Null until the library list is created later in onViewCreated.
                return interludesLauncher?.items
            }
        }
        // Must come before any use of recordingView, which reads the adapter.
        creationCarouselAdapter = CreationCarouselAdapter(
            context = requireContext(),
            pages = pages,
            listener = listener,
            musicToolViewModel = musicToolViewModel,
            enhanceEnabled = audioEnhanceManager.isAvailable()
        )

        // The background starts in the record page's tint, matching the default page selected
        // below.
        selectedTabColor = pages[getPositionOfType(1)].tintColor
        binding.background.setBackgroundColor(selectedTabColor)

        // Init tab views
        tabsAdapter = CreationTabAdapter(requireContext(), pages) {
            if (recordingView.currentState == RecordingView.State.AWAITING_RECORD) {
                parallaxHelper.scrollToPage(it, true)
            }
        }
        binding.bottomBar.run {
            adapter = tabsAdapter

            // Horizontal scrolling follows menuEnabled; the carousel below uses the same rule.
            layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return menuEnabled
                }
            }
        }
        // Keeps the recording view's content above the tab bar.
        recordingView.setBottomOffset(tabsAdapter.tabHeight)
        // The record tab's button drives the recording view; it must be set before the view's state is.
        recordingView.setupRecordButton(tabsAdapter.recordButton)
        recordingView.initialize()
        // The listener is attached after initialize.
        recordingView.listener = recordingViewListener
        recordingView.preRecordingInviteFriendsButton.setOnClickListener { }

        // Init RecyclerPagerView
        binding.creationsCarousel.run {
            // With no item animator, adapter changes apply without animation.
            itemAnimator = null
            adapter = creationCarouselAdapter
            layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return menuEnabled
                }
            }
            // Any page change drops focus, for example from a text field on the previous page.
            addOnPageChangedListener { _, _ ->
                view.clearFocus()
            }
        }

        // Determine dial offset and max scaling
        recyclerDialHelper = RecyclerDialHelper(
            binding.bottomBar,
            resources.getDimension(R.dimen.add_sound_tab_icon_size),
            resources.getDimension(R.dimen.add_sound_tab_icon_scaled_size)
        ).apply {
            this.listener = this@CreationToolsFragment
        }

        // Init ParallaxHelper for RecyclerView and RecyclerDial
        parallaxHelper = ParallaxHelper(
            binding.bottomBar,
            binding.creationsCarousel,
            requireContext().resources.getDimension(R.dimen.add_sound_tab_width).toInt()
        ).apply {
            // Fires on user scrolls but acts only when the featured page has changed since the
            // last report.
            onUserScrolled = {
                if (lastPosition != currentPosition) {
                    lastPosition = currentPosition
                    SingleAudioPlayer.instance?.let { player ->
                        player.stop()
                        if (player.currentAudio != null) {
                            player.onStop(player.currentAudio!!)
                        }
                        SingleAudioPlayer.instance = null
                    }
                    // Reports the newly reached page by its pageId.
                    Analytics.trackScreen(pages[lastPosition].pageId, null)
                }
            }
        }

        // Observe the library audios
        interludesLauncher = UserStore.observeLibraryAudios().apply {
            autoRefresh = true
            // Refresh Audio list
            onChange = { _: Boolean ->
                val audios = interludesLauncher?.items ?: emptyList()
                getAudioListView(null)?.setLibraryAudios(audios)
            }
        }

        val args = requireActivity().intent

        // A fresh start uses INITIAL_PAGE (default 1, the record page). A restored state uses -1,
        // which matches no page.
        val oldInitialPageIndex = if (savedInstanceState == null) args.getIntExtra("INITIAL_PAGE", 1) else -1
        val fromRecordingNotification = args.getBooleanExtra("fromRecordingNotification", false)

        // An active recording is shown again when the recording page is requested
        val showActiveRecording = (oldInitialPageIndex == -1 || oldInitialPageIndex == 1 || fromRecordingNotification) &&
            recorderManager.recordingSession != null

        if (showActiveRecording) {
            // Posted, so it runs after the rest of onViewCreated, including the default scroll to
            // the record page.
            Handler(Looper.getMainLooper()).post {
                enterRecordingMode()
            }
        } else {
            prefilledCaption = args.getStringExtra("prefilledCaption")

            // If there's no saved state, this is the first time the activity is being run.
            // In this case, trigger an action as defined by the intent
            if (savedInstanceState == null && args.getBooleanExtra("startRecording", false)) {
                // Deferred until the carousel has been laid out, so the recording view exists when
                // recording starts.
                binding.creationsCarousel.doAfterLayout {
                    recordingView.startRecording()
                }
            } else {
                binding.bottomBar.doAfterLayout {
                    // Restored state passes -1, which gives position -1, so no scroll happens and
                    // the default below stays.
                    val position = getPositionOfType(oldInitialPageIndex)
                    if (position >= 0) {
                        parallaxHelper.scrollToPage(position, false)
                    }
                }
            }

            // Null entries are dropped. A missing extra gives null, which skips the import.
            val importUris = args.getParcelableArrayListCompat("importUris", Uri::class.java)?.filterNotNull()

            // If there's no saved state, this is the first time the activity is being run.
            // In this case, trigger an action as defined by the intent
            if (savedInstanceState == null && !importUris.isNullOrEmpty()) {
                Handler(Looper.getMainLooper()).post {
                    // Shared files go in as library imports.
                    getAudioImportManager(REQUEST_IMPORT_AUDIO_LIBRARY)?.importUris(importUris)
                }
            }
        }

        // Reset view to default positioning
        currentPosition = getPositionOfType(1)
        val maxDuration = recorderManager.config.maxDurationSec
        // The limit is in seconds and the message shows minutes. For example, a 3600-second limit
        // gives 60.
        recordingView.warningLimitMessage = getString(R.string.max_record_warning, maxDuration / 60)
        // Unanimated default scroll; the deferred scroll for INITIAL_PAGE above can still move off
        // it.
        parallaxHelper.scrollToPage(getPositionOfType(1), false)
        binding.toolbar.setContentInsetsAbsolute(-10, 0)
        binding.navigationButton.setOnClickListener { handleBackPressed() }
        binding.saveRecordingButton.setOnClickListener { recordingViewListener.handleDoneClick() }
        // Only recording uploads and uploads aimed at a group page refresh a list.
        observeInView(UploadManager.events) { event: UploadManager.UploadEvent ->
            when (event) {
                is UploadStart -> {
                    val job = event.job
                    if (job.uploadType == "recording" || job.targetGroupName != null) {
                        // Early progress refreshes only the tab icons. For example, progress 3
                        // passes iconOnly true, while progress 40 passes false, so the tabs are
                        // not refreshed.
                        val showIconOnly = event.progress <= 5
                        refreshAudioListView(job.targetGroupName, expand = false, iconOnly = showIconOnly)
                    }
                }

                is UploadError -> {
                    val targetGroupName = event.job.targetGroupName
                    if (event.job.uploadType == "recording" || targetGroupName != null) {
                        refreshAudioListView(targetGroupName, expand = true)
                    }
                    // A failed recording upload also reloads the library page's source.
                    if (event.job.uploadType == "recording") {
                        getAudioListView(null)?.let {
                            it.refreshCurrentSource(false)
                        }
                    }
                }

                is UploadSuccess -> {
                    try {
                        if (event.job.uploadType == "recording") {
                            refreshAudioListView(expand = false)
                        }
                    } catch (e: Exception) {
                        refreshAudioListView(expand = false)
                    }
                }

                is UploadCancelled -> {
                    // A cancelled upload refreshes its group's list, or the library list when the
                    // job has no group.
                    refreshAudioListView(event.job.targetGroupName, expand = false, iconOnly = true)
                }
            }
        }
        // New audio list data goes to the library page, and the tabs are rebound for their icons.
        observeInView(audioListRepository.audioList) { response: AudioListResponse ->
            getAudioListView(null)?.setAudioList(response)
            tabsAdapter.notifyDataSetChanged()
        }

        // Every background track change reshapes the record layout.
        observeLiveData(recorderManager.backgroundTrack) { value: AudioRecorderManager.BackgroundTrackState? ->
            updateRecordLayout(value)
        }
    }

    /**
     * Other
     */

    fun handleBackPressed() {
        // On the record page, back goes to RecordingView; elsewhere the activity finishes.
        if (pages[currentPosition].viewType == 1) {
            recordingView.handleBackPress()
        } else {
            recordingViewListener.handleBack()
        }
    }

    fun selectPage(position: Int) {
        // Exactly one page, the selected one, is marked bold.
        pages.forEachIndexed { index, page ->
            page.bold = index == position
        }
        val page = pages[position]
        binding.title.text = page.tabText
        // The edge fades are hidden on the record page and shown on the others.
        binding.topFade.visibility = if (page.viewType == 1) View.GONE else View.VISIBLE
        binding.bottomFade.visibility = if (page.viewType == 1) View.GONE else View.VISIBLE
        val importButton = binding.creationToolsToolbarImportButton
        val pageId = page.viewType
        // Only the library (3), interludes (4) and sounds (5) pages show Import. Each picks its
        // own launcher, so imports go to the right handler.
        if (pageId != 3 && pageId != 4 && pageId != 5) {
            importButton.visibility = View.GONE
        } else {
            importButton.setText(R.string.s_import)
            importButton.visibility = View.VISIBLE
            importButton.setOnClickListener {
                when (pageId) {
                    3 -> audioImportLauncher.launch("audio/*")
                    4 -> audioInterludesLauncher.launch("audio/*")
                    else -> audioSoundEffectsLauncher.launch("audio/*")
                }
            }
        }
        updateToolbarActionIcon(page)
        val targetColor = page.tintColor
        if (context != null) {
            val evaluator = ArgbEvaluator()
            // The animator runs 0 to 100 only to drive timing; the colour comes from
            // animatedFraction blended between the start colour and the target colour over 350 ms.
            val animator = ValueAnimator.ofInt(0, 100)
            animator.duration = 350L
            val startColor = selectedTabColor
            animator.addUpdateListener { animation ->
                val color = evaluator.evaluate(animation.animatedFraction, startColor, targetColor) as Int
                binding.background.setBackgroundColor(color)
                selectedTabColor = color
            }
            animator.start()
        }
        // Rebinds the tabs so their bold state and colours follow the new page.
        tabsAdapter.notifyDataSetChanged()
    }

    fun getPositionOfType(pageId: Int): Int {
        // Returns -1 when no page has that viewType, for example if a flag removed it.
        return pages.indexOfFirst { it.viewType == pageId }
    }

    fun hideControlsForRecording() {
        binding.saveRecordingButton.visibility = View.GONE
        binding.creationToolsToolbarActionIcon.visibility = View.GONE
        menuEnabled = false
        fadeOtherTabs(false)
    }

    /** While the take's enhanced preview is fetched: only the fetching view shows. */
    fun showPreviewLoadingState() {
        binding.saveRecordingButton.visibility = View.GONE
        recordingView.binding.run {
            fetchingPreview.fetchingPreviewView.visibility = View.VISIBLE
            preRecording.preRecordingView.visibility = View.GONE
            inRecording.inRecordingView.visibility = View.GONE
            postRecording.postRecordingView.visibility = View.GONE
            undoButtonContainer.visibility = View.GONE
            doneButtonContainer.visibility = View.GONE
            enhanceButtonContainer.visibility = View.GONE
        }
        recordingView.waveformView.visibility = View.GONE
        recordingView.recordButton.visibility = View.GONE
    }

    fun enterRecordingMode() {
        hideControlsForRecording()
        // An active session goes straight to the in-recording state. Otherwise the view shows
        // pre-recording and reapplies the current background track.
        if (recorderManager.recordingSession?.isActive() == true) {
            recordingView.showInRecordingState()
        } else {
            recordingView.showPreRecordingState()
            updateRecordLayout(recorderManager.backgroundTrack.value)
        }
    }

    fun updateRecordLayout(state: AudioRecorderManager.BackgroundTrackState?) {
        // Three states: processed (ready, and attached to the current recording), only a track id
        // (still being prepared, so progress shows), or none (cleared from view and recording).
        if (state?.processedFilePath != null) {
            recordingView.hideBackgroundTrackProgress()
            recordingView.setBackgroundTrack(state.track)
            // The enhance toggle decides which processed variant the recording plays with.
            val path = if (recordingView.binding.enhanceButton.isSelected) state.enhancedProcessedFilePath else state.processedFilePath
            getCurrentRecording()?.setBackgroundTrack(path) { }
        } else if (state?.trackId != null) {
            recordingView.showBackgroundTrackProgress()
            recordingView.setBackgroundTrack(state.track)
        } else {
            recordingView.hideBackgroundTrackProgress()
            recordingView.resetBackgroundTrack()
            getCurrentRecording()?.setBackgroundTrack(null) { }
        }
    }

    fun refreshAudioListView(groupName: String? = null, expand: Boolean, iconOnly: Boolean = true) {
        // A null groupName means the library page.
        val view = getAudioListView(groupName)
        if (view != null) {
            // Posted, so the layout request runs after the calls below have changed the list.
            view.post { view.requestLayout() }
            view.setLoading(false)
            view.listView.expandGroup(0)
            // The library page has no group name, so its seen count is stored under an empty name.
            val pageGroupName = view.addSoundPage?.targetGroupName ?: ""
            val audioCount = view.audioListAdapter.getAudioCount(0)
            UserPreferences.setSeenAudioCount(audioCount, pageGroupName, true)
            if (expand) {
                view.scrollToLatest(false)
            }
        }
        // Only iconOnly refreshes the tabs. The list view itself is refreshed above whenever it
        // exists.
        if (iconOnly) {
            tabsAdapter.notifyDataSetChanged()
        }
    }

    fun updateToolbarActionIcon(page: AddSoundPage) {
        val actionIcon = binding.creationToolsToolbarActionIcon
        val pageId = page.viewType
        // Hidden and unbound first, so only the cases below can show the icon.
        actionIcon.visibility = View.GONE
        actionIcon.setOnClickListener(null)
        // The voice messages page shows share only after call-ins have loaded and are non-empty,
        // and only if the first station has a share URL.
        if (pageId == 0 && callIns != null) {
            val station = UserStore.currentUser()?.stations?.firstOrNull()
            if (!callIns?.callins.isNullOrEmpty()) {
                if (station != null && !station.callInShareUrl.isNullOrEmpty()) {
                    actionIcon.visibility = View.VISIBLE
                    actionIcon.setIconResource(R.drawable.encore_icon_share_android_16)
                    actionIcon.setOnClickListener {
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, station.callInShareUrl)
                        }
                        startActivity(Intent.createChooser(shareIntent, null))
                    }
                }
            }
        } else if (pageId == 2) {
            // The music page shows "more" only while the music account is connected.
            if (musicToolViewModel.isConnected.value == true) {
                actionIcon.visibility = View.VISIBLE
                actionIcon.setIconResource(R.drawable.encore_icon_more_android_16)
                actionIcon.setOnClickListener { musicToolViewModel.onMoreClicked() }
            }
        } else {
            actionIcon.visibility = View.GONE
            actionIcon.setOnClickListener(null)
        }
    }

    private fun fadeOtherTabs(fadeIn: Boolean) {
        val setTabsClickable: (View, Boolean) -> Unit = { tabs, clickable -> tabs.isClickable = clickable }
        // Starts from the current alpha, so a fade that reverses midway does not jump.
        val animator = ValueAnimator.ofFloat(binding.bottomBarContainer.alpha, if (fadeIn) 1.0f else 0.0f)
        animator.duration = 400L
        if (fadeIn) {
            binding.bottomBar.shouldBridgeEvents = false
        } else {
            // Fading out hides the edge fades and forwards bar touches to the recording view's
            // container.
            binding.topFade.visibility = View.GONE
            binding.bottomFade.visibility = View.GONE
            binding.bottomBar.shouldBridgeEvents = true
            binding.bottomBar.bridgeEventTarget = recordingView.container
        }
        animator.addUpdateListener { binding.bottomBarContainer.alpha = it.animatedValue as Float }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Clickability changes only when the animation ends, so the tabs are not tappable
                // mid fade-in.
                setTabsClickable(binding.bottomBarContainer, fadeIn)
            }
        })
        animator.start()
    }

    override fun createRecorderManager(): AudioRecorderManager {
        // Reuses the manager held by RecordForegroundService when there is one, so an ongoing
        // recording carries over to a new fragment. Otherwise the superclass builds a new one.
        val manager = RecordForegroundService.recordingSession ?: super.createRecorderManager()
        observeLifecycleAware(manager.recordingState) { updateRecordLayout(manager.backgroundTrack.value) }
        observeLifecycleAware(manager.recorderEvents, RecorderEventListener(manager, this))
        val secondsListener = RecordingSecondsListener(manager, this)
        // A null elapsed value is passed on as 0.
        observeLiveData(manager.elapsedSeconds) { secondsListener(it ?: 0) }
        // Once the track is mixed in (or fails to be), the take's controls are back.
        manager.errorEvents.observe(viewLifecycleOwner, FunctionObserver<Any?> { recordingView.showPostRecordingControls() })
        // When encoding finishes, the post-recording controls return and the background track
        // state is applied again.
        observeInView(manager.encodingEvents) {
            recordingView.showPostRecordingControls()
            updateRecordLayout(manager.backgroundTrack.value)
        }
        // Amplitude updates rebind the tabs and also drive the waveform volume.
        observeLiveData(manager.amplitude) { tabsAdapter.notifyDataSetChanged() }
        observeLiveData(manager.amplitude, WaveformVolumeListener(this))
        return manager
    }

    override fun getSourceViewName(): String = pageKey

    override fun shouldUseProximitySensor(): Boolean = true

    override fun createRecorderConfig(factory: RecordingConfigFactory): RecordingConfigFactory.RecordingConfig {
        // Determine file path and scrape settings
        val stationId = UserPreferences.getStationId()!!
        // Recordings go to the station's recordings directory, capped at 3600 seconds, with
        // warnThresholdSec 300 and no sample-count limit.
        return RecordingConfigFactory.RecordingConfig(
            factory.storage.UserDirectory(stationId).recordingsDirectory,
            3600,
            warnThresholdSec = 300,
            maxSampleCount = Int.MAX_VALUE
        )
    }

    /**
     * Each call builds a fresh handler. The request code picks the library handler or a group
     * importer, and an unknown code returns null.
     */
    fun getAudioImportManager(requestCode: Int): AudioImportHandler? {
        val activity = requireContext() as BaseActivity
        val manager = when (requestCode) {
            REQUEST_IMPORT_AUDIO_LIBRARY -> LibraryImportHandler(activity, this)
            REQUEST_IMPORT_AUDIO_INTERLUDES -> GroupAudioImporter(activity, this, "interludes")
            REQUEST_IMPORT_AUDIO_SOUND_EFFECTS -> GroupAudioImporter(activity, this, "soundEffects")
            else -> null
        } ?: return null
        // Each imported name refreshes the list of its group. The observer lasts as long as the
        // view lifecycle.
        manager.importedNames.observe(viewLifecycleOwner, FunctionObserver<String?> { groupName ->
            refreshAudioListView(groupName, expand = false)
        })
        return manager
    }

    /**
     * A group name matches the page with that targetGroupName; null matches the first library page
     * (viewType 3). Returns null if that page has no list view.
     */
    fun getAudioListView(groupName: String?): CreationAudioListView? {
        val page = pages.firstOrNull {
            if (groupName != null) it.targetGroupName == groupName else it.viewType == 3
        }
        return page?.audioListView
    }

    /**
     * Used only to pick an import handler in getAudioImportManager.
     */
    companion object {
        /**
         * Fields
         */

        const val REQUEST_IMPORT_AUDIO_LIBRARY = 10000
        const val REQUEST_IMPORT_AUDIO_INTERLUDES = 10001
        const val REQUEST_IMPORT_AUDIO_SOUND_EFFECTS = 10002
    }
}
