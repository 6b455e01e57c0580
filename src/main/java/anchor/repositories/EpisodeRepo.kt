package anchor.repositories

import anchor.api.EpisodeApi
import anchor.api.model.episodes.EpisodesList
import anchor.api.model.episodes.EpisodesListDtoMapper.mapNetworkDto
import anchor.api.model.episodes.UpdateEpisodeRequest
import anchor.api.model.episodes.UpdateEpisodeResponse
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import anchor.di.SessionState
import anchor.persistence.DatabaseInteractor

/**
 * The episodes of a user or a station and one episode's details and updates, from the episode API
 * (written from its factory and callers). Lists are mapped from their transfer objects.
 */
class EpisodeRepo(
    apiInteractor: ApiInteractor,
    private val databaseInteractor: DatabaseInteractor,
    val session: SessionState,
    coroutineContextProvider: CoroutineContextProvider
) : Repository(coroutineContextProvider) {

    val api: EpisodeApi = apiInteractor.getApi(EpisodeApi::class.java)

    /**
     * A station's episodes: both callers pass the station's id (the profile, whose stored list is
     * keyed by it, with drafts and processing audios; listener support without). The flags are
     * [fetchStationEpisodes]' includeUnpublished and includeProcessingAudios.
     */
    suspend fun fetchEpisodes(
        stationId: Int,
        ignoreCache: Boolean = false,
        shouldBlockRateReviewSpam: Boolean = false
    ): NetworkResponse<EpisodesList> = fetchStationEpisodes(stationId, ignoreCache, shouldBlockRateReviewSpam)

    /** A station's episodes, drafts included when asked. */
    suspend fun fetchStationEpisodes(
        stationId: Int?,
        includeUnpublished: Boolean = false,
        includeProcessingAudios: Boolean = false
    ): NetworkResponse<EpisodesList> = await(
        api.getStationEpisodes(
            stationId.toString(),
            session.primaryId,
            doIncludeUnpublishedEpisodes = includeUnpublished,
            doIncludeProcessingAudios = includeProcessingAudios
        )
    ).mapNetworkDto()

    /** One episode's details; the editor also receives audios still processing. */
    suspend fun fetchEpisode(episodeId: Int, isEditable: Boolean = false): NetworkResponse<EpisodesList> =
        await(api.getEpisodeDetails(episodeId, session.primaryId, doIncludeProcessingAudios = isEditable)).mapNetworkDto()

    suspend fun updateEpisode(episodeId: Int, request: UpdateEpisodeRequest): NetworkResponse<UpdateEpisodeResponse> =
        await(api.updateEpisode(episodeId, request))
}
