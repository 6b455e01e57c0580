package anchor.view.episodes.details.pages

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Abstract ViewHolder class for EpisodeDetails page.
 */
abstract class EpisodeDetailsPage(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    var selected = false

    open fun getViewType(): Int = 0
    abstract fun getTitle(): String
    /** The tab's text. */
    abstract fun getTitleRes(): Int
    /**
     * Takes no arguments, so a page binds from state it already holds.
     */
    abstract fun bind()
}
