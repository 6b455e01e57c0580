package anchor.view.analytics.model

import anchor.api.model.Episode

/**
 * Pairs an episode with its play count for display in a card.
 */
data class EpisodeCard(
    val episode: Episode,
    val playsCount: Int
)
