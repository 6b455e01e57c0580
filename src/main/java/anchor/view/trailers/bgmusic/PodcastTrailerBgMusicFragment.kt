/*
 * Shows a grid of background music tracks for a podcast trailer, plays a preview of the chosen
 * track, and saves the choice. Tapping a tile selects a track and hands it to loadTrack, which
 * takes a cached composed file, converts an already downloaded file, or downloads the track first.
 * The loader's state LiveData then drives the tile states and starts playback through
 * playRecording. The `items` list is shared with the adapter, and every state change edits those
 * items in place and then notifies the adapter. Saving and back navigation end in navigation
 * events posted to the activity-scoped TrailerFlowViewModel.
 */
package anchor.view.trailers.bgmusic

import anchor.api.Track
import anchor.api.model.Audio
import anchor.api.util.LoadingState
import anchor.view.BaseFragment
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.trailers.TrailerFlowViewModel
import anchor.view.trailers.TrailerFlowViewModel.NavigationEvent.Dismiss
import anchor.view.trailers.TrailerFlowViewModel.NavigationEvent.NewTrailerSaved
import anchor.view.trailers.TrailerFlowViewModel.NavigationEvent.ReRecord
import anchor.view.trailers.bgmusic.PodcastTrailerBgMusicAdapter.Event
import anchor.view.trailers.bgmusic.PodcastTrailerBgMusicAdapter.Item
import anchor.view.trailers.bgmusic.PodcastTrailerBgMusicViewModel.State.EXISTING_AUDIO
import anchor.view.trailers.bgmusic.PodcastTrailerBgMusicViewModel.State.NEW_RECORDING
import anchor.widget.NetworkRetryView
import anchor.widget.itemdecorations.FadingEdgeItemDecoration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import fm.anchor.android.databinding.FragmentPodcastTrailerBgMusicBinding
import fm.anchor.android.R
import anchor.service.TrackAudioLoader
import j.BgTrackDownloadListener
import java.io.File
import javax.inject.Inject
import anchor.service.downloader.DownloadTask
import engine.SingleAudioPlayer
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding

