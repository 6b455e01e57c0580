/*
 * Segment page without a caption: it wraps its binding in the no-caption delegate and, after the
 * shared binding step, shows the audio's user in the avatar.
 */
package anchor.view.station.segments

import anchor.api.model.Audio
import anchor.view.station.StationSegmentsAdapter
import anchor.widget.AvatarImageView

import fm.anchor.android.databinding.StationSegmentNoCaptionPageBinding

class NoCaptionViewHolder(
    viewType: Int,
    binding: StationSegmentNoCaptionPageBinding,
    listener: StationSegmentsAdapter.Listener
) : BaseSegmentViewHolder(
    viewType,
    StationSegmentNoCaptionPageBindingDelegate(binding),
    listener
) {

  val avatar: AvatarImageView = binding.avatar

  override fun bindAudio(audio: Audio) {
    super.bindAudio(audio)
    avatar.user = audio.user
  }
}
