/*
 * Drives a record, preview and re-record screen. Recorder events, record-button taps and back
 * presses move it through a four-value State, and each transition swaps which child layouts and
 * buttons are visible. The host must call setupRecordButton before anything assigns currentState,
 * because the state setter and the reset path touch the lateinit recordButton. Assigning listener
 * also supplies the AudioRecorderManager; the view reads the current session from it on every use.
 * Playback and enhance selection are handed to the session, and the listener hears about starts,
 * stops, resets and encoding progress.
 */
package anchor.view.addsound

import common.AnalyticsLogger
import util.Logger
import anchor.BaseActivity
import anchor.service.AudioStationPlayer
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.widget.WaveformOverlayView
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.spotify.encoremobile.component.buttons.EncoreButton
import fm.anchor.android.databinding.RecordingViewBinding
import fm.anchor.android.R
import media.MediaPlayerHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import anchor.service.recorder.AudioRecorderManager
import n.RecorderEvent
import n.RecordingSession
import anchor.util.analytics.Analytics
import q.RecordingFileState
import anchor.extensions.viewBinding

/**
 * When shouldShowEnhance is true, the finished layout offers the enhance button instead of the
 * done button, and the flag is passed to the session when recording starts.
 */
class RecordingView(
  context: Context,
  attributeSet: AttributeSet?,
  val shouldShowEnhance: Boolean
) : FrameLayout(context, attributeSet) {

  /**
   * Used when the view is inflated from layout XML; enhance is off in this case.
   */
  constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, false)

  /**
   * Inflated during construction, so the init block and every getter below can use it at once.
   */
  val binding: RecordingViewBinding = viewBinding(RecordingViewBinding::inflate, true)

  /**
   * The [RecordButton] used to start/stop recording.
   */
  lateinit var recordButton: RecordButton

  /**
   * Assigning a listener also replaces mediaRecorder with that listener's manager. A null listener
   * clears the manager and hides both optional buttons, because `!= true` treats a null answer as
   * false. The setter only hides these buttons; showPostRecordingControls is what shows the
   * background music button again.
   */
  var listener: Listener? = null
    set(value) {
      field = value
      mediaRecorder = value?.getAudioRecorderManager()
      if (value?.canAddBackgroundTrack() != true) {
        binding.postRecording.addBackgroundMusic.visibility = View.GONE
      }
      if (value?.canAddFlags() != true) {
        binding.inRecording.addFlag.visibility = View.GONE
      }
    }

  /**
   * Manager used to start recording and getting recording events.
   */
  private var mediaRecorder: AudioRecorderManager? = null
  /**
   * Read from the manager on every access, so it always reflects whatever session the manager
   * holds at that moment. It is null while no manager is set.
   */
  private val mediaRecorderSession: RecordingSession?
    get() = mediaRecorder?.session

  /**
   * Text placed in the longform warning the first time setLongformWarningVisible(true) shows it,
   * so it should be set before then.
   */
  var warningLimitMessage: String? = null

  /**
   * True if more audio can be recorded, false otherwise.
   */
  val canRecordMore: Boolean
    get() = mediaRecorder?.hasCapacity() ?: false

  val container: ConstraintLayout
    get() = binding.recordingContainer

  val postRecordingView: View
    get() = binding.postRecording.postRecordingView

  val preRecordingInviteFriendsButton: EncoreButton
    get() = binding.preRecording.preRecordingInviteFriendsButton

  val preRecordingRecordAudioText: View
    get() = binding.preRecording.preRecordingRecordAudioText

  val waveformView: WaveformOverlayView
    get() = binding.waveformView

  /**
   * The usual cycle is AWAITING_RECORD, then RECORDING, then FINISHED_RECORDING, with PLAYING_BACK
   * toggled from FINISHED_RECORDING by pausePlayback.
   */
  enum class State {
    AWAITING_RECORD,
    RECORDING,
    FINISHED_RECORDING,
    PLAYING_BACK
  }

  /**
   * The record button is updated on every assignment, even when the value is unchanged. Screen
   * tracking and layout changes run only on a real change.
   */
  var currentState = State.AWAITING_RECORD
    set(value) {
      val previousState = field
      field = value
      // The button has only two looks, so FINISHED_RECORDING and PLAYING_BACK both show the
      // awaiting look.
      recordButton.setState(if (value == State.RECORDING) {
        RecordButton.State.RECORDING
      } else {
        RecordButton.State.AWAITING_RECORD
      })

      // Re-entry stops here. showPreRecordingState calls resetRecording, which assigns
      // AWAITING_RECORD again; that value now equals the previous one, so the branch does not run
      // a second time.
      if (value != previousState) {
        when (value) {
          State.AWAITING_RECORD -> {
            showPreRecordingState()
            // Leaving playback directly for the awaiting state ends playback the same way
            // pausePlayback does. A paused session only has its pause flag cleared; otherwise
            // playback is stopped.
            if (previousState == State.PLAYING_BACK) {
              mediaRecorderSession?.let {
                if (it.isPaused) {
                  it.isPaused = false
                } else {
                  it.playback.stop()
                }
              }
            }
          }

          State.RECORDING -> {
            Analytics.sharedTracker.trackScreen("record_recording", null)
          }

          State.FINISHED_RECORDING -> {
            Analytics.sharedTracker.trackScreen("record_preview", null)
          }

          else -> {}
        }
      }
    }

  /**
   * Kept in a field so the very same lambda instance is added on attach and removed on detach. A
   * fresh lambda would not match in the remove call.
   */
  private val backPressHandler = { handleBackPress() }

  /**
   * The context must be a BaseActivity, or the cast throws. The handler is added while the view is
   * attached and removed when it is detached.
   */
  init {
    binding.doneButtonContainer.visibility = GONE
    binding.undoButtonContainer.visibility = GONE
    binding.doneButton.setOnClickListener { listener?.handleDoneClick() }
    // Hands the listener the session's segment durations, or an empty list when there is no
    // session.
    binding.undoButton.setOnClickListener {
      listener?.showUndoWarning(mediaRecorderSession?.segmentDurations ?: emptyList())
    }
    waveformView.setWaveColor(ContextCompat.getColor(context, R.color.recordingWaveformColor))
    val playButton = binding.postRecording.playButton
    playButton.buttonForeground = ContextCompat.getColor(context, R.color.recordingScreenBackgroundColor)
    playButton.setOnClickListener { pausePlayback() }
    val addFlagButton = binding.inRecording.addFlag
    addFlagButton.setOnClickListener { mediaRecorder?.addFlag() }
    binding.postRecording.addBackgroundMusic.setOnClickListener {
      listener?.onAddBackgroundTrackClicked()
    }
    binding.postRecording.deleteBackgroundTrack.setOnClickListener {
      listener?.onClearBackgroundTrackClicked()
    }
    // Tapping enhance first starts playback if it is not already running. pausePlayback reads the
    // image's old selection, so playback begins with the previous choice. The toggle then flips
    // the selection and pushes it to the session's playback. This needs a session to exist.
    binding.enhanceButtonImageView.setOnClickListener { view ->
      if (binding.enhanceTooltipTextView.visibility == View.VISIBLE) {
        setEnhanceTooltipVisible(false)
      }

      // Enhancing is previewed, so playback is started first
      if (currentState != State.PLAYING_BACK) {
        binding.postRecording.playButton.performClick()
      }

      view.isSelected = !view.isSelected
      binding.enhanceButton.isSelected = view.isSelected
      mediaRecorderSession!!.playback.isEnhancedTrackSelected = view.isSelected
      Analytics.sharedTracker.track(
        "audio_enhance_tapped",
        mapOf(
          "enhance_on" to view.isSelected.toString()
        )
      )
    }
  }

  /**
   * Registers this view's back handling only while it is on screen.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    (context as BaseActivity).backPressHandlers.add(backPressHandler)
  }

  /**
   * The handler is removed before super runs, so a detached view no longer answers back presses.
   */
  override fun onDetachedFromWindow() {
    (context as BaseActivity).backPressHandlers.remove(backPressHandler)
    super.onDetachedFromWindow()
  }

  /**
   * True if back press was consumed, false otherwise.
   */
  fun handleBackPress(): Boolean {
    // An open undo warning takes the back press first, and closing it consumes the press.
    val consumed = listener?.hideUndoWarning() ?: false
    if (consumed) {
      return true
    }
    // Handling depends on state. While RECORDING, back stops the take. With a finished take, back
    // asks before deleting it. In AWAITING_RECORD the press goes to the listener, and it is
    // reported as not consumed when there is no listener.
    return when (currentState) {
      State.RECORDING -> {
        stopRecording()
        true
      }

      State.FINISHED_RECORDING, State.PLAYING_BACK -> {
        if (currentState == State.PLAYING_BACK) {
          pausePlayback()
        }
        val alertDialog = AlertDialogFragment.Builder(context).apply {
          setTitle(R.string.s_are_you_sure)
          setMessage(R.string.s_do_you_want_to_delete_the_recording)
          setPositiveButtonText(R.string.delete)
          setPositiveButtonColor(R.color.red_dialog_delete)
          setNegativeButtonText(R.string.cancel)
        }.build()
        // On delete, pending output is discarded only when the recorder state holds a file. The
        // session is then reset and the view returns to the pre-recording layout.
        alertDialog.onPositiveClickListener = { dialog ->
          dialog.dismiss()
          AnalyticsLogger.logAction("action", "delete", Analytics.sharedTracker, "record_close_action_tapped")
          mediaRecorder?.let { m ->
            if (m.stateSubject.value?.file != null) {
              m.discardPending()
            }
            m.session?.reset()
          }
          showPreRecordingState()
        }
        alertDialog.onNegativeClickListener = { dialog ->
          dialog.dismiss()
          AnalyticsLogger.logAction("action", "cancel", Analytics.sharedTracker, "record_close_action_tapped")
        }
        alertDialog.showDialog((context as BaseActivity).getSupportFragmentManager())
        true
      }

      else -> {
        listener?.handleBack() ?: false
      }
    }
  }

  /**
   * Called once a take is ready. It re-enables the record button that showProcessingState disabled
   * and hides the progress.
   */
  fun showPostRecordingControls() {
    recordButton.isEnabled = true
    binding.postRecording.processingProgress.visibility = GONE
    binding.undoButtonContainer.visibility = VISIBLE
    // When enhancing failed the recording can only be finished as is
    val enhanceFailed = mediaRecorderSession?.fileState?.status is RecordingFileState.Status.Failure
    // Done and enhance exclude each other. For example, with shouldShowEnhance true and a Failure
    // file status, done is shown and enhance is hidden.
    binding.doneButtonContainer.visibility =
      if (!shouldShowEnhance || enhanceFailed) VISIBLE else GONE
    binding.enhanceButtonContainer.visibility =
      if (shouldShowEnhance && !enhanceFailed) VISIBLE else GONE
    binding.postRecording.playButton.visibility = VISIBLE
    binding.postRecording.addBackgroundMusic.visibility =
      if (listener?.canAddBackgroundTrack() ?: false) VISIBLE else GONE
  }

  /**
   * Set [button] as the record button for this recording view.
   * Used to start and stop the recording process.
   */
  fun setupRecordButton(button: RecordButton) {
    // Clipping is turned off on the button so its children can draw outside its bounds.
    recordButton = button
    recordButton.clipChildren = false
    recordButton.clipToPadding = false
    recordButton.setListener(object : RecordButtonListener {
      override fun handleClick() : Boolean {
        // With no capacity left and a take present, a tap asks whether to start over. Every other
        // tap goes to the listener, and counts as not consumed when there is no listener.
        return if (!canRecordMore
          && (currentState == State.FINISHED_RECORDING || currentState == State.PLAYING_BACK)
        ) {
          if (currentState == State.PLAYING_BACK) {
            pausePlayback()
          }
          AlertDialogFragment.Builder(context).apply {
            setTitle(R.string.are_you_sure_you_want_to_record_again)
            setMessage(R.string.ad_record_start_over_message)
            setPositiveButtonText(R.string.yes_start_over)
          }.build().apply {
            // The session is cleared before recording restarts, so the new take begins on an empty
            // session.
            onPositiveClickListener = { dialog ->
              dialog.dismiss()
              resetRecording()
              startRecording()
            }
          }.showDialog((context as BaseActivity).getSupportFragmentManager())
          true
        } else {
          listener?.recordButtonTapped() ?: false
        }
      }

      // The capacity check is repeated here and again inside the view's own startRecording.
      override fun startRecording() {
        if (canRecordMore) {
          this@RecordingView.startRecording()
        }
      }

      override fun stopRecording() = this@RecordingView.stopRecording()
    })
  }

  /**
   * Turns recorder events into layout changes. Started shows the recording layout, Stopped shows
   * the finished take, and Processing shows the progress spinner.
   */
  fun handleRecorderEvent(event: RecorderEvent) {
    when (event) {
      RecorderEvent.Started -> {
        showRecordingState()
      }

      is RecorderEvent.EncodingPartComplete -> {
        listener?.onEncodingPartComplete(event.isLast)
      }

      RecorderEvent.Stopped -> {
        showFinishedRecording()
      }

      is RecorderEvent.Canceled -> {
        val reason = event.reason
        Logger.log("Recording canceled $reason")
        // A reason of 0 discards back to the pre-recording layout. Any other reason keeps the take
        // and shows its controls, and with enhance also shows the record button again through
        // showInRecordingState.
        if (reason == 0) {
          showPreRecordingState()
        } else {
          showFinishedRecording()
          showPostRecordingControls()
          if (shouldShowEnhance) showInRecordingState()
        }
      }

      is RecorderEvent.Finished -> {
        val code = event.code
        // A code of 0 resets the view and always shows the error dialog. Any other code keeps the
        // take, and shows the dialog only when the duration is at least 1000. For example, code 1
        // with duration 500 shows the controls and no dialog.
        if (code == 0) {
          showPreRecordingState()
          showRecordingErrorDialog(event.enhanced)
        } else {
          showPostRecordingControls()
          if (event.duration >= 1000) {
            showRecordingErrorDialog(event.enhanced)
          }
        }
      }

      RecorderEvent.Processing -> {
        showProcessingState()
      }
    }
  }

  /**
   * Show the finished recording state and pause any playing media.
   */
  fun showFinishedRecording() {
    // Without enhance, the finished layout is set up here. With enhance, the layouts are left as
    // they are, and later Processing and Finished events decide what shows.
    if (!shouldShowEnhance) {
      binding.doneButtonContainer.alpha = 1f
      binding.doneButton.isEnabled = true
      binding.postRecording.postRecordingView.visibility = VISIBLE
      binding.preRecording.preRecordingView.visibility = GONE
      binding.inRecording.inRecordingView.visibility = GONE
      binding.fetchingPreview.fetchingPreviewView.visibility = GONE
      binding.undoButtonContainer.visibility = VISIBLE
      binding.doneButtonContainer.visibility = if (!shouldShowEnhance) VISIBLE else GONE
      binding.enhanceButtonContainer.visibility = if (shouldShowEnhance) VISIBLE else GONE
      waveformView.visibility = VISIBLE
      waveformView.resetAnimationState()
    }

    // These steps run in both cases: the listener is told, the shared media player is paused, and
    // the state becomes FINISHED_RECORDING.
    listener?.onStoppedRecording()

    MediaPlayerHolder.mediaPlayer?.pause()
    waveformView.resetAnimationState()
    currentState = State.FINISHED_RECORDING
  }

  /**
   * Restore the background track button to its empty state.
   */
  fun resetBackgroundTrack() {
    // Reverses setBackgroundTrack: it hides the delete button and restores the icon, background
    // and title.
    binding.postRecording.deleteBackgroundTrack.visibility =
      GONE
    binding.postRecording.editIcon
      .setImageResource(R.drawable.ic_music_white)
    binding.postRecording.addBackgroundMusic
      .setBackgroundResource(
        R.drawable.background_track_button_bg
      )
    binding.postRecording.backgroundTrackTitle.setText(R.string.add_background_track)
  }

  /**
   * Clear the current session and return to the awaiting record state.
   */
  fun resetRecording() {
    // Assigning AWAITING_RECORD from any other state runs showPreRecordingState, which calls back
    // into this method. The second pass finds the state unchanged and stops.
    mediaRecorder?.clearSession()
    waveformView.visibility = GONE
    waveformView.stopAnimations()
    currentState = State.AWAITING_RECORD
    binding.doneButtonContainer.visibility = GONE
    binding.undoButtonContainer.visibility = GONE
    resetBackgroundTrack()
    recordButton.isEnabled = true
    listener?.onRecordingViewReset()
  }

  /**
   * Show the post-recording controls together with the record button.
   */
  fun showInRecordingState() {
    // Shows the same post-recording layout as showFinishedRecording, and also hides the progress
    // and makes the record button visible. It does not change currentState.
    binding.doneButton.isEnabled = true
    binding.doneButtonContainer.alpha = 1f
    binding.postRecording.processingProgress.visibility = GONE
    binding.postRecording.postRecordingView.visibility = VISIBLE
    binding.preRecording.preRecordingView.visibility = GONE
    binding.inRecording.inRecordingView.visibility = GONE
    binding.fetchingPreview.fetchingPreviewView.visibility = GONE
    binding.undoButtonContainer.visibility = VISIBLE
    binding.doneButtonContainer.visibility = if (!shouldShowEnhance) VISIBLE else GONE
    binding.enhanceButtonContainer.visibility = if (shouldShowEnhance) VISIBLE else GONE
    waveformView.visibility = VISIBLE
    waveformView.resetAnimationState()
    recordButton.visibility = VISIBLE
  }

  /**
   * Show the [recording][R.layout.in_recording] state. Onscreen control access is disabled.
   */
  fun showRecordingState() {
    // The waveform starts listening with false here, while playback starts it with true.
    waveformView.visibility = VISIBLE
    waveformView.startListening(false)

    binding.inRecording.inRecordingView.visibility = VISIBLE
    binding.postRecording.postRecordingView.visibility = GONE
    binding.preRecording.preRecordingView.visibility = GONE
    binding.fetchingPreview.fetchingPreviewView.visibility = GONE
    binding.doneButtonContainer.visibility = GONE
    binding.undoButtonContainer.visibility = GONE
    binding.enhanceButtonContainer.visibility = GONE
    setEnhanceTooltipVisible(false)
  }

  /**
   * Show the [pre-recording][R.layout.pre_recording] state after resetting the recording.
   */
  fun showPreRecordingState() {
    // Resetting first clears the session and state, so the layouts below always start from an
    // empty take.
    resetRecording()
    binding.preRecording.preRecordingView.visibility = VISIBLE
    binding.postRecording.postRecordingView.visibility = GONE
    binding.inRecording.inRecordingView.visibility = GONE
    binding.fetchingPreview.fetchingPreviewView.visibility = GONE
    binding.doneButtonContainer.visibility = GONE
    binding.undoButtonContainer.visibility = GONE
    binding.enhanceButtonContainer.visibility = GONE
    setEnhanceTooltipVisible(false)
  }

  fun showRecordingErrorDialog(enhanced: Boolean) {
    // The enhanced flag is passed to the factory unchanged, and the dialog is shown through the
    // activity's fragment manager.
    val dialog = DialogFactory.createRecordingErrorDialog(context, enhanced)
    dialog.showDialog((context as BaseActivity).getSupportFragmentManager())
  }

  fun showProcessingState() {
    // Disabling the button makes startRecording return early until showPostRecordingControls or
    // resetRecording enables it again.
    recordButton.isEnabled = false
    binding.postRecording.processingProgress.visibility = VISIBLE
    binding.undoButtonContainer.visibility = GONE
    binding.doneButtonContainer.visibility = GONE
    binding.enhanceButtonContainer.visibility = GONE
  }

  /**
   * Attempts to start recording if more audio can be recorded.
   */
  fun startRecording() {
    // Checks run in order: capacity, then an enabled button. A session is prepared only if none
    // exists, and the code after this expects prepare to have created one.
    if (!canRecordMore) {
      return
    }
    if (!recordButton.isEnabled) {
      return
    }
    if (mediaRecorderSession == null) {
      mediaRecorder?.prepare()
    }
    val session = mediaRecorderSession!!
    // If no audio record can be created, the error dialog is shown and the state stays unchanged.
    if (session.createAudioRecord() == null) {
      showRecordingErrorDialog(false)
      return
    }
    // The state becomes RECORDING before the session starts. A session that is already running
    // only needs its layout shown; otherwise start runs, and the Started event later shows the
    // layout.
    currentState = State.RECORDING
    if (mediaRecorderSession?.isRunning() == true) {
      showRecordingState()
    } else {
      mediaRecorderSession?.start(context, shouldShowEnhance)
    }
    listener?.onStartedRecording()
  }

  fun stopRecording() {
    // The state is not changed here; the Stopped event that follows calls showFinishedRecording.
    mediaRecorderSession?.stop()
  }

  /**
   * Toggle playback of the recording.
   */
  fun pausePlayback() {
    // Toggles playback. From PLAYING_BACK it returns to FINISHED_RECORDING and ends playback; from
    // any other state it starts playback.
    if (currentState == State.PLAYING_BACK) {
      currentState = State.FINISHED_RECORDING
      mediaRecorderSession?.let { r ->
        if (r.isPaused) {
          r.isPaused = false
        } else {
          r.playback.stop()
        }
      }
      binding.postRecording.playButton.animateToPlay()
      waveformView.resetAnimationState()
    } else {
      Analytics.sharedTracker.track("record_preview_played", emptyMap())
      currentState = State.PLAYING_BACK
      waveformView.startListening(true)
      binding.postRecording.playButton.animateToPause()
      val session = mediaRecorderSession
      // Both background track paths are passed even when they are null.
      val files = arrayListOf(
        listener?.getBackgroundTrackProcessedFilePath(),
        listener?.getEnhancedBackgroundTrackProcessedFilePath()
      )
      // Errors return the view to FINISHED_RECORDING and show the dialog. A normal end resets only
      // while still PLAYING_BACK, so it does nothing once the user has already paused. The enhance
      // selection decides which track plays.
      session?.playBack(
        files,
        { hasError ->
          if (hasError) {
            currentState = State.FINISHED_RECORDING
            waveformView.resetAnimationState()
            binding.postRecording.playButton.animateToPlay()
            showRecordingErrorDialog(false)
          } else {
            if (currentState == State.PLAYING_BACK) {
              currentState = State.FINISHED_RECORDING
              waveformView.resetAnimationState()
              binding.postRecording.playButton.animateToPlay()
            }
          }
        },
        binding.enhanceButtonImageView.isSelected
      )
    }
  }

  /**
   * The arrow and the text always share the same visibility.
   */
  fun setEnhanceTooltipVisible(visible: Boolean) {
    binding.enhanceTooltipArrow.visibility = if (visible) VISIBLE else GONE
    binding.enhanceTooltipTextView.visibility = if (visible) VISIBLE else GONE
  }

  /**
   * Show the enhance tooltip shortly, then hide it again after ten seconds.
   */
  fun displayTooltipWithLogic() {
    (context as BaseActivity).lifecycleScope.launch {
      // Runs in the activity's lifecycleScope, so the delays are cancelled when the activity is
      // destroyed. The tooltip appears after 200 ms and hides 10 s later.
      delay(200)
      setEnhanceTooltipVisible(true)
      delay(10000)
      setEnhanceTooltipVisible(false)
    }
  }

  /**
   * Remove the last recorded segment.
   */
  @Suppress("ComplexMethod")
  fun cleanUpRecording() {
    // Drops the last segment and any pending output. If a file exists and paths are still pending,
    // it emits Processing and finishes the remaining take.
    mediaRecorder?.let {
      it.session?.removeLastRecordedSegment()
      it.discardPending()
      if (it.stateSubject.value?.file != null && it.session?.pendingPaths?.isNotEmpty() == true) {
        it.events.value = RecorderEvent.Processing
        it.finishRecording()
      }
      // Durations are kept in milliseconds, the limits in seconds
      it.warningVisible.value = (it.session?.segmentDurations ?: emptyList()).sum() / 1000f >=
        it.config.maxDurationSeconds - it.warningMarginSeconds
      it.limitReached.value = it.config.maxDurationSeconds -
        (it.session?.segmentDurations ?: emptyList()).sum() / 1000f <= it.config.limitMarginSeconds
    }
    // When no pending paths remain, nothing is left to keep, so the view returns to pre-recording.
    if (mediaRecorderSession?.pendingPaths !== null &&
      mediaRecorderSession?.pendingPaths?.isEmpty() ?: false
    ) {
      showPreRecordingState()
      Analytics.sharedTracker.track("record_closed", emptyMap())
    }
  }

  /**
   * Display the recording length warning layout.
   *
   * @param showWarning True if the warning should be shown, false otherwise.
   */
  fun setLongformWarningVisible(showWarning: Boolean) {
    // The timer colour, the text and the tone apply only when the message is not already visible,
    // so repeated calls with true do nothing more.
    if (showWarning) {
      if (binding.inRecording.longformMessage.visibility != VISIBLE) {
        binding.inRecording.timerText.setTextColor(
          ContextCompat.getColor(
            context,
            R.color.redColor
          )
        )
        binding.inRecording.longformMessage.visibility = VISIBLE
        binding.inRecording.longformWarningMessage.setText(warningLimitMessage)
        val manager = AudioStationPlayer.audioManager
        // The warning tone is only played when the speakerphone is off
        val isInEarMode: Boolean = manager != null && !manager.isSpeakerphoneOn
        if (isInEarMode) {
          MediaPlayerHolder.playRaw(R.raw.record_end_warning, true)
        }
      }
    } else {
      // Hiding always restores the white timer, even if the warning was never shown.
      binding.inRecording.timerText.setTextColor(Color.WHITE)
      binding
        .inRecording.longformMessage.visibility = GONE
    }
  }

  /**
   * Fills the background track button; resetBackgroundTrack undoes each of these changes.
   */
  fun setBackgroundTrack(trackTitle: String?) {
    binding.postRecording.backgroundTrackTitle.text = trackTitle
    binding.postRecording.addBackgroundMusic
      .setBackgroundResource(
        R.drawable.background_track_filled
      )
    binding.postRecording.editIcon
      .setImageResource(R.drawable.ic_edit_bg)
    binding.postRecording.deleteBackgroundTrack.visibility = VISIBLE
  }

  /**
   * Listener for events relating to recording and state changes.
   */
  /** Shows that the picked background track is being mixed with the take. */
  fun showBackgroundTrackProgress() {
    binding.postRecording.processingProgress.visibility = VISIBLE
  }

  /** Hides the background track's mixing progress. */
  fun hideBackgroundTrackProgress() {
    binding.postRecording.processingProgress.visibility = GONE
  }

  /** Keeps [px] clear at the bottom, for the tab strip below the view. */
  fun setBottomOffset(px: Int) {
    // Changes only the bottom padding and keeps the other three sides.
    setPadding(paddingLeft, paddingTop, paddingRight, px)
  }

  /** Starts the view waiting for the first take. */
  fun initialize() {
    // Like resetRecording, this needs setupRecordButton to have been called first.
    showPreRecordingState()
  }

  /**
   * Callbacks the host provides. The view reads its recorder manager through
   * getAudioRecorderManager each time listener is assigned.
   */
  interface Listener {
    fun canAddBackgroundTrack(): Boolean
    fun canAddFlags(): Boolean
    fun isRecordingViewVisible(): Boolean
    fun getAudioRecorderManager(): AudioRecorderManager
    /**
     * Receives the session's segment durations, or an empty list when there is no session.
     */
    fun showUndoWarning(startOffsets: List<Long>)

    /**
     * Returns true when a warning was open and is now hidden, which consumes the back press.
     */
    fun hideUndoWarning(): Boolean

    fun handleDoneClick()

    /**
     * Used for back presses while AWAITING_RECORD.
     */
    fun handleBack(): Boolean

    /**
     * Receives record button taps that do not trigger the start-over dialog; its result is what
     * the button reports.
     */
    fun recordButtonTapped(): Boolean
    fun onStartedRecording()
    fun onStoppedRecording()
    fun onRecordingViewReset()
    fun onEncodingPartComplete(isLast: Boolean)
    fun onEncodingFinished()
    /**
     * Both paths are passed to playback as they are, null included.
     */
    fun getBackgroundTrackProcessedFilePath(): String?
    fun getEnhancedBackgroundTrackProcessedFilePath(): String?
    fun onAddBackgroundTrackClicked()
    fun onClearBackgroundTrackClicked()
  }

}
