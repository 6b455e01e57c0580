/*
 * Takes an audio through three steps in a pager that cannot be swiped: transcription, transcript
 * editing, then generated videos ready to download. onCreate reads the launch extras, builds the
 * three step views and picks one of three entry paths: edit mode and the default path both request
 * a new transcription, while the poll step resumes polling a known request UUID. Transcription
 * status and video status are each polled by reposting to the main looper until the server reports
 * data, failure or completion, and each poll returns early once the activity is destroyed. The
 * activity is the listener for the retry, exit and download callbacks of the first and last step
 * views, and every analytics event carries the audio id.
 */
package anchor.view.transcription

import anchor.util.analytics.Analytics

import anchor.BaseActivity
import anchor.api.AnchorApi
import anchor.api.TranscriptionRequest
import anchor.api.TranscriptionVideo
import anchor.api.TranscriptionVideoRequest
import anchor.api.TranscriptionVideoStatusesRequest
import anchor.api.UpdateTranscriptionRequest
import anchor.api.Video
import anchor.api.model.Audio
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.VideoDownloadDialog
import anchor.view.transcription.TranscriptionStepView.ExitStep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import a.ClientInfo

import anchor.persistence.RealmManager

import fm.anchor.android.databinding.ActivityTranscriptionBinding

import anchor.service.downloader.DownloadTask

import fm.anchor.android.R

import anchor.service.prefs.UserPreferences

/**
 * Hosts the pager and runs the server round trips; the step views only render states and report
 * clicks back through the Listener methods.
 */
class TranscriptionActivity : BaseActivity(), TranscriptionStepView.Listener {

    /**
     * Inflated on first access, which is setContentView in onCreate on the main thread, so no
     * locking is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTranscriptionBinding.inflate(layoutInflater)
    }

    /**
     * Each page is a single long-lived view, and the view itself is the page key, so
     * isViewFromObject can compare by identity. Position 0 is the initial view, editPageIndex is
     * the editor, and any other position is the video view. The lateinit views are only read
     * inside instantiateItem, which runs after onCreate has assigned them.
     */
    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = 3
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return when (position) {
                0 -> initialView.apply { container.addView(this) }
                editPageIndex -> editView.apply { container.addView(this) }
                else -> videoView.apply { container.addView(this) }
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    }

    /**
     * Assigned in onCreate before the adapter is attached; reading them earlier throws.
     */
    lateinit var initialView: TranscriptionStepView
    lateinit var editView: EditTranscriptionView
    lateinit var videoView: TranscriptionStepView

    private var audio: Audio? = null
    /**
     * These must match the adapter's positions: 0 initial, 1 edit, 2 video.
     */
    private val editPageIndex = 1
    private val videoPageIndex = 2

    private var audioId: Int? = null
    private var audioUrl: String? = null
    private var audioType: String? = null
    private var editMode: Boolean = false
    private var initialStep = 0
    private var requestUuid: String? = null

