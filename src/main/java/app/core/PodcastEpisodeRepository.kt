/*
 * Wraps the podcasters Retrofit API in suspend calls that delete, list and revert episodes for one
 * user, each returning a Result. Every call has the same shape: build a request, await the API,
 * wrap the response in ApiSuccess, rethrow CancellationException and map any other Exception to a
 * network error result. userId is sent as the authToken argument wherever the API takes one, and
 * also as the user id inside the requests that carry it.
 */
package app.core

import com.spotify.s4p.podcastepisoderepository.PodcastEpisodeRetrofitApi
import com.spotify.s4p.podcastepisoderepository.model.ClipsEligibleEpisodesRequest
import com.spotify.s4p.podcastepisoderepository.model.ClipsEligibleEpisodesRequestV3
import com.spotify.s4p.podcastepisoderepository.model.ClipsEligibleEpisodesResponse
import com.spotify.s4p.podcastepisoderepository.model.EpisodeRevertBody
import com.spotify.s4p.podcastepisoderepository.model.EpisodeRevertUpdateRequest
import com.spotify.s4p.podcastepisoderepository.model.EpisodeUpdateResponse
import com.spotify.s4p.podcastepisoderepository.model.PaginationInput
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodeDeleteRequest
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodeDeleteResponse
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodesRequest
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodesResponse
import com.spotify.s4p.podcastepisoderepository.model.SortingInput
import java.util.concurrent.CancellationException

class PodcastEpisodeRepository(
    val userId: String,
    retrofit: Retrofit2
) {
    /**
     * Built once per repository from the given Retrofit instance and shared by all four calls.
     */
    val api =
        ComposeUtils.createPodcastersService(retrofit, PodcastEpisodeRetrofitApi::class.java)
    suspend fun deleteEpisode(episodeUri: String): Result<PodcastEpisodeDeleteResponse?> {
        return try {
            val response = api.deleteEpisode(PodcastEpisodeDeleteRequest(episodeUri))
            ApiSuccess(response)
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the generic catch so a cancelled coroutine stops
            // instead of being reported as a network failure.
            throw e
        } catch (e: Exception) {
            NetworkErrors.toNetworkErrorResult(e)
        }
    }

    /**
     * The flag picks the endpoint: when on, the V3 request carries userId, filterType and
     * paginationInput and pageToken goes unused; when off, the older request carries pageToken and
     * always asks for drafts, ignoring filterType and paginationInput.
     */
    suspend fun fetchClipsEligibleEpisodes(pageToken: String, podcastersApiV3Enabled: Boolean, paginationInput: PaginationInput, filterType: FilterType3): Result<ClipsEligibleEpisodesResponse> {
        return try {
            val response = if (podcastersApiV3Enabled) api.fetchClipsEligibleEpisodesV3(
                authToken = userId,
                request = ClipsEligibleEpisodesRequestV3(
                    userId = userId,
                    filterType = filterType,
                    paginationInput = paginationInput
                )
            ) else api.fetchClipsEligibleEpisodes(
                authToken = userId,
                request = ClipsEligibleEpisodesRequest(
                    includeDrafts = true,
                    pageToken = pageToken
                )
            )
            ApiSuccess(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkErrors.toNetworkErrorResult(e)
        }
    }

    /**
     * Requests one page starting at pageToken with a limit of 20, sorted by creation time newest
     * first, with no filter input beyond filterType.
     */
    suspend fun fetchPodcastEpisodes(pageToken: String, filterType: FilterType3): Result<PodcastEpisodesResponse> {
        return try {
            val response = api.fetchPodcastEpisodes(
                authToken = userId,
                request = PodcastEpisodesRequest(
                    userId = userId,
                    paginationInput = PaginationInput(
                        pageToken = pageToken,
                        limit = 20
                    ),
                    sortingInput = SortingInput(
                        sortBy = SortField.SORT_FIELD_CREATED_ON,
                        sortOrder = SortOrder.SORT_ORDER_DESC
                    ),
                    filterInput = null,
                    filterType = filterType
                )
            )
            ApiSuccess(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkErrors.toNetworkErrorResult(e)
        }
    }

    /**
     * The revert body always sends updatedAt as 0.0; failures follow the same error mapping as the
     * other calls.
     */
    suspend fun revertEpisode(episodeUri: String): Result<EpisodeUpdateResponse?> {
        return try {
            val request = EpisodeRevertUpdateRequest(
                uri = episodeUri,
                body = EpisodeRevertBody(updatedAt = 0.0)
            )
            val response = api.revertEpisode(request)
            ApiSuccess(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkErrors.toNetworkErrorResult(e)
        }
    }
}
