/*
 * Lets the user place, drag, validate and save ad cue points on an episode's audio waveform while
 * playing the audio back locally. The audio file is read from the cache or downloaded first, then
 * handed to both the waveform view and the player. Once the waveform has drawn, the saved cue
 * points become marker views. Those marker views and a single playhead marker share the `markers`
 * set and are positioned from seconds, the waveform's zoomed width and the scroller offset. Edits
 * go through the view model, whose validation and save events come back through observers.
 */
package anchor.view.sponsorships

import anchor.BaseActivity
import anchor.SplitAudioActivity
import anchor.api.model.AdCuePoints
import anchor.api.model.AdType
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.util.LoadingState
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.widget.AudioWaveformView
import com.google.gson.Gson
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import di.appComponent
import extensions.dpToPx
import fm.anchor.android.databinding.AdCuePointsBinding
import anchor.service.downloader.DownloadTask
import anchor.extensions.observeNonNull
import ext.parcelableExtra
import fm.anchor.android.R
import helpers.DraftChanges
import anchor.util.analytics.Analytics
import helpers.toTimeString
import java.io.File
import java.math.BigInteger
import java.util.UUID
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.roundToInt
import anchor.service.LocalFilePlayer
import anchor.api.model.actualDuration
import anchor.api.model.audioUrl

