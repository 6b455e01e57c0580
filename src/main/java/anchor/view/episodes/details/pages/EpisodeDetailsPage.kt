package anchor.view.episodes.details.pages

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Abstract ViewHolder class for EpisodeDetails page.
 */
abstract class EpisodeDetailsPage(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    var selected = false

    abstract fun getViewType(): Int
    abstract fun getTitle(): String
    /**
     * Takes no arguments, so a page binds from state it already holds.
     */
    abstract fun bind()
}
