/*
 * Switches one screen of a transcription and video flow between loading, error and download states
 * by toggling the visibility of child views in a single inflated binding. The preset methods first
 * call showError or showLoading and then hide further views, so the last call wins. Taps are
 * forwarded through the nullable listener, either with this view or with the chosen video; with no
 * listener set, taps do nothing. setVideoData fills up to three download buttons from a video
 * list.
 */
package anchor.view.transcription

import anchor.api.TranscriptionVideo
import anchor.widget.AnchorTextView

import android.content.Context
import android.text.format.Formatter
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import fm.anchor.android.databinding.TranscriptionStepViewBinding

import fm.anchor.android.R

import anchor.extensions.viewBinding

class TranscriptionStepView(context: Context) : FrameLayout(context) {

    val binding: TranscriptionStepViewBinding = viewBinding(TranscriptionStepViewBinding::inflate, true)
    var listener: Listener? = null

    /**
     * With showRetry false, the retry button is hidden and the next button becomes Exit, passing
     * step along so the listener can tell which stage ended the flow.
     */
    fun showError(
        message: String? = context.getString(R.string.transcription_internet_error),
        buttonText: String? = "Tap to try again",
        showRetry: Boolean = true,
        step: ExitStep? = null,
    ) {
        with(binding) {
            errorView.isVisible = true
            progressBar.isVisible = false
            downloadContainer.isVisible = false
            // isInvisible keeps these views' layout space, while isVisible = false removes it, so
            // the layout does not jump between states.
            currentStepText.isInvisible = true
            footerText.isInvisible = true
            nextButton.isInvisible = true

            errorMessage.text = message
            errorButton.text = buttonText
            errorButton.isVisible = showRetry
            // The listener is read at click time, so one assigned after this call still receives
            // the tap.
            errorButton.setOnClickListener {
                listener?.onRetryClick(this@TranscriptionStepView)
            }

            // The next button was already hidden above; only the exit branch changes it.
            if (showRetry) {
                nextButton.isInvisible = true
            } else {
                nextButton.isVisible = true
                nextButton.text = context.getString(R.string.s_exit)
                nextButton.setOnClickListener {
                    listener?.onExitClicked(this@TranscriptionStepView, step)
                }
            }
        }
    }

    /**
     * Shows the progress bar and step text and re-shows the footer and next button, which
     * showError may have hidden.
     */
    fun showLoading(s: String) {
        with(binding) {
            errorView.isVisible = false
            progressBar.isVisible = true
            downloadContainer.isVisible = false

            currentStepText.isVisible = true
            footerText.isVisible = true
            nextButton.isVisible = true
            currentStepText.text = s
            currentStepText.alpha = .75f
        }
    }

    fun showTranscriptionError() {
        showError(
            context.getString(R.string.transcription_internet_error),
            context.getString(R.string.tap_to_try_again),
            true
        )
    }

    /**
     * These must be hidden after showLoading, because showLoading makes them visible again.
     */
    fun showLoadingState() {
        showLoading(context.getString(R.string.transcription_loading))
        binding.nextButton.isVisible = false
        binding.footerText.isVisible = false
    }

    fun showGenerating() {
        showLoading("")
        with(binding) {
            headerText.text = context.getString(R.string.s_were_generating_your_video)
            // Zeros mean no drawable on any side, so any header icon is cleared.
            headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            nextButton.isVisible = false
            footerText.isVisible = false
        }
    }

    fun showVideoError() {
        showError(
            context.getString(R.string.video_internet_error),
            context.getString(R.string.tap_to_try_again),
            true
        )
    }

    fun bindVideoButton(
        layout: LinearLayout,
        textView: AnchorTextView,
        title: Int,
        video: TranscriptionVideo?
    ) {
        if (video != null) {
            // The title string is followed directly by the formatted size; a null filesize is
            // shown as zero.
            textView.text =
                context.getString(title) + Formatter.formatFileSize(context, video.filesize ?: 0L)
            layout.isVisible = true
            layout.setOnClickListener {
                listener?.onVideoDownloadClick(video)
            }
        } else {
            // A missing video removes its button from the layout entirely.
            layout.isVisible = false
        }
    }

    fun setVideoData(videos: List<TranscriptionVideo>) {
        // find returns the first match per type, so duplicates are ignored and a missing type
        // yields null, which hides that button.
        val boxVideo = videos.find { it.typeEnum == TranscriptionVideo.Type.BOX }
        bindVideoButton(binding.squareVideoButton, binding.squareVideoSize, R.string.s_squaren, boxVideo)

        val landscapeVideo = videos.find { it.typeEnum == TranscriptionVideo.Type.LANDSCAPE }
        bindVideoButton(binding.wideVideoButton, binding.wideVideoSize, R.string.s_widen, landscapeVideo)

        val verticalVideo = videos.find { it.typeEnum == TranscriptionVideo.Type.VERTICAL }
        bindVideoButton(binding.longVideoButton, binding.longVideoSize, R.string.s_storiesn, verticalVideo)
        // The preview comes only from the box video.
        binding.videoLoadingRetryImageView.loadImage(boxVideo?.previewImageUrl)
    }

    interface Listener {
        fun onRetryClick(view: TranscriptionStepView)
        fun onVideoDownloadClick(video: TranscriptionVideo)
        fun onExitClicked(view: TranscriptionStepView, step: ExitStep?)
    }

    enum class ExitStep {
        DOWNLOAD_VIDEO,
        TRANSCRIPTION_ERROR,
        VIDEO_ERROR,
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
