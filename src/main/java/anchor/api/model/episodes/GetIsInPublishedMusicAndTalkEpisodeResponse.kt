/*
 * Response with a single boolean that defaults to false when not supplied.
 */
package anchor.api.model.episodes

data class GetIsInPublishedMusicAndTalkEpisodeResponse(
    val isInPublishedMTEpisode: Boolean = false
)
