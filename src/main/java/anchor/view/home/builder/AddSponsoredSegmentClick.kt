package anchor.view.home.builder

import android.view.View

/**
 * Triggered when the add sponsored segment item is clicked.
 */
internal class AddSponsoredSegmentClick(private val adapter: EpisodeBuilderAdapter) : (View) -> Unit {
    /**
     * The clicked view is ignored; the segment is always added to the adapter's current episode.
     */
    override fun invoke(view: View) = adapter.listController.addSponsoredSegment(adapter.getEpisode())
}
