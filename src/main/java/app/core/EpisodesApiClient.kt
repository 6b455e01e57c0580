/*
 * Gives callers one suspend method per episode operation on a single service instance built at
 * construction. Each method makes exactly one service call and returns either the decoded response
 * or an error result, so callers branch on the result instead of catching exceptions. Only
 * coroutine cancellation escapes as an exception. The methods share no mutable state and need no
 * particular call order.
 */
package app.core

import com.spotify.s4p.episodesrepository.EpisodesRetrofitApi
import com.spotify.s4p.episodesrepository.model.EpisodeDeleteRequest
import com.spotify.s4p.episodesrepository.model.EpisodeDeleteResponse
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsBody
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsResponse
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsV2Response
import com.spotify.s4p.episodesrepository.model.EpisodeResponse
import com.spotify.s4p.episodesrepository.model.EpisodeUpdateResponse
import com.spotify.s4p.episodesrepository.model.NonHostedEpisodeOptionsResponse
import com.spotify.s4p.episodesrepository.model.ThumbnailSelectionResponse
import java.util.concurrent.CancellationException

/**
 * Thin wrapper around [EpisodesRetrofitApi]: every call is wrapped into an
 * [ApiResult], failures become a network error result and cancellation is
 * re-thrown.
 */
class EpisodesApiClient(
    context: RequestRunner,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
) {

    /**
     * The service is created once per client, from the given RequestRunner, and every method below
     * reuses it.
     */
    private val api: EpisodesRetrofitApi = ComposeUtils.createPodcastersService(context, EpisodesRetrofitApi::class.java)

    /**
     * Issues the same service call as updateEpisodeDetails with the same body, so both return the
     * same kind of result.
     */
    suspend fun saveEpisodeDetails(request: EpisodeDetailsBody): ApiResult<EpisodeUpdateResponse> =
        try{
            val result = api.updateEpisodeDetails(request)
            ApiSuccess(result)
        }
        catch (e: CancellationException) {
            // This branch must come before the general Exception branch, because
            // CancellationException is itself an Exception; otherwise a cancelled coroutine would
            // be turned into a network error result and carry on as if the request had failed.
            throw e
        } catch (e: Exception) {
            // Any other failure, thrown either while sending or while decoding, comes back as a
            // value rather than propagating.
            e.toNetworkErrorResult()
        }

    suspend fun fetchEpisodeDetails(episodeUri: String): ApiResult<EpisodeDetailsResponse> {
        return try {

            // Every entry of EpisodeResponse.NAMES goes into one comma-separated string, so a list
            // holding a and b becomes "a,b"; it is passed next to the URI.
            val fields = EpisodeResponse.NAMES.joinToString(",")
            val result = api.fetchEpisodeDetails(episodeUri, fields)
            ApiSuccess(result)
        }
        catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return e.toNetworkErrorResult()
        }
    }

    /**
     * Takes only the episode URI; unlike fetchEpisodeDetails, no field list is sent.
     */
    suspend fun fetchV2EpisodeDetails(episodeUri: String): ApiResult<EpisodeDetailsV2Response> =
        try{
            val result = api.fetchV2EpisodeDetails(episodeUri)
            ApiSuccess(result)
        }
        catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }

    suspend fun fetchThumbnailSelection(episodeUri: String): ApiResult<ThumbnailSelectionResponse> =
        try{
            val result = api.fetchThumbnailSelection(episodeUri)
            ApiSuccess(result)
        }
        catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }

    suspend fun updateEpisodeDetails(request: EpisodeDetailsBody): ApiResult<EpisodeUpdateResponse> =
        try{
            val result = api.updateEpisodeDetails(request)
            ApiSuccess(result)
        }
        catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }

    /**
     * The whole deletion request object is forwarded unchanged.
     */
    suspend fun deleteEpisode(request: EpisodeDeleteRequest): ApiResult<EpisodeDeleteResponse> =
        try{
            val result = api.deleteEpisode(request)
            ApiSuccess(result)
        }
        catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }

    suspend fun fetchNonHostedEpisodeOptions(episodeUri: String): ApiResult<NonHostedEpisodeOptionsResponse> =
        try{
            val result = api.fetchNonHostedEpisodeOptions(episodeUri)
            ApiSuccess(result)
        }
        catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }
}
