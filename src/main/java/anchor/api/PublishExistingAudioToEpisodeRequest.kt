package anchor.api

/**
 * Request that attaches existing audio to an episode, by a single id or a list of ids.
 */
data class PublishExistingAudioToEpisodeRequest(
    var userId: String,
    var episodeId: Int,
    var audioId: Int? = null,
    var audioIds: List<Int>? = null,
    var caption: String? = null,
)