class PodcastTrailerBgMusicFragment : BaseFragment(R.layout.fragment_podcast_trailer_bg_music) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so navigation events posted here reach whatever owns the whole
     * trailer flow, not just this screen.
     */
    private val flowViewModel: TrailerFlowViewModel by
    activityViewModels { viewModelFactory }
    private val viewModel: PodcastTrailerBgMusicViewModel by
    viewModels { viewModelFactory }
    /**
     * The adapter holds this same list instance, so any mutation must be followed by a notify call
     * to show up on screen.
     */
    private val items = arrayListOf<Item>()
    private val adapter = PodcastTrailerBgMusicAdapter(items)
    private val binding: FragmentPodcastTrailerBgMusicBinding by viewBinding(FragmentPodcastTrailerBgMusicBinding::bind)

    /**
     * onStopped puts the active tiles back to SELECTED. onStarted begins the progress polling loop
     * in updateAudioProgress.
     */
    private val audioPlayer =
        SingleAudioPlayer().apply {
            onStopped = { updateItems { state = Item.State.SELECTED } }
            onStarted = { updateAudioProgress() }
        }

    /**
     * Created lazily, on its first use in loadTrack, so its observer is registered then.
     */
    private val bgTrackCompositor: TrackAudioLoader by lazy {
        TrackAudioLoader().apply {
            observeLiveData(state) { result ->
                if (viewModel.selectedTrack.value == result.track) {
                    when (result) {
                        is TrackAudioLoader.LoadState.Loading -> updateItems { state = Item.State.PROCESSING }
                        is TrackAudioLoader.LoadState.Ready -> playRecording(result.outputFile)
                        is TrackAudioLoader.LoadState.Failed -> updateItems { state = Item.State.RETRY }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onPause() {
        super.onPause()
        stopAudioPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen("podcast_trailer_background_tracks", null)

        // All observers are registered before loadArguments runs at the end of this block, so the
        // values it posts are already observed.
        viewModel.apply {
            observeLiveData(intData) { resId -> binding.podcastTrailerBgMusicToolbar.setNavigationIcon(resId) }
            // Fires when the recording file or stored audio cannot be found. The toast is followed
            // by the same exit path as pressing back.
            observeLiveData(placeholderData) {
                Toast.makeText(requireContext(), getString(R.string.invalid_audio_file), Toast.LENGTH_LONG)
                    .show()
                confirmDiscardRecording()
            }

            // Resets progress only on tiles that are not selected, so a track that stays selected
            // keeps its progress value.
            observeInView(selectedTrack) { selectedTrack ->
                items.forEach { item ->
                    if (item.track == selectedTrack) {
                        item.state = Item.State.SELECTED
                    } else {
                        item.progress = null
                        item.state = Item.State.UNSELECTED
                    }
                }
                adapter.notifyDataSetChanged()
            }

            observeLiveData(saveEnabled) { binding.podcastTrailerBgMusicSaveButton.isEnabled = it }
            observeLiveData(selectionHint) { binding.podcastTrailerBgMusicSaveButton.setTextResId(it) }

            // Each emission rebuilds `items` from scratch. An error hides the grid and save button
            // and shows the retry view instead.
            observeLiveData(tracks) { data ->
                val isError = data.loadingState == LoadingState.ERROR
                binding.podcastTrailerBgMusicSaveButton.visibility = if (isError) View.GONE else View.VISIBLE
                binding.podcastTrailerBgMusicRecyclerView.visibility = if (isError) View.GONE else View.VISIBLE
                binding.podcastTrailerBgMusicNetworkRetryView.visibility = if (isError) View.VISIBLE else View.GONE
                items.clear()
                when (data.loadingState) {
                    LoadingState.LOADING -> {
                        // Twelve EMPTY placeholders (0..11 inclusive), which is four full rows in
                        // the three-column grid.
                        items +=
                            (0..11).map {
                                Item(
                                    state = Item.State.EMPTY
                                )
                            }
                    }
                    LoadingState.SUCCESS -> {
                        // A leading item with no track comes first. If `data.data` is null, the
                        // grid holds only this item.
                        items += Item()
                        items += data.data?.map { Item(track = it) }.orEmpty()
                    }
                    LoadingState.ERROR -> {
                        binding.podcastTrailerBgMusicNetworkRetryView.style = NetworkRetryView.Style.LIGHT
                        binding.podcastTrailerBgMusicNetworkRetryView.showRetry()
                        // Retry re-runs the whole argument load, which in the new-recording case
                        // calls doLoadData again.
                        binding.podcastTrailerBgMusicNetworkRetryView.setOnRetryClickListener { loadArguments() }
                    }
                    else -> {
                    }
                }
                adapter.notifyDataSetChanged()
            }


            observeLiveData(episodeState) { data ->
                when (data.loadingState) {
                    LoadingState.LOADING -> binding.podcastTrailerBgMusicSaveButton.showProgress(R.string.saving_ellipses)
                    LoadingState.SUCCESS -> binding.podcastTrailerBgMusicSaveButton.showSuccess {
                        // A saved result becomes NewTrailerSaved. A null payload still ends the
                        // flow, with a plain Dismiss. The event is posted only after the success
                        // animation's callback runs.
                        val event = data.data?.let { NewTrailerSaved(it) } ?: Dismiss
                        flowViewModel.postNavigationEvent(event)
                    }
                    LoadingState.ERROR -> binding.podcastTrailerBgMusicSaveButton.showRetry(R.string.failed_to_save_retry)
                    else -> {
                    }
                }
            }

            loadArguments()
        }

        binding.podcastTrailerBgMusicToolbar.setNavigationOnClickListener { onBackPressed() }

        with(binding.podcastTrailerBgMusicRecyclerView) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // Animations are off because progress updates call notifyItemChanged about every 16
            // ms.
            itemAnimator = null
            addItemDecoration(FadingEdgeItemDecoration(requireContext(), R.color.recording_background))
            adapter = this@PodcastTrailerBgMusicFragment.adapter
        }

        with(binding.podcastTrailerBgMusicSaveButton) {
            setTextResId(R.string.save)
            setOnClickListener { onSaveClicked() }
        }

        // Routes each tile tap by its current state. RETRY reloads, PLAYBACK stops, and any other
        // state selects the tile and starts a preview.
        adapter.events.observeLifecycleAware { event ->
            if (event is Event.OnItemClick) {
                when {
                    event.item.isMissing -> {
                        Analytics.trackEvent("podcast_trailer_background_tracks_no_track_button_tapped", emptyMap())
                    }
                    else -> {
                        Analytics.trackEvent(
                            "podcast_trailer_background_tracks_track_button_tapped",
                            mapOf("background_track_id" to (event.item.track?.id?.toString() ?: ""))
                        )
                    }
                }

                val track = event.item.track
                when (event.item.state) {
                    Item.State.RETRY -> loadTrack(track)
                    // Stopping calls onStopped, which sets the active tiles back to SELECTED.
                    Item.State.PLAYBACK -> stopAudioPlayer()
                    else -> {
                        stopAudioPlayer()
                        viewModel.apply {
                            saveEnabled.value = true
                            selectionHint.value = R.string.save
                            // The selection is set before any load starts, so the loader
                            // observer's check against selectedTrack matches the new track.
                            selectedTrack.value = track
                            if (event.item.isMissing) {
                                // The tile without a track previews the recording on its own, with
                                // no loading step.
                                playRecording(recordingFile)
                            } else if (event.item.state != Item.State.PROCESSING) {
                                // A tile already PROCESSING is not loaded again. A null track
                                // makes loadTrack return at once.
                                loadTrack(track)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onSaveClicked() {
        Analytics.trackEvent(
            "podcast_trailer_background_tracks_save_button_tapped",
            mapOf("background_track_id" to (viewModel.selectedTrack.value?.id?.toString() ?: ""))
        )

        stopAudioPlayer()
        // Guards against a second save while one is running or has already succeeded.
        if (!viewModel.isLoadingOrSucceeded()) {
            viewModel.onSaveClicked()
        }
    }

    private fun confirmDiscardRecording() {
        // Only a fresh recording asks for confirmation, since leaving discards it. Existing audio
        // closes the flow directly.
        if (viewModel.state === NEW_RECORDING) {
            Analytics.trackScreen("podcast_trailer_undo_recording_prompt", null)
            with(
                AlertDialogFragment.Builder(this).apply {
                    setTitle(R.string.are_you_sure_you_want_to_record_again)
                    setMessage(R.string.re_record_trailer_dialog_message)
                    setPositiveButtonText(R.string.yes_start_over)
                    setNegativeButtonText(R.string.never_mind)
                }.build()
            ) {
                onPositiveClickListener = { dialog ->
                    Analytics.trackEvent(
                        "podcast_trailer_undo_recording_prompt_option_tapped",
                        mapOf("option" to "start_over")
                    )
                    flowViewModel.postNavigationEvent(ReRecord)
                    dialog.dismiss()
                }
                onNegativeClickListener = { dialog ->
                    Analytics.trackEvent(
                        "podcast_trailer_undo_recording_prompt_option_tapped",
                        mapOf("option" to "nevermind")
                    )
                    dialog.dismiss()
                }
                showDialog(this@PodcastTrailerBgMusicFragment.parentFragmentManager)
            }
        } else {
            flowViewModel.postNavigationEvent(Dismiss)
        }
    }

    override fun onBackPressed(): Boolean {
        confirmDiscardRecording()
        // Always reports the back press as handled, so the dialog or the Dismiss event decides
        // what happens next.
        return true
    }

    private fun loadArguments() {
        with(viewModel) {
            val filePath = arguments?.getString(EXTRA_AUDIO_FILE_PATH)
            // Bundle.getInt returns 0 when the key is absent. The value is null only when there
            // are no arguments at all.
            val audioId = arguments?.getInt(EXTRA_AUDIO_ID)

            // A non-blank file path takes priority and marks the screen as editing a new
            // recording. Otherwise the audio id is looked up in the DAO.
            if (!filePath.isNullOrBlank()) {
                state = NEW_RECORDING
                intData.value = R.drawable.ic_back_new
                recordingFile = File(filePath)
                // A missing file does not load tracks. It posts placeholderData, which shows the
                // invalid-file toast and then the exit path.
                if (recordingFile.exists()) {
                    doLoadData(null)
                } else {
                    placeholderData.value = true
                }
            } else {
                state = EXISTING_AUDIO
                intData.value = R.drawable.ic_close_new
                audioId?.let { id -> audioDao.getById(id) }?.let { audio -> handleExistingAudio(audio) }
                    ?: run { placeholderData.value = true }
            }
        }
    }

    /**
     * Pushes load states onto the loader's LiveData. The observer in bgTrackCompositor turns them
     * into tile states, and Ready into playback.
     */
    private fun loadTrack(track: Track?) {
        track ?: return
        with(bgTrackCompositor) {
            val activity = requireActivity()
            // The recording file is passed as the `folder` argument to both the conversion and the
            // download listener.
            val folder = viewModel.recordingFile
            val audio = track.audio
            if (audio == null) {
                state.value = TrackAudioLoader.LoadState.Failed(track)
            } else {
                // Loading is posted first, so the tile shows PROCESSING even when a cached result
                // follows straight away.
                state.value = TrackAudioLoader.LoadState.Loading(track)
                val file = File(audio.getCachePath())

                // get cached composed file
                val cached = processedFiles[file.absolutePath]
                if (cached != null && cached.exists()) {
                    state.value = TrackAudioLoader.LoadState.Ready(track, cached)
                } else if (file.exists()) {
                    convertTrack(activity, track, folder)
                } else {
                    // download background track
                    DownloadTask(
                        audio,
                        0,
                        BgTrackDownloadListener(
                            this,
                            activity,
                            track,
                            folder
                        )
                    ).start()
                }
            }
        }
    }

    private fun playRecording(file: File) {
        // Once saving has started or finished, no preview plays and the tiles just show SELECTED.
        if (viewModel.isLoadingOrSucceeded()) {
            updateItems { state = Item.State.SELECTED }
        } else {
            updateItems {
                state = Item.State.PLAYBACK
            }

            audioPlayer.play(Audio().apply { localFile = file }, 0)
        }
    }

    private fun updateAudioProgress() {
        updateItems {
            // Progress is the played fraction. For example, 3000 ms into a 12000 ms track gives
            // 0.25. When playback has ended, it is cleared to null.
            progress = if (audioPlayer.isPlaying) audioPlayer.currentPosition().toFloat() / audioPlayer.duration() else null
        }
        if (audioPlayer.isPlaying) {
            // Re-posts itself every 16 ms while playing, and the loop ends on the first call after
            // playback stops.
            Handler(Looper.getMainLooper()).postDelayed({ updateAudioProgress() }, 16L)
        }
    }

    private fun updateItems(block: Item.() -> Unit) {
        items.forEachIndexed { index, item ->
            if (item.isActive()) {
                block(item)
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun stopAudioPlayer() {
        // stop the currently playing player and notify its stop listener
        val current = SingleAudioPlayer.current ?: return
        current.stop()
        if (current.currentAudio() != null) {
            // onStopped is called by hand with the current audio, so listeners such as this
            // fragment's tile reset run on a manual stop.
            current.onStopped(current.currentAudio()!!)
        }
        // Clearing current makes a second call a no-op.
        SingleAudioPlayer.current = null
    }

    companion object {
        /**
         * Argument keys read by loadArguments. A blank or absent file path selects the
         * existing-audio branch.
         */
        const val EXTRA_AUDIO_ID = "audio_id"
        const val EXTRA_AUDIO_FILE_PATH = "audio_file_path"
    }
}
