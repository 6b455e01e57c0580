/*
 * Wraps the episode analytics Retrofit API, built from the given RequestRunner, behind suspend
 * fetch methods. The methods that take a hosted flag use it to choose between the hosted and
 * non-hosted endpoint for the same response type. Each method catches CancellationException first
 * and rethrows it, so coroutine cancellation still stops the caller. Only other exceptions become
 * error results.
 */
package app.core

import com.spotify.s4p.analyticscommon.model.AnalyticsStreamsResponse
import com.spotify.s4p.episodeanalyticsrepository.EpisodeAnalyticsRetrofitApi
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsAudienceResponse
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsDiscoveryResponse
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsOverviewResponse
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsTabResponse
import com.spotify.s4p.episodeanalyticsrepository.model.NonHostedEpisodeAnalyticsAudienceResponse
import java.util.concurrent.CancellationException

/**
 * Every fetch returns an ApiResult. It is an ApiSuccess wrapping the response, or the
 * result of toNetworkErrorResult for any other exception, so callers branch on the result instead
 * of catching.
 */
class EpisodeAnalyticsRepository(podcasters: RequestRunner) {

    /**
     * Created once when the repository is constructed and shared by every fetch method.
     */
    val api: EpisodeAnalyticsRetrofitApi =
        ComposeUtils.createPodcastersService(podcasters, EpisodeAnalyticsRetrofitApi::class.java)

    /**
     * With hosted true this calls fetchHostedOverview, otherwise fetchNonHostedOverview; both give
     * an EpisodeAnalyticsOverviewResponse.
     */
    suspend fun fetchOverview(showId: String, episodeId: String, hosted: Boolean): ApiResult<*> {
        return try {
            val model: EpisodeAnalyticsOverviewResponse =
                if (hosted) api.fetchHostedOverview(showId, episodeId)
                else api.fetchNonHostedOverview(showId, episodeId)
            ApiSuccess(
                model
            )
        } catch (e: CancellationException) {
            // This clause must stay before catch (Exception). On the JVM the coroutine
            // CancellationException is this same class, so catching it as a general exception
            // would turn a cancelled call into an error result.
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }
    }

    /**
     * Uses one endpoint whatever the hosting; non-hosted audience data comes from
     * fetchNonHostedAudience instead.
     */
    suspend fun fetchAudience(showId: String, episodeId: String): ApiResult<*> {
        return try {
            val model: EpisodeAnalyticsAudienceResponse = api.fetchAudience(showId, episodeId)
            ApiSuccess(
                model
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }
    }

    /**
     * The hosted flag picks fetchDiscovery or fetchNonHostedDiscovery; either way the success
     * wraps an EpisodeAnalyticsDiscoveryResponse.
     */
    suspend fun fetchDiscovery(showId: String, episodeId: String, hosted: Boolean): ApiResult<*> {
        return try {
            if (hosted) {
                val resp: EpisodeAnalyticsDiscoveryResponse = api.fetchDiscovery(showId, episodeId); ApiSuccess(
                    resp
                )
            } else {
                val resp: EpisodeAnalyticsDiscoveryResponse = api.fetchNonHostedDiscovery(showId, episodeId); ApiSuccess(
                    resp
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }
    }

    /**
     * The hosted flag picks fetchTabs or fetchNonTabs, both returning EpisodeAnalyticsTabResponse.
     */
    suspend fun fetchTabs(showId: String, episodeId: String, hosted: Boolean): ApiResult<*> {
        return try {
            if (hosted) {
                val resp: EpisodeAnalyticsTabResponse = api.fetchTabs(showId, episodeId); ApiSuccess(
                    resp
                )
            } else {
                val resp: EpisodeAnalyticsTabResponse = api.fetchNonTabs(showId, episodeId); ApiSuccess(
                    resp
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }
    }

    /**
     * Returns the non-hosted audience model type, which differs from the hosted one given by
     * fetchAudience.
     */
    suspend fun fetchNonHostedAudience(showId: String, episodeId: String): ApiResult<*> {
        return try {
            val model: NonHostedEpisodeAnalyticsAudienceResponse = api.fetchNonHostedAudience(showId, episodeId)
            ApiSuccess(
                model
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }
    }

    /**
     * Always calls the non-hosted streams endpoint; there is no hosted branch here.
     */
    suspend fun fetchStreams(showId: String, episodeId: String): ApiResult<*> {
        return try {
            val model: AnalyticsStreamsResponse = api.fetchNonhostedStreams(showId, episodeId)
            ApiSuccess(
                model
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }
    }
}
