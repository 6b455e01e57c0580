package listeners

import anchor.view.episodes.EpisodeDetailsViewModel
import anchor.view.episodes.viewholders.AudioSegmentHeaderViewHolder
import android.view.View

/** The audio segment header's add button (switch 1): opens the creation tools for the episode (written from its caller). */
class AddSegmentClickListener(private val switchId: Int, private val holder: AudioSegmentHeaderViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (switchId) {
            1 -> holder.viewModel.navigationEvents.send(EpisodeDetailsViewModel.NavigationEvent.EpisodeBuilderOpenCreationTools)
        }
    }
}
