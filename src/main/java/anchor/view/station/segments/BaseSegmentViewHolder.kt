/*
 * Base for segment view holders that expose a StationSegmentBinding by delegation, so the holder's
 * bindAudio and updateProgressBar forward to the wrapped segment binding.
 */
package anchor.view.station.segments

import anchor.api.model.Audio
import anchor.view.station.StationSegmentsAdapter

open class BaseSegmentViewHolder(
    viewType: Int,
    val segmentBinding: StationSegmentBinding,
    listener: StationSegmentsAdapter.Listener
) : BaseViewHolder(viewType, segmentBinding.viewBinding, listener),
    StationSegmentBinding by segmentBinding {

  override fun bindAudio(audio: Audio) {
    segmentBinding.bindAudio(audio)
  }

  override fun updateProgressBar(audio: Audio) {
    segmentBinding.updateProgressBar(audio)
  }
}
