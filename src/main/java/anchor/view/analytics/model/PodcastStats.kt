/*
 * Holds a podcast's total play count and audience size as integers.
 */
package anchor.view.analytics.model

data class PodcastStats(
    val totalPlays: Int,
    val audienceSize: Int
)
