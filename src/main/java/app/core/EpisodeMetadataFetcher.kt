package app.core

/**
 * Fetches the episode metadata of [episodeId] from the comments API
 */
class EpisodeMetadataFetcher(
    private val context: CommentsRepository,
    private val episodeId: String,
    private val ids: List<String>
) : SuspendLambda {

    override suspend fun invokeSuspend(): Any? {
        // The show comes from the repository's showUri; ids are sent as the requested features.
        return context.api.fetchEpisodeMetadataV2(
            podcastId = context.showUri,
            episodeId = episodeId,
            features = ids
        )
    }
}