    companion object {
        /**
         * An initialStep equal to this means resume polling an existing request, so the caller
         * must also pass requestUuid or onCreate's non-null assertion throws.
         */
        private const val POLL_INITIAL_STEP = 1

        /**
         * The extra keys here must match the ones read in onCreate; AUDIO_DURATION is only read
         * when the audio is not found locally.
         */
        fun start(
            context: Context,
            audio: Audio,
            editMode: Boolean = false,
            initialStep: Int = 0,
            requestUuid: String? = null
        ) {
            val intent =
                Intent(context, TranscriptionActivity::class.java).apply {
                    putExtra("AUDIO_ID", audio.audioId)
                    putExtra("AUDIO_URL", audio.url)
                    putExtra("AUDIO_TYPE", audio.audioType)
                    putExtra("AUDIO_DURATION", audio.duration)
                    putExtra("EDIT_MODE", editMode)
                    putExtra("INITIAL_STEP", initialStep)
                    putExtra("REQUEST_UUID", requestUuid)
                }
            context.startActivity(intent)
        }

        /** The episode page's entry: a new video, or with [openTranscription] the audio's transcription to edit. */
        fun startWithDefaults(context: Context, audio: Audio, openTranscription: Boolean = false) =
            start(context, audio, editMode = openTranscription)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // getIntExtra falls back to 0, so audioId is never null after this and the later audioId!!
        // calls hold; a missing id becomes 0.
        audioId = intent.getIntExtra("AUDIO_ID", 0)
        audioUrl = intent.getStringExtra("AUDIO_URL")
        audioType = intent.getStringExtra("AUDIO_TYPE")
        editMode = intent.getBooleanExtra("EDIT_MODE", false)
        initialStep = intent.getIntExtra("INITIAL_STEP", 0)
        requestUuid = intent.getStringExtra("REQUEST_UUID")

        initialView = TranscriptionStepView(this)
        editView = EditTranscriptionView(this)
        videoView = TranscriptionStepView(this)
        initialView.listener = this
        // The video page starts in its generating state, so it is not blank if shown before any
        // result arrives.
        videoView.showGenerating()
        videoView.listener = this

        // Prefers the locally stored audio; otherwise builds one from the extras, so audio is
        // non-null for the rest of the activity's life.
        audio = RealmManager.findAudio(audioId!!)
        if (audio == null) {
            audio = Audio().apply {
                audioId = this@TranscriptionActivity.audioId
                url = this@TranscriptionActivity.audioUrl
                type = this@TranscriptionActivity.audioType
                duration = intent.getIntExtra("AUDIO_DURATION", 0)
            }
        }
        editView.audio = audio

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_round_edges)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        with(binding) {
            viewPager.adapter = pagerAdapter
            // With swiping off, pages change only through setCurrentItem calls in this class.
            viewPager.setSwipingEnabled(false)
            doneButton.isVisible = false
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Done is shown only on the editor page, and leaving that page stops editor
                // playback so audio does not keep playing behind the video step.
                override fun onPageSelected(position: Int) {
                    doneButton.isVisible = position == editPageIndex
                    // Stop playback when leaving the edit page
                    if (position != editPageIndex) {
                        editView.audioPlayer.stop()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            doneButton.setOnClickListener { onDoneClicked() }
        }

        // Edit mode retitles both step views and flags the editor to edit the existing transcript,
        // then calls requestTranscription directly instead of going through showProgressAndStart.
        if (editMode) {
            initialView.showLoadingState()
            initialView.binding.titleText.text = initialView.context.getString(R.string.s_edit_your_anchor_video)
            videoView.binding.titleText.text = videoView.context.getString(R.string.s_edit_your_anchor_video)
            editView.editExistingTranscription = true
            requestTranscription()
        } else if (initialStep == POLL_INITIAL_STEP) {
            // Resume path: skips the new request and polls the UUID passed in.
            binding.viewPager.setCurrentItem(0)
            initialView.showLoadingState()
            pollTranscriptionStatus(requestUuid!!)
        } else {
            showProgressAndStart()
        }
    }

    /**
     * Fetches the status of every requested video and reposts itself every 5 seconds until none is
     * pending. Failure wins over processing: for statuses [COMPLETED, FAILED] the error is shown
     * even if others are still pending. A body with no requests list makes both flags null, so it
     * falls through to the ready branch with an empty list.
     */
    private fun requestVideoStatuses(requestIds: List<Int>) {
        if (isDestroyed) {
            return
        }
        val request = TranscriptionVideoStatusesRequest(requestIds)
        ApiManager.getApi(AnchorApi::class.java).requestTranscriptionVideoStatuses(request).executeAsync { response ->
            if (response == null || !response.isSuccessful) {
                videoView.showVideoError()
                return@executeAsync
            }

            val requests = response.body()?.requests
            val failed = requests?.any { it.statusEnum == TranscriptionVideo.Status.FAILED }
            // Any video that has not completed yet means generation is still running
            val processing = requests?.any { it.statusEnum != TranscriptionVideo.Status.COMPLETED }

            if (failed == true) {
                logAudioEvent("video_generation_failed")
                videoView.showError(
                    videoView.context.getString(R.string.unable_generate_video),
                    showRetry = false,
                    step = ExitStep.VIDEO_ERROR
                )
            } else if (processing == true) {
                // The handler is not tied to the lifecycle; the isDestroyed check at the top is
                // what ends the chain after the activity closes.
                Handler(Looper.getMainLooper())
                    .postDelayed({ requestVideoStatuses(requestIds) }, 5000L)
            } else {
                logAudioEvent("video_ready")
                videoView.setVideoData(requests ?: emptyList())
                // Switches the video page to its finished layout by hand: list shown, progress and
                // retry hidden, and a Finish button wired to exit.
                with(videoView.binding) {
                    iconView.isVisible = false
                    progressBar.isVisible = false
                    videoList.isVisible = true
                    retryButton.isVisible = false
                    titleText.text = videoView.context.getString(R.string.download_your_video_to_share_it_anywhere)
                    titleText.isVisible = true
                    titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    subtitleText.text = ""
                    subtitleText.isVisible = true
                    actionButton.isVisible = true
                    actionButton.text = videoView.context.getString(R.string.s_finish)
                    // Passing a null step means onExitClicked logs no exit event and just
                    // finishes.
                    actionButton.setOnClickListener { onExitClicked(videoView, null) }
                }
            }
        }
    }

    /**
     * The first Done tap while the edit panel is open only applies that panel's pending action and
     * closes it; a later tap moves on to video generation.
     */
    private fun onDoneClicked() {
        var handled = false

        with (editView) {
            if (editPanel.isVisible) {
                currentEditAction.invoke()
                hideEditPanel()
                handled = true
            }
        }
        if (!handled) {
            if (editView.dataChanged) {
                // Edits are uploaded only when changed, and requestVideo runs in the callback
                // only after a successful update, so generation uses the edited server copy.
                ApiManager.getApi(AnchorApi::class.java).updateAudioTranscription(
                    audioId!!,
                    UpdateTranscriptionRequest(UserPreferences.getNumericUserId(), editView.data)
                ).executeAsync { response ->
                    if (response == null || !response.isSuccessful) {
                        // On a failed upload the user stays on the editor page and can tap Done
                        // again.
                        Toast.makeText(this, R.string.unable_generate_video, Toast.LENGTH_SHORT).show()
                        return@executeAsync
                    }
                    requestVideo()
                }
            } else {
                requestVideo()
            }
        }
    }

    /**
     * Shows the generating state first, so an auth failure replaces it with the error; the pager
     * moves to the video page only once the user is authenticated.
     */
    private fun requestVideo() {
        logAudioEvent("video_generating")
        videoView.showGenerating()

        if (!ClientInfo.isAuthenticated()) {
            videoView.showVideoError()
            return
        }

        binding.viewPager.setCurrentItem(videoPageIndex)
        // Falls back to station id 0 when none is stored.
        val request = TranscriptionVideoRequest(UserPreferences.getNumericUserId(), UserPreferences.stationId ?: 0)
        ApiManager.getApi(AnchorApi::class.java).requestTranscriptionVideo(audioId!!, request).executeAsync { videos ->
            val requestIds = videos?.takeIf { it.isSuccessful }?.body()
                ?.map { it.requestId }
                ?.takeIf { it.isNotEmpty() }
            // A null requestIds covers every failure case: no response, an unsuccessful one, an
            // empty body or an empty list of requests.
            if (requestIds == null) {
                videoView.showVideoError()
            } else {
                requestVideoStatuses(requestIds)
            }
        }
    }

    /**
     * On the editor page, back closes an open edit panel first; otherwise it uses the default back
     * behaviour.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem == editPageIndex) {
            var handled = false
            with (editView) {
                if (editPanel.isVisible) {
                    hideEditPanel()
                    handled = true
                }
            }
            if (handled) {
                return
            }
        }

        super.onBackPressed()
    }

    /**
     * Polls one transcription request until data arrives or the status is failed. For processing,
     * the next poll waits the server's estimate, e.g. 12 seconds left gives 12000 ms, or 5 seconds
     * when none is given. Any other status with no data schedules nothing and leaves the view as
     * it is.
     */
    private fun pollTranscriptionStatus(requestUuid: String) {
        if (isDestroyed) {
            return
        }

        if (!ClientInfo.isAuthenticated()) {
            initialView.showTranscriptionError()
            return
        }

        ApiManager.getApi(AnchorApi::class.java).requestTranscriptionStatus(
            audioId!!,
            requestUuid,
            UserPreferences.getUserId()!!.toInt()
        ).executeAsync { transcription ->
            if (transcription == null || !transcription.isSuccessful) {
                initialView.showTranscriptionError()
                return@executeAsync
            }

            val response = transcription.body()
            if (response?.data != null) {
                // Copied into a mutable list so the editor can change segments in place.
                editView.data = response.data!!.toMutableList()
                // The move to the editor page happens in the callback passed to DownloadTask,
                // after the transcript data has been set.
                DownloadTask(audio!!, 0) {
                    logAudioEvent("video_transcription")
                    binding.viewPager.setCurrentItem(editPageIndex)
                }.start()
            } else if (response?.status == "failed") {
                trackEvent("video_generate_transcription_failed")
                // The server's own error message is preferred over the generic string.
                initialView.showError(
                    response?.errorMessage ?: initialView.context.getString(
                        R.string.unable_transcribe_video
                    ),
                    showRetry = false,
                    step = ExitStep.TRANSCRIPTION_ERROR
                )
            } else if (response?.status == "processing") {
                Handler(Looper.getMainLooper()).postDelayed(
                    { pollTranscriptionStatus(requestUuid) },
                    (response?.estimatedSecondsLeft ?: 5) * 1000L
                )
            }
        }
    }

    /**
     * The edit-mode branch is reached through retry on the initial view; otherwise it shows
     * progress text and hides the action button while the request runs.
     */
    private fun showProgressAndStart() {
        if (editMode) {
            initialView.showLoadingState()
        } else {
            initialView.showLoading(initialView.context.getString(R.string.transcription_progress))
            initialView.binding.actionButton.isVisible = false
        }
        requestTranscription()
    }

    /**
     * Starts a multi-speaker transcription and hands the returned UUID to the polling loop. A
     * successful response must carry requestUuid, because of the non-null assertion.
     */
    private fun requestTranscription() {
        if (!ClientInfo.isAuthenticated()) {
            initialView.showTranscriptionError()
            return
        }

        val request = TranscriptionRequest(UserPreferences.getNumericUserId(), isMultiSpeaker = true)
        logAudioEvent("video_generate_transcription")
        ApiManager.getApi(AnchorApi::class.java).requestTranscription(audioId!!, request).executeAsync { response ->
            if (response == null || !response.isSuccessful) {
                initialView.showTranscriptionError()
                return@executeAsync
            }

            val requestUuid = response.body()?.requestUuid
            pollTranscriptionStatus(requestUuid!!)
        }
    }

    /**
     * The close icon finishes the activity; the item is still passed to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Routes by view identity: retry on the initial view restarts transcription, retry on the
     * video view restarts video generation, and any other view does nothing.
     */
    override fun onRetryClick(view: TranscriptionStepView) {
        trackEvent("video_generation_retry_button_tapped")
        when (view) {
            initialView -> showProgressAndStart()
            videoView -> requestVideo()
        }
    }

    /**
     * Only the two error steps are tracked; a null step, as sent by the Finish button, skips
     * tracking. Every path finishes the activity.
     */
    override fun onExitClicked(view: TranscriptionStepView, step: ExitStep?) {
        when (step) {
            ExitStep.TRANSCRIPTION_ERROR -> trackEvent("video_generate_transcription_exit_button_tapped")
            ExitStep.VIDEO_ERROR -> trackEvent("video_generation_failed_exit_button_tapped")
            else -> {}
        }
        finish()
    }

    /**
     * Does nothing when audio is null; otherwise it tracks the chosen size option (empty when the
     * type is unknown) and opens the download dialog for a Video built from this result.
     */
    override fun onVideoDownloadClick(transcriptionVideo: TranscriptionVideo) {
        audio?.let { audio ->
            trackAudioEvent(
                "video_ready_size_option_tapped",
                hashMapOf("option" to transcriptionVideo.typeEnum?.analyticsValue.orEmpty())
            )

            VideoDownloadDialog(
                this,
                audio
            ).showDownloadProgress(
                Video().apply {
                    url = transcriptionVideo.videoUrl
                    // The ratio and file size stay null when the type or size is missing.
                    ratio = transcriptionVideo.typeEnum?.ratio?.value
                    fileSize = transcriptionVideo.filesize?.toInt()
                }
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped here as well, since onPageSelected only stops it when the user
        // leaves the editor page.
        editView.audioPlayer.stop()
    }

    /**
     * Sends the audio id through logEvent; with no audio, toString on the null id gives the text
     * "null".
     */
    private fun logAudioEvent(event: String) {
        Analytics.logEvent(event, mapOf("audio_id" to audio?.audioId.toString()))
    }

    private fun trackEvent(event: String) {
        trackAudioEvent(event, hashMapOf())
    }

    /**
     * Writes audio_id into the caller's map, replacing any audio_id already there, and uses an
     * empty string when there is no audio. This differs from logAudioEvent, which would send
     * "null".
     */
    private fun trackAudioEvent(event: String, parameters: HashMap<String, String>) {
        parameters["audio_id"] = audio?.audioId?.toString().orEmpty()
        Analytics.track(event, parameters)
    }
}
