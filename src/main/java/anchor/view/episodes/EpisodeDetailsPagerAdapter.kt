/*
 * Feeds the details fragment's pre-built pages into a RecyclerView-based pager, using each page
 * object itself as the view holder instead of inflating new views.
 */
package anchor.view.episodes

import anchor.view.episodes.details.pages.EpisodeDetailsPage

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class EpisodeDetailsPagerAdapter(
    private val fragment: EpisodeDetailsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = fragment.pages.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = fragment.pages[viewType]

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = (holder as EpisodeDetailsPage).bind()

    /**
     * Making the view type equal the position lets onCreateViewHolder hand back the existing page
     * at that index, e.g. position 2 yields pages[2], and keeps holders from being reused at other
     * positions.
     */
    override fun getItemViewType(position: Int) : Int = position
}