class AdCuePointsActivity : BaseActivity(), AudioWaveformView.Listener,
    AdCuePointMarkerView.Listener {

    companion object {
        /**
         * Builds the launch intent from the episode's first audio and its cue points; when
         * `episode` is null the extra is null and the screen gets no waveform data.
         */
        fun createIntent(context: Context, episode: Episode?): Intent {
            return Intent(context, AdCuePointsActivity::class.java).putExtra(
                "waveform_data",
                episode?.let {
                    val audio = it.audios?.toList()?.get(0)
                    AdCuePointWaveformData(
                        audio?.audioId,
                        audio?.audioUrl,
                        audio?.audioType,
                        audio?.actualDuration,
                        it.episodeId,
                        it.adCuePoints?.toList() ?: emptyList()
                    )
                })
        }
    }

    /**
     * Must be injected before `viewModel` is first read, which is why `onCreate` calls `inject`
     * before touching the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: AdCuePointsBinding

    /**
     * Set in `onCreate` from the intent extra and needed there before the cache check runs.
     */
    private lateinit var audio: Audio

    /**
     * The media player used for playback.
     */
    private val mediaPlayer = LocalFilePlayer()

    /**
     * Markers currently being displayed in this activity.
     */
    private val markers = LinkedHashSet<AdCuePointMarkerView>()

    /**
     * Millisecond target of an in-flight seek; while `seeking` is true, playback ticks at or
     * before this value do not move the playhead.
     */
    private var seekPosition = 0
    /**
     * Acts as a token for the playback update loop: each loop run carries the value it started
     * with and stops once this differs, so writing 0 ends any running loop.
     */
    private var playStartTime: Long = 0
    private var seeking = false
    private var waveRendered = false

    /**
     * Set by `convertToAdCuePointRequested` and read later by `bindMarker` to choose between
     * reusing the given marker and creating a new one, so the two calls depend on this order.
     */
    private var existingCuePoint = false

    /**
     * Base used to parse the dash-free UUID hex string when generating ids for new cue points.
     */
    private val radix = 16

    val viewModel: AdCuePointsActivityViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().inject(this)
        binding = AdCuePointsBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_ad_cue_points,
                null,
                false
            )
        )
        setContentView(binding.root)

        binding.adCuePointsWaveform.listener = this

        // Copies the passed waveform data into `audio` and seeds the view model with the episode
        // id and the already saved cue points.
        intent.parcelableExtra("waveform_data", AdCuePointWaveformData::class.java)?.let { data ->
            audio = Audio().apply {
                audioId = data.audioId
                audioUrl = data.audioUrl
                type = data.audioType
                duration = data.audioDuration
            }

            // Ids that are not positive are ignored, leaving `pendingEpisodeId` unset so saving
            // falls back to `defaultId`.
            data.episodeId?.takeIf { it.toInt() > 0 }?.let {
                viewModel.pendingEpisodeId = it.toInt()
            }

            if (data.adCuePoints.isNotEmpty()) {
                viewModel.existingCuePoints.addAll(data.adCuePoints)
            }
        }

        // A cached copy skips the download; otherwise the download starts at attempt 0 of the
        // retry counter.
        if (File(audio.getCachePath()).exists()) {
            onFileReady(audio.getCachePath())
        } else {
            downloadFile(audio, 0)
        }

        // These controls stay hidden until `onWaveRendered` shows them, so nothing can be played
        // or saved before the waveform exists.
        binding.adCuePointsPlayButton.visibility = View.GONE
        binding.adCuePointsSaveButton.visibility = View.GONE
        binding.adCuePointsListButton.visibility = View.GONE


        viewModel.validationEvents.observeNonNull(this) {
            when (it) {
                is AdCuePointsActivityViewModel.CuePointValidationEvent.MidRollError ->
                    showAlertDialog(
                        getString(R.string.ad_cue_point_midroll_validation_error)
                    )
                is AdCuePointsActivityViewModel.CuePointValidationEvent.PrePostRollError ->
                    showAlertDialog(
                        getString(
                            R.string.ad_cue_point_validation_error,
                            getString(it.errorResId)
                        )
                    )
                is AdCuePointsActivityViewModel.CuePointValidationEvent.DuplicateTimestampError ->
                    showAlertDialog(
                        getString(R.string.ad_cue_point_timestamp_validation_error)
                    )
                is AdCuePointsActivityViewModel.CuePointValidationEvent.InitialColdStartWarning -> {
                    val title =
                        getString(R.string.ad_cue_point_initial_cold_start_error_title)
                    val message =
                        getString(R.string.ad_cue_point_cold_start_error_message)
                    showAlertDialog(message, title)
                }
                is AdCuePointsActivityViewModel.CuePointValidationEvent.ColdStartWarning -> {
                    val title =
                        getString(R.string.ad_cue_point_cold_start_error_title)
                    val message =
                        getString(R.string.ad_cue_point_cold_start_error_message)
                    showAlertDialog(message, title)
                }
                is AdCuePointsActivityViewModel.CuePointValidationEvent.OrderValidationError -> {

                    // Only the three known ad types map to a message; any other type shows no
                    // dialog.
                    val msg: Int? = when (it.adTypeEnum) {
                        AdType.PREROLL -> R.string.ad_cue_point_preroll_placement_validation_error
                        AdType.MIDROLL -> R.string.ad_cue_point_midroll_placement_validation_error
                        AdType.POSTROLL -> R.string.ad_cue_point_postroll_placement_validation_error
                        else -> null
                    }
                    msg?.let {
                        showAlertDialog(getString(it))
                    }
                }
            }
        }
        viewModel.putLoadingState.observeNonNull(this) {
            when (it.loadingState) {
                LoadingState.LOADING -> {
                    binding.adCuePointsSaveProgress.visibility = View.VISIBLE
                    binding.adCuePointsSaveButton.visibility = View.GONE
                }
                LoadingState.SUCCESS -> {
                    binding.adCuePointsSaveProgress.visibility = View.GONE
                    binding.adCuePointsSaveButton.visibility = View.VISIBLE
                    // A successful save closes the screen directly, without the discard-changes
                    // prompt.
                    exitScreen()
                }
                LoadingState.ERROR -> {
                    binding.adCuePointsSaveProgress.visibility = View.GONE
                    binding.adCuePointsSaveButton.visibility = View.VISIBLE

                    // On failure the save button is shown again so the user can retry.
                    DialogFactory.createUnableToConnectDialog(this).showDialog(supportFragmentManager)
                }
                else -> {
                }
            }
        }

        // The id falls back to `defaultId` when no positive episode id came with the intent.
        binding.adCuePointsSaveButton.setOnClickListener {
            // The save's progress and result (closing the screen) come through putLoadingState.
            viewModel.putLoadingState.loading()
            viewModel.launch {
                putAdCuePoints(viewModel, viewModel.pendingEpisodeId ?: AdCuePointsActivityViewModel.defaultId, viewModel.cuePoints)
            }
        }
        binding.adCuePointsPlayButton.setOnClickListener {
            startPlayback()
        }

        binding.adCuePointsBackButton.setOnClickListener {
            shouldDiscardChanges()
        }

        // Start and end positions are fractions of the whole audio, so multiplying by the duration
        // gives the visible range in seconds. Markers are repositioned because their pixel
        // position depends on the scroll offset.
        binding.adCuePointsWaveformScroller.scrollChangeListener = {
            val startSeconds: Float = binding.adCuePointsWaveformScroller.startPosition * getDuration()
            val endSeconds: Float = binding.adCuePointsWaveformScroller.endPosition * getDuration()
            binding.adCuePointsStartTime.text = startSeconds.toTimeString()
            binding.adCuePointsEndTime.text = endSeconds.toTimeString()

            for (marker in markers) {
                positionMarker(marker, marker.positionsInSeconds)
            }
            markers.forEach { it.setExpanded(false) }
        }

        binding.adCuePointsInfoButton.setOnClickListener {
        }

        binding.adCuePointsListButton.setOnClickListener {
            // The current cue points are passed to the list dialog as a JSON string made by Gson.
            AdCuePointsListFragment().apply {
                arguments = Bundle().apply {
                    putString(AdCuePointsListFragment.AD_CUE_POINTS_LIST, Gson().toJson(viewModel.cuePoints))
                }
            }.showDialog(supportFragmentManager)
        }

        binding.adCuePointsLayout.setOnClickListener {
        }
    }

    /**
     * Any decoding error offers only a dialog whose confirm action leaves the screen.
     */
    override fun onDecodingError() {
        DialogFactory.createProcessingErrorDialog(this).apply {
            onPositiveClickListener = {
                exitScreen()
            }
        }.showDialog(supportFragmentManager)
    }

    override fun onWaveRendered() {
        // The check on the progress indicator makes the setup below run only while it is still
        // visible, so a repeated callback does not add duplicate markers.
        if (binding.adCuePointsProgress.visibility == View.VISIBLE) {
            binding.adCuePointsProgress.visibility = View.GONE
            binding.adCuePointsPlayButton.visibility = View.VISIBLE
            binding.adCuePointsSaveButton.visibility = View.VISIBLE
            binding.adCuePointsStartTime.visibility = View.VISIBLE
            binding.adCuePointsEndTime.visibility = View.VISIBLE
            binding.adCuePointsMarkers.visibility = View.VISIBLE
            binding.adCuePointsListButton.visibility = View.VISIBLE

            binding.adCuePointsStartTime.text = (0f).toTimeString()
            binding.adCuePointsEndTime.text = getDuration().toTimeString()

            // Creates the playhead at 0 if none exists yet.
            updatePlayheadPosition(reset = true)
            waveRendered = true
            // The working list becomes the same list as the saved ones, so later edits start from
            // what the episode already had.
            viewModel.cuePoints = viewModel.existingCuePoints

            // Cue points start in milliseconds here, so anything at or before 10,000 ms (the first
            // 10 seconds) raises the initial cold start warning.
            if (viewModel.cuePoints.any { cuePoint ->
                    cuePoint.startTime.let { it != null && it <= 10 * 1000 }
                }) {
                viewModel.validationEvents.value =
                    AdCuePointsActivityViewModel.CuePointValidationEvent.InitialColdStartWarning
            }

            // `waveRendered` was set to true just above, so every restored marker is bound with
            // editing off.
            for (cuePoint in viewModel.cuePoints) {
                bindMarker(
                    AdCuePointMarkerView(this, null),
                    cuePoint, !waveRendered
                )
            }
        }
    }


    /**
     * Moves the playhead to the tapped marker's time first, because `startPlayback` reads its
     * start point from the playhead.
     */
    override fun onPlayFromHereClicked(markerView: AdCuePointMarkerView) {
        markers.firstOrNull {
            it.markerType == AdCuePointMarkerView.MarkerType.PLAYHEAD
        }?.let { playhead ->
            positionMarker(playhead, markerView.positionsInSeconds)
        }

        startPlayback()
    }

    override fun getWaveformOffset(): Int {
        return 0
    }

    override fun getAdjustedPosition(position: Float): Float {
        return position
    }

    /**
     * The player reports milliseconds, so for example 90,500 ms becomes 90.5 seconds; every
     * seconds-to-pixels conversion here divides by this value.
     */
    override fun getDuration(): Float {
        return mediaPlayer.getDuration() / 1000.0f
    }

    override fun getAdjustedDurationInSeconds(): Float {
        return getDuration()
    }

    /**
     * This screen has no highlighted or deleted areas, so these listener members return null and a
     * new empty list.
     */
    override fun getHighlightedArea(position: Float): SplitAudioActivity.AudioArea? {
        return null
    }


    override fun onAreaLongPressed(area: SplitAudioActivity.AudioArea) {
        Log.d("area long pressed", "area long pressed")
    }

    override val deletedAreas: List<SplitAudioActivity.AudioArea>
        get() = ArrayList()

    /**
     * Pauses before a drag so the playback loop stops moving markers while the user moves one.
     */
    override fun onMarkerDragStarted(markerView: AdCuePointMarkerView) {
        if (mediaPlayer.isPlaying()) {
            pausePlayback(withCallback = true)
        }
    }

    /**
     * Rebinds the marker to the values stored for its cue point id, then runs it through
     * conversion again so the view model re-checks it. Markers whose id has no stored cue point
     * are left as they are.
     */
    override fun resetAdCuePointRequested(adCuePointMarkerView: AdCuePointMarkerView) {

        viewModel.cuePoints.firstOrNull {
            it.episodeStreamingAdCuePointId == adCuePointMarkerView.cuePointId
        }?.let {
            adCuePointMarkerView.bindCuePoint(it, false)
            convertToAdCuePointRequested(adCuePointMarkerView)
        }

    }

    override fun onMarkerDragEnded(markerView: AdCuePointMarkerView) {
        // Releasing a collapsed playhead collapses every other marker and expands the playhead,
        // keeping one expanded marker at a time.
        if (markerView.markerType == AdCuePointMarkerView.MarkerType.PLAYHEAD && !markerView.isExpanded()) {
            //Collapse all other markers except for playhead
            markers
                .filter { it != markerView }
                .forEach { it.setExpanded(false) }
            markers.firstOrNull {
                it.markerType == AdCuePointMarkerView.MarkerType.PLAYHEAD
            }?.let {
                it.setExpanded(true)
            }
        }
    }


    /**
     * Builds a cue point from the marker's current time, type and count. A marker whose id is
     * already known keeps that id; otherwise a new one is generated.
     */
    override fun convertToAdCuePointRequested(adCuePointMarkerView: AdCuePointMarkerView) {
        val cuePoint: AdCuePoints
        existingCuePoint =
            viewModel.containsCuePointId(adCuePointMarkerView.cuePointId)
        if (existingCuePoint) {
            cuePoint = AdCuePoints().apply {
                episodeStreamingAdCuePointId = adCuePointMarkerView.cuePointId
                startTime = adCuePointMarkerView.timeStamp.toInt()
                placementType = adCuePointMarkerView.selectedAdType.type
                adCount = adCuePointMarkerView.selectedCount
            }
        } else {
            cuePoint = AdCuePoints().apply {
                val id = UUID.randomUUID().toString()
                val dash = id.replace("-", "")
                // The 32 hex digits of a random UUID are parsed as a 128-bit number, and `toInt`
                // keeps only its low-order 32 bits.
                episodeStreamingAdCuePointId = BigInteger(dash, radix).toInt()
                startTime = adCuePointMarkerView.timeStamp.toInt()
                placementType = adCuePointMarkerView.selectedAdType.type
                adCount = adCuePointMarkerView.selectedCount
            }
        }

        // Analytics is sent only for newly created cue points, not for edits of known ones.
        if (!existingCuePoint) {
            Analytics.track(
                "insert_ad_break_waveform_tapped", mapOf(
                    "source_view" to "ad_insertion_waveform_modal",
                    "location" to "episode_edit_video",
                    "component" to "waveform",
                    "ad_insert_timestamp" to "timestamp ${cuePoint.startTime}",
                    "ad_insert_count" to "count ${cuePoint.adCount}",
                    "ad_insert_type" to "insert_type ${cuePoint.placementType}"

                )
            )
        }

        // Validates the cue point and binds the marker once it has been accepted
        viewModel.addOrUpdateCuePoint(cuePoint) {
            bindMarker(
                adCuePointMarkerView,
                cuePoint,
                adCuePointMarkerView.isExpanded()
            )
        }
        // Runs whether or not validation accepted the cue point, so the button reflects the view
        // model's current state.
        updateSaveButton()
    }


    override fun onMarkerExpandStateChanged(markerView: AdCuePointMarkerView) {

        // Expanding one marker collapses all others.
        markers.filter { it != markerView }.forEach { it.setExpanded(false) }

        if (markerView.markerType == AdCuePointMarkerView.MarkerType.CUEPOINT && markerView.isExpanded()) {

            Analytics.track(
                "edit_ad_break_button_tapped", mapOf("source_view" to "ad_insertion_waveform_modal")
            )
        }

        // Pause playback when a marker is selected in order to
        // reposition the playhead at the marker position.
        if (mediaPlayer.isPlaying()) {
            pausePlayback(withCallback = true)
        }
    }


    override fun onMarkerDrag(markerView: AdCuePointMarkerView, offset: Float) {
        // Converts the drag offset from pixels to seconds across the zoomed width. For example,
        // -50 px on a 2000 px wide waveform of 100 s gives -2.5 s. The result is then clamped
        // between 0 and the duration.
        val delta: Float = Math.abs(offset) / binding.adCuePointsWaveform.zoomedWidth2 * getDuration()

        val adjustedOffset: Float = delta * Math.signum(offset)

        positionMarker(
            markerView, max(
                0.0f,
                min(getDuration(), markerView.positionsInSeconds + adjustedOffset)
            )
        )

        // Only the playhead's movement can cover the start and end time labels, so only its drags
        // update them.
        if (markerView.markerType == AdCuePointMarkerView.MarkerType.PLAYHEAD) {
            updateLabelVisibility(markerView)
        }
    }

    /**
     * `x` is a fraction of the whole waveform: it is scaled by the duration for seconds and by the
     * zoomed width for pixels.
     */
    override fun onWaveformTap(x: Float) {
        // When a cue marker was being edited, the tap only resets those edits and does not move
        // the playhead.
        if (resetEditingMarkers()) {
            return
        }

        var playhead = markers.firstOrNull {
            it.markerType == AdCuePointMarkerView.MarkerType.PLAYHEAD
        }

        if (playhead == null) {
            playhead = createMarker(AdCuePointMarkerView.MarkerType.PLAYHEAD)
        }

        //Collapse all markers
        markers.forEach { it.setExpanded(false) }

        // For example, x = 0.3 on a 100 s track places the playhead at 30 s.
        val offsetSeconds: Float = x * getDuration()
        //Pause any ongoing playback
        if (mediaPlayer.isPlaying()) {
            seeking = false
            pausePlayback(withCallback = true)
        }

        // The pixel position on the whole waveform has the scroll offset removed below, so it
        // becomes relative to the visible area.
        val pos = x * binding.adCuePointsWaveform.zoomedWidth2

        playhead.updateMarkerPosition(
            pos - binding.adCuePointsWaveformScroller.scrollOffset,
            offsetSeconds, offsetSeconds
        )

        //Expand
        playhead.setExpanded(true)
    }

    /**
     * A missing title is shown as an empty string.
     */
    private fun showAlertDialog(message: String, title: String? = null) =
        AlertDialogFragment.Builder(this).apply {
            setTitle(title ?: "")
            setMessage(message)
            setPositiveButtonText(R.string.s_ok)
        }.build().also {
            it.showDialog(supportFragmentManager)
        }


    /**
     * Returns true when at least one expanded non-playhead marker was reset, which callers use to
     * consume the tap.
     */
    private fun resetEditingMarkers(): Boolean {
        var ret = false
        for (marker in markers.filter { it.isExpanded() && it.markerType != AdCuePointMarkerView.MarkerType.PLAYHEAD }) {
            resetAdCuePointRequested(marker)
            ret = true
        }
        return ret

    }

    /**
     * Either puts the playhead at 0 or at `fromMillis`, converted to seconds, and creates the
     * playhead if it is missing.
     */
    private fun updatePlayheadPosition(reset: Boolean = false, fromMillis: Int = 0) {
        val playhead = markers.firstOrNull {
            it.markerType == AdCuePointMarkerView.MarkerType.PLAYHEAD
        } ?: createMarker(AdCuePointMarkerView.MarkerType.PLAYHEAD)

        if (reset) {
            playhead.updateMarkerPosition(0.0f, 0.0f, 0.0f)
        } else {
            positionMarker(playhead, fromMillis / 1000f)
        }
        updateLabelVisibility(playhead)

        // Despite its name this value is in milliseconds; dividing by 1000 and then by the
        // duration gives the play position as a fraction of the track.
        val positionInSeconds = mediaPlayer.getCurrentPosition()
        val x: Float = positionInSeconds / 1000f / getDuration()

        // When playback passes the right edge of the visible area, the view scrolls so the
        // position sits 50 dp from the left edge. When it is left of the visible area, the view
        // scrolls to it directly.
        if (x * binding.adCuePointsWaveform.zoomedWidth2 > binding.adCuePointsWaveformScroller.width + binding.adCuePointsWaveformScroller.scrollOffset) {
            binding.adCuePointsWaveformScroller.scrollToPosition(x * binding.adCuePointsWaveform.zoomedWidth2 - dpToPx(50))
        } else if (x * binding.adCuePointsWaveform.zoomedWidth2 < binding.adCuePointsWaveformScroller.scrollOffset) {
            binding.adCuePointsWaveformScroller.scrollToPosition(x * binding.adCuePointsWaveform.zoomedWidth2)
        }
    }

    /**
     * Collapses the other markers, binds the cue point and positions the resulting marker.
     * `existingCuePoint` decides whether `markerView` itself is reused or a new cue point marker
     * is created.
     */
    private fun bindMarker(
        markerView: AdCuePointMarkerView,
        cuePoint: AdCuePoints,
        setEditing: Boolean
    ) {
        //Collapse all other markers
        markers
            .filter { it != markerView }
            .forEach { it.setExpanded(false) }

        markerView.setExpanded(false)
        val newMarkerView =
            if (existingCuePoint) markerView else createMarker(AdCuePointMarkerView.MarkerType.CUEPOINT)
        newMarkerView.bindCuePoint(cuePoint, setEditing)
        markers.add(newMarkerView)


        // `startTime` is taken as milliseconds. Without one, the marker keeps the position of
        // `markerView`; for example, 45,000 ms places it at 45 seconds.
        val time = cuePoint.startTime?.let {
            it.toFloat() / 1000f
        } ?: markerView.positionsInSeconds
        positionMarker(newMarkerView, time)
    }

    /**
     * Each new marker is registered in both `markers` and the marker container, and the save
     * button state is refreshed.
     */
    private fun createMarker(markerType: AdCuePointMarkerView.MarkerType): AdCuePointMarkerView {
        val marker = AdCuePointMarkerView(this, null).apply {
            listener = this@AdCuePointsActivity
        }
        markers.add(marker)

        marker.markerType = markerType

        binding.adCuePointsMarkers.addView(marker)

        updateSaveButton()

        return marker
    }

    /**
     * Retries recursively after each failure. Attempts 0, 1 and 2 each try the download, and
     * reaching 3 shows the error dialog instead, whose confirm action leaves the screen.
     */
    private fun downloadFile(audio: Audio, attempts: Int) {
        if (attempts == 3) {
            DialogFactory.createDownloadErrorDialog(this).apply {
                onPositiveClickListener = {
                    exitScreen()
                }
            }.showDialog(supportFragmentManager)

            return
        }

        DownloadTask(audio, 0) { success ->
            if (success) {
                onFileReady(audio.getCachePath())
            } else {

                downloadFile(audio, attempts + 1)
            }
        }.start()

    }


    private fun onFileReady(outputFileName: String) {
        // The download callback can arrive after the activity is gone, so the views are not
        // touched then.
        if (isDestroyed) return
        binding.adCuePointsWaveform.setFile(outputFileName)
        mediaPlayer.setDataSource(outputFileName)
        // When playback finishes, the playhead is placed at the end, and clearing `playStartTime`
        // stops the update loop. `startPlayback` later treats a playhead at the end as a restart
        // from 0.
        mediaPlayer.onCompletion = {
            binding.adCuePointsPlayButton.setImageResource(R.drawable.ic_round_play_button)
            this.markers.firstOrNull {
                it.markerType == AdCuePointMarkerView.MarkerType.PLAYHEAD
            }?.let {
                positionMarker(it, getDuration())
            }
            playStartTime = 0
        }
        mediaPlayer.prepare {
        }
    }

    /**
     * Positions the marker at [totalSeconds] in the view, scaling
     * the position according to audio duration and the zoom level.
     *
     * @param totalSeconds Position in seconds.
     */
    private fun positionMarker(
        marker: AdCuePointMarkerView,
        totalSeconds: Float
    ) {
        // Seconds become a fraction of the duration, then pixels across the zoomed width, less the
        // rounded scroll offset. For example, 25 s of 100 s on 2000 px with offset 120 gives 380.
        val position: Float = binding.adCuePointsWaveform.zoomedWidth2 * (totalSeconds / getDuration()) -
            binding.adCuePointsWaveformScroller.scrollOffset.roundToInt()
        marker.updateMarkerPosition(position, totalSeconds, totalSeconds)
    }

    /**
     * Hides the start label when the marker is within the label's width plus 10 dp of the left
     * edge. The end label is hidden the same way near the right edge, so the marker never overlaps
     * them.
     */
    private fun updateLabelVisibility(marker: AdCuePointMarkerView) {
        binding.adCuePointsStartTime.visibility = if (marker.position < binding.adCuePointsStartTime.width + dpToPx(10)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.adCuePointsEndTime.visibility = if (marker.position > binding.adCuePointsWaveformScroller.width - binding.adCuePointsEndTime.width - dpToPx(10)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onDeleteClicked(markerView: AdCuePointMarkerView) {
        Analytics.track(
            "remove_ad_break_button_tapped", mapOf("source_view" to "ad_insertion_waveform_modal",
                "location" to "episode_edit_video"
            )
        )

        // Markers without a cue point id are only removed from the view; there is nothing to
        // remove from the view model.
        markerView.cuePointId?.let { cuePointId ->
            viewModel.removeCuePoint(cuePointId)
        }

        markers.remove(markerView)
        binding.adCuePointsMarkers.removeView(markerView)
        updateSaveButton()
    }

    private fun startPlayback() {
        val playhead = this.markers.firstOrNull {
            it.markerType == AdCuePointMarkerView.MarkerType.PLAYHEAD
        }

        // Starts from the playhead's time, except that a playhead sitting exactly at the end, or
        // no playhead at all, starts from 0.
        val startFrom: Float = playhead?.positionsInSeconds?.let {
            val duration = getDuration()
            when (it) {
                duration -> 0.0f
                else -> it
            }
        } ?: 0.0f
        mediaPlayer.seekTo((startFrom * 1000).toInt())
        mediaPlayer.start()
        binding.adCuePointsPlayButton.setImageResource(R.drawable.ic_round_pause_button)

        // A new token for the update loop; any older loop sees the mismatch and stops.
        playStartTime = System.currentTimeMillis()
        seeking = false

        //Collapse all markers
        markers.forEach { it.setExpanded(false) }
        // Starts the update loop with the token just stored.
        updatePlaybackPosition(playStartTime)
    }

    /**
     * Pauses playback and stops any pending runs of
     * [updatePlaybackPosition].
     *
     * @param withCallback Expanded state applied to the playhead marker.
     */
    private fun pausePlayback(withCallback: Boolean) {
        // Pauses the player and clears the loop token, then applies `withCallback` as the
        // playhead's expanded state.
        binding.adCuePointsPlayButton.setImageResource(R.drawable.ic_round_play_button)
        mediaPlayer.pause()

        // Reset any in-flight update playback callbacks
        playStartTime = 0

        markers.firstOrNull { it.markerType == AdCuePointMarkerView.MarkerType.PLAYHEAD }
            ?.let { marker ->
                marker.setExpanded(withCallback)
            }
    }


    /**
     * Periodically updates the playhead position during audio playback.
     *
     * @param startTime The time that playback initially starts. Each run
     * compares it to the current start time and stops once playback
     * has been restarted or paused.
     */
    private fun updatePlaybackPosition(startTime: Long) {
        // Stops this run once playback was paused, restarted or finished, since each of those
        // changes `playStartTime`.
        if (playStartTime != startTime) {
            return
        }
        val currentPosition: Int = mediaPlayer.getCurrentPosition()
        // Only update position if we're not already seek-ing to a position
        // bigger than the current one.
        if (!(seeking && currentPosition <= seekPosition)) {
            updatePlayheadPosition(fromMillis = currentPosition)
            seeking = false
            val seekTarget = 0f
            if (seekTarget > currentPosition / 1000.0f) {
                seekPosition = (seekTarget * 1000.0f).toInt()
                seeking = true
                mediaPlayer.seekTo(seekPosition)
            }
        }
        // Runs again on the main thread until the start time changes.
        Handler(Looper.getMainLooper()).post {
            updatePlaybackPosition(startTime)
        }
    }

    private fun updateSaveButton() {
        // Saving is possible only when the view model reports new cue points; the disabled button
        // is drawn at half opacity.
        binding.adCuePointsSaveButton.isEnabled = viewModel.hasNewCuePoints()
        binding.adCuePointsSaveButton.alpha = if (binding.adCuePointsSaveButton.isEnabled) 1.0f else 0.5f
    }

    override fun onDestroy() {
        // Ends any pending updatePlaybackPosition runs.
        playStartTime = 0
        super.onDestroy()
        // Any exception thrown while releasing the player is ignored so that destruction still
        // completes.
        try {
            mediaPlayer.release()
        } catch (e: Exception) {
            // Swallow.
        }
    }

    private fun exitScreen() {
        // Passing false collapses the playhead. The waveform's audio processing is cancelled
        // before the activity finishes.
        pausePlayback(false)

        binding.adCuePointsWaveform.audioProcessor
            .cancel()

        finish()
    }


    /**
     * The system back action follows the same discard check as the back button.
     */
    override fun onBackPressed() {
        shouldDiscardChanges()
    }

    /**
     * Asks whether to discard unsaved cue point changes before leaving.
     */
    private fun shouldDiscardChanges() {
        // With new cue points, leaving needs confirmation, and only the negative choice discards
        // draft changes and exits. Without them the screen closes at once.
        if (viewModel.hasNewCuePoints()) {
            DialogFactory.createDiscardChangesDialog(this).apply {
                onNegativeClickListener = {
                    DraftChanges.discard()
                    exitScreen()
                }
            }.showDialog(supportFragmentManager)
        } else {
            exitScreen()
        }
    }

}
