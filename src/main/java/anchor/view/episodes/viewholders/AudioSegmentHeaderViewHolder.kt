/*
 * Header row for the audio segment list. Its add-segment button is shown only when the view model
 * marks the episode as editable and the current episode value is not a video episode. Visibility
 * is worked out again on every bind, so it follows the view model's state at that moment.
 */
package anchor.view.episodes.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import anchor.view.episodes.EpisodeDetailsViewModel
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage
import anchor.view.utils.BindViewHolder
import fm.anchor.android.R
import listeners.AddSegmentClickListener
import util.Logger.inflate

class AudioSegmentHeaderViewHolder(
    parent: ViewGroup,
    val viewModel: EpisodeDetailsViewModel
) : BindViewHolder<EpisodeDetailsDetailsPage.Adapter.Item>(
    inflate(parent, R.layout.episode_details_audio_segment_header_icon, false)
) {
    private val addSegmentButton: ImageView = itemView.findViewById(R.id.episodeDetailsAddSegmentButton)

    override fun bind(position: Int, item: EpisodeDetailsDetailsPage.Adapter.Item) {
        // The listener is replaced on each bind, even when the button ends up hidden.
        addSegmentButton.setOnClickListener(AddSegmentClickListener(1, this))
        val isEpisodeEditable = viewModel.isEditable
        // An empty live data value gives false, so the button stays hidden while no episode is
        // held.
        val isAudioEpisode = with(viewModel.episodeLiveData.value) { this?.isVideoEpisode == false }
        val shouldShow = isEpisodeEditable && isAudioEpisode
        addSegmentButton.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    companion object {
        const val viewType = 0
    }
}
