/*
 * Drives the trailer-recording screen by switching between an example panel and a recording panel,
 * based on the view model's ViewState and PreviewViewState values passed to showViewState and
 * showPreviewState. Clicks on the preview and import buttons become Event values assigned to
 * events, and the host sets the timer text, the warning and the waveform volume through the other
 * public methods. onFinishInflate must run before the screen is used. It wires the preview click
 * and saves the timer's default colors, which RECORDING later restores after showRecordingWarning
 * has recoloured the timer. All child views are reached through a binding that is created on first
 * access.
 */
package anchor.view.trailers.record

import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.addsound.RecordButton
import anchor.widget.AnchorToolbar
import anchor.widget.BlinkingCircleDrawable
import anchor.widget.FitsSystemWindowConstraintLayout
import anchor.widget.WaveformOverlayView
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.spotify.encoremobile.component.buttons.EncoreButton
import com.spotify.encoremobile.component.buttons.EncoreProgressIndicatorButton
import com.spotify.encoremobile.component.textview.EncoreTextView
import fm.anchor.android.databinding.FragmentRecordPodcastTrailerBinding
import extensions.getDimension
import fm.anchor.android.R
import formatting.CounterFormatter
import ui.sizeCompoundDrawables
import extensions.resolveAttributeResId

class PodcastTrailerRecordView(context: Context, attrs: AttributeSet?) :
    FitsSystemWindowConstraintLayout(context, attrs) {

    enum class Event { IMPORT_CLICK, PREVIEW_CLICK }

    /**
     * Created on first use by the RECORDING branch, which sets it as the start drawable of the
     * toolbar title; lazy keeps one instance for every later entry into RECORDING.
     */
    private val blinkingRecordingDrawable: BlinkingCircleDrawable by lazy {
        BlinkingCircleDrawable.create(context)
    }

    /**
     * bind(this) looks up this layout's existing children rather than inflating new ones, so the
     * first access, and every getter below, must come after inflation has finished.
     */
    private val binding: FragmentRecordPodcastTrailerBinding by lazy { FragmentRecordPodcastTrailerBinding.bind(this) }

    private val trailerTutorialToolbar: AnchorToolbar
        get() = binding.trailerTutorialToolbar

    private val trailerTutorialExamplePreview: EncoreProgressIndicatorButton
        get() = binding.trailerTutorialExamplePreview

    private val trailerTutorialRecordingWaveform: WaveformOverlayView
        get() = binding.trailerTutorialRecordingWaveform

    private val trailerTutorialExampleParent: ConstraintLayout
        get() = binding.trailerTutorialExampleParent

    private val trailerTutorialRecordingParent: ConstraintLayout
        get() = binding.trailerTutorialRecordingParent

    private val trailerTutorialRecordingWarningMessage: EncoreTextView
        get() = binding.trailerTutorialRecordingWarningMessage

    private val trailerTutorialRecordingTimer: EncoreTextView
        get() = binding.trailerTutorialRecordingTimer

    private val trailerTutorialRecordButtonBottomText: EncoreTextView
        get() = binding.trailerTutorialRecordButtonBottomText

    private val trailerTutorialRecordButton: RecordButton
        get() = binding.trailerTutorialRecordButton

    private val trailerTutorialImportButton: EncoreButton
        get() = binding.toolImport

    /**
     * Gets IMPORT_CLICK from the import button, which is wired only when EXAMPLE is shown, and
     * PREVIEW_CLICK from the preview button, which is wired once in onFinishInflate.
     */
    val events = LifecycleAwareObservable<Event>()

    /**
     * Null until onFinishInflate copies the timer's colors; while null, the RECORDING branch
     * leaves the timer colour as it is.
     */
    private var defaultTimerTextColors: ColorStateList? = null

    /**
     * The colour comes from the theme attribute negativeBackgroundBase. The message and colour
     * stay until showViewState(RECORDING) hides the message and puts back defaultTimerTextColors.
     */
    fun showRecordingWarning() {
        trailerTutorialRecordingWarningMessage.visibility = View.VISIBLE
        trailerTutorialRecordingTimer.setTextColor(
            ContextCompat.getColor(
                context,
                context.resolveAttributeResId(R.attr.negativeBackgroundBase)
            )
        )
    }

    /**
     * elapsedTime is handed unchanged to CounterFormatter, so its unit is whatever that formatter
     * expects.
     */
    fun showRecordingTime(elapsedTime: Int) {
        trailerTutorialRecordingTimer.text = CounterFormatter.format(elapsedTime)
    }

    fun setWaveformVolume(normalizedVolume: Float) {
        trailerTutorialRecordingWaveform.setVolume(normalizedVolume)
    }

    /**
     * PLAYING and AWAITING_PLAY share the same text and differ only in icon (pause versus volume).
     * LOADING sets no icon, so the icon left by the previous state stays assigned while the
     * progress indicator shows.
     */
    fun showPreviewState(previewState: PodcastTrailerRecordViewModel.PreviewViewState) {
        when (previewState) {
            PodcastTrailerRecordViewModel.PreviewViewState.PLAYING -> {
                trailerTutorialExamplePreview.setText(R.string.hear_an_example)
                trailerTutorialExamplePreview.setShowProgressIndicator(false)
                trailerTutorialExamplePreview.setIconResource(R.drawable.encore_icon_pause_alt)
            }

            PodcastTrailerRecordViewModel.PreviewViewState.AWAITING_PLAY -> {
                trailerTutorialExamplePreview.setText(R.string.hear_an_example)
                trailerTutorialExamplePreview.setShowProgressIndicator(false)
                trailerTutorialExamplePreview.setIconResource(R.drawable.encore_icon_volume)
            }

            PodcastTrailerRecordViewModel.PreviewViewState.LOADING -> {
                trailerTutorialExamplePreview.setText(R.string.loading_example)
                trailerTutorialExamplePreview.setShowProgressIndicator(true)
            }

            PodcastTrailerRecordViewModel.PreviewViewState.RETRY -> {
                trailerTutorialExamplePreview.setText(R.string.failed_to_load_example_retry)
                trailerTutorialExamplePreview.setShowProgressIndicator(false)
                trailerTutorialExamplePreview.setIconResource(R.drawable.encore_icon_refresh)
            }
        }
    }

    /**
     * Each branch sets the visibility of both panels, so only one of the example and recording
     * parents is visible after any call.
     */
    fun showViewState(viewState: PodcastTrailerRecordViewModel.ViewState) {
        when (viewState) {
            PodcastTrailerRecordViewModel.ViewState.EXAMPLE -> {
                trailerTutorialExampleParent.visibility = VISIBLE
                trailerTutorialRecordingParent.visibility = GONE
                trailerTutorialRecordButtonBottomText.text = ""

                trailerTutorialRecordButton.setState(RecordButton.State.AWAITING_RECORD)

                // Removes the blinking dot that the RECORDING branch put at the start of the
                // title.
                trailerTutorialToolbar.getAnchorToolbarTitleTextView().setCompoundDrawables(
                    null, null, null, null
                )

                // setOnClickListener replaces any earlier listener, so repeated EXAMPLE calls do
                // not stack import handlers.
                trailerTutorialImportButton.setOnClickListener {
                    events.value = Event.IMPORT_CLICK
                }

                trailerTutorialRecordingWaveform.resetAnimationState()
            }

            PodcastTrailerRecordViewModel.ViewState.RECORDING -> {
                trailerTutorialExampleParent.visibility = GONE
                trailerTutorialRecordingParent.visibility = VISIBLE

                trailerTutorialRecordButtonBottomText.setText(R.string.stop_recording)

                trailerTutorialRecordButton.setState(RecordButton.State.RECORDING)

                trailerTutorialToolbar.setTitle(R.string.recording)
                // The dot is placed in the start (left) slot; the other three slots are cleared.
                trailerTutorialToolbar.getAnchorToolbarTitleTextView().setCompoundDrawables(
                    blinkingRecordingDrawable, null, null, null
                )
                trailerTutorialToolbar.removeActionButtons()

                // Reverses any showRecordingWarning from an earlier take, so each new RECORDING
                // entry starts with the warning hidden and the timer in its default colours.
                trailerTutorialRecordingWarningMessage.visibility = View.GONE
                defaultTimerTextColors?.let { trailerTutorialRecordingTimer.setTextColor(it) }
                trailerTutorialRecordingWaveform.startListening(false)
            }
        }
    }

    /**
     * Runs once the children are inflated, which makes the binding usable; the setup here does not
     * depend on view state and so is done only once.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Captured before any call to showRecordingWarning can recolour the timer, so the saved
        // value holds the layout's own colours.
        defaultTimerTextColors = trailerTutorialRecordingTimer.textColors
        trailerTutorialExamplePreview.setOnClickListener {
            events.value = Event.PREVIEW_CLICK
        }
        trailerTutorialRecordingWaveform.setWaveColor(
            ContextCompat.getColor(
                context,
                R.color.recordingWaveformColor
            )
        )
        // Sets the sizing and padding on the same title TextView that the RECORDING branch later
        // fills with the blinking dot.
        trailerTutorialToolbar.getAnchorToolbarTitleTextView().apply {
            sizeCompoundDrawables(
                ResourcesCompat.getFloat(resources, R.dimen.toolbar_recording_dot_drawable_percent_of_line_height)
            )
            compoundDrawablePadding =
                getDimension(R.dimen.toolbar_recording_dot_drawable_padding).toInt()
        }
    }

    companion object {
        const val VERSION = 0
    }
}
