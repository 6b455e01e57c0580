/*
 * Reacts to each enhanced-encoding view state by changing the creation tools fragment. Failed
 * signals the recording coordinator and restores the post-recording controls, and
 * FetchingYourPreview shows the preview loader. Success logs how long the preview took, shows the
 * save button and may show the auto-enhance tooltip, while BackgroundMusicInProgress shows the
 * processing state. The observer reads and writes fragment state directly: the recorder manager's
 * session, the recording view's bindings, the tooltip manager's shown flag and a persisted tooltip
 * count.
 */
package anchor.view.addsound

import anchor.view.addsound.musictool.MusicToolViewModel.EnhancedEncodingViewState
import androidx.core.view.isVisible
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import anchor.service.prefs.UserPreferences
import q.RecordingFileState

/**
 * Maps each enhanced-encoding view state to fragment UI. When no session exists, only the UI part
 * of Failed runs.
 */
internal class EnhancedEncodingStateObserver(private val fragment: CreationToolsFragment) : Lambda<Unit>(1), Function1<EnhancedEncodingViewState, Unit> {
  override fun invoke(viewState: EnhancedEncodingViewState) {
    when (viewState) {
      EnhancedEncodingViewState.Failed -> {
        fragment.recorderManager.recordingSession?.coordinator?.let { coordinator ->
          // Drop any pending commands before signalling the failure
          coordinator.commands.drainTo(ArrayList())
          coordinator.commands.put(RecordingFileState.Command.EncodingFailed)
        }
        // Failure hides the save button that Success makes visible.
        fragment.binding.saveRecordingButton.isVisible = false
        fragment.recordingView.run {
          binding.run {
            doneButton.isEnabled = true
            doneButtonContainer.alpha = 1f
            postRecording.processingProgress.isVisible = false
            postRecording.postRecordingView.isVisible = true
            preRecording.preRecordingView.isVisible = false
            inRecording.inRecordingView.isVisible = false
            fetchingPreview.fetchingPreviewView.isVisible = false
            undoButtonContainer.isVisible = true
            // Done and enhance containers are mutually exclusive; shouldShowEnhance picks which one
            // is shown.
            doneButtonContainer.isVisible = shouldShowEnhance
            enhanceButtonContainer.isVisible = !shouldShowEnhance
          }
          waveformView.isVisible = true
          waveformView.resetAnimationState()
          recordButton.isVisible = true
        }
      }
      EnhancedEncodingViewState.FetchingYourPreview -> fragment.showPreviewLoadingState()
      is EnhancedEncodingViewState.Success -> {
        // Seconds from recording stop to now, minus one second; for example, 4500 ms elapsed gives
        // (4500 - 1000) / 1000 = 3.5.
        val timeToPreviewDelaySeconds = (System.currentTimeMillis() - viewState.recordingStoppedTime - 1000) / 1000f
        fragment.analytics.logEvent("audio_enhance_preview_delay", mapOf(
          "duration_seconds" to timeToPreviewDelaySeconds.toString(),
          "enhanced_audio_available" to fragment.voiceAirbrushConfig.isEnhancedAudioAvailable().toString(),
        ))
        fragment.binding.saveRecordingButton.isVisible = true
        fragment.recordingView.showInRecordingState()

        // The tooltip shows only while the manager's shown flag is unset and the stored count is
        // below 3; at count 2 it shows and the count becomes 3, after which every later Success
        // hides it.
        val shouldShowAutoEnhanceTooltip =
          !fragment.tooltipManager.isAutoEnhanceTooltipShown && UserPreferences.autoEnhanceTooltipShowCount < 3
        if (shouldShowAutoEnhanceTooltip) {
          fragment.recordingView.displayTooltipWithLogic()
          fragment.tooltipManager.isAutoEnhanceTooltipShown = true
          UserPreferences.autoEnhanceTooltipShowCount += 1
        } else {
          fragment.recordingView.setEnhanceTooltipVisible(false)
        }
      }
      EnhancedEncodingViewState.BackgroundMusicInProgress -> fragment.recordingView.showProcessingState()
    }
  }
}
