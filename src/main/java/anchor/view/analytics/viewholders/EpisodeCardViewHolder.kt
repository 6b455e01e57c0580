/*
 * Binds an EpisodeCard item's name, dates and play count into an AnalyticsEpisodeCard and passes
 * the episode's id to the supplied callback when the card is tapped.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.analytics.views.AnalyticsEpisodeCard
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.EpisodeCardCellBinding

/**
 * View holder for a single episode card.
 */
class EpisodeCardViewHolder(
    binding: EpisodeCardCellBinding,
    private val onEpisodeSelected: (Int) -> Unit,
) : BindViewHolder<AnalyticsItem>(binding.root) {

    val episodeCard: AnalyticsEpisodeCard = binding.analyticsEpisodeCard
    override fun bind(position: Int, item: AnalyticsItem) {
        item as AnalyticsItem.EpisodeCard
        episodeCard.setData(
            episodeName = item.episodeName,
            displayDate = item.displayDate,
            publishDate = item.publishDate,
            playCount = item.playCount,
        )

        // The listener is replaced on every bind, so a recycled card reports the id of the item it
        // now shows.
        episodeCard.setOnClickListener { onEpisodeSelected(item.episodeId) }
    }
}
