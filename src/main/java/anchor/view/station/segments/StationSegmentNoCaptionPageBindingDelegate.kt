/*
 * Adapts the no-caption page binding to StationSegmentBinding with a null caption, so every
 * caption step in the shared code is skipped.
 */
package anchor.view.station.segments

import anchor.api.model.Audio
import anchor.widget.AnchorTextView

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import fm.anchor.android.databinding.FailedStateBinding
import fm.anchor.android.databinding.StationSegmentNoCaptionPageBinding

class StationSegmentNoCaptionPageBindingDelegate(
    val binding: StationSegmentNoCaptionPageBinding
) : StationSegmentBinding {
  override val viewBinding: ViewBinding
    get() = binding
  override val caption: TextView?
    get() = null
  override val content: LinearLayout = binding.content
  override val progressBar: ProgressBar = binding.progressBar
  override val failedState: FailedStateBinding = binding.failedState
  /**
   * One view serves as both the retry button and the failure text, so tapping the message retries.
   */
  override val retryButton: AnchorTextView = binding.failedState.failedStateTitle
  override val failedStateText: AnchorTextView = binding.failedState.failedStateTitle
  override var audio: Audio? = null

  /**
   * Runs after the property initializers above, so the shared init sees all the views already
   * assigned.
   */
  init {
    init()
  }
}
