/*
 * Declares suspending Retrofit GET endpoints for one episode's analytics, each filling show and
 * episode path placeholders and returning a decoded response model. Most come in pairs that differ
 * only in the hosted or nonhosted path segment. Each pair shares a response type except the
 * audience pair.
 */
package com.spotify.s4p.episodeanalyticsrepository

import com.spotify.s4p.analyticscommon.model.AnalyticsStreamsResponse
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsAudienceResponse
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsDiscoveryResponse
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsOverviewResponse
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsTabResponse
import com.spotify.s4p.episodeanalyticsrepository.model.NonHostedEpisodeAnalyticsAudienceResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface EpisodeAnalyticsRetrofitApi {
    @GET("analytics-mobile/v1/shows/{show_uri}/episodes/{episode_uri}/analytics/hosted/overview")
    suspend fun fetchHostedOverview(
        @Path("episode_uri") episodeUri: String,
        @Path("show_uri") showUri: String,
    ): EpisodeAnalyticsOverviewResponse

    @GET("analytics-mobile/v1/shows/{show_uri}/episodes/{episode_uri}/analytics/nonhosted/overview")
    suspend fun fetchNonHostedOverview(
        @Path("episode_uri") episodeUri: String,
        @Path("show_uri") showUri: String,
    ): EpisodeAnalyticsOverviewResponse

    @GET("analytics-mobile/v1/shows/{show_uri}/episodes/{episode_uri}/analytics/hosted/audience")
    suspend fun fetchAudience(
        @Path("episode_uri") episodeUri: String,
        @Path("show_uri") showUri: String,
    ): EpisodeAnalyticsAudienceResponse

    /**
     * Unlike the other pairs, the nonhosted audience call decodes into a different model from its
     * hosted counterpart.
     */
    @GET("analytics-mobile/v1/shows/{show_uri}/episodes/{episode_uri}/analytics/nonhosted/audience")
    suspend fun fetchNonHostedAudience(
        @Path("episode_uri") episodeUri: String,
        @Path("show_uri") showUri: String,
    ): NonHostedEpisodeAnalyticsAudienceResponse

    @GET("analytics-mobile/v1/shows/{show_uri}/episodes/{episode_uri}/analytics/hosted/discovery")
    suspend fun fetchDiscovery(
        @Path("episode_uri") episodeUri: String,
        @Path("show_uri") showUri: String
    ): EpisodeAnalyticsDiscoveryResponse

    @GET("analytics-mobile/v1/shows/{show_uri}/episodes/{episode_uri}/analytics/nonhosted/discovery")
    suspend fun fetchNonHostedDiscovery(
        @Path("episode_uri") episodeUri: String,
        @Path("show_uri") showUri: String
    ): EpisodeAnalyticsDiscoveryResponse

    @GET("analytics-mobile/v1/shows/{show_uri}/episodes/{episode_uri}/analytics/hosted/tabs")
    suspend fun fetchTabs(
        @Path("episode_uri") episodeUri: String,
        @Path("show_uri") showUri: String
    ): EpisodeAnalyticsTabResponse

    @GET("analytics-mobile/v1/shows/{show_uri}/episodes/{episode_uri}/analytics/nonhosted/tabs")
    suspend fun fetchNonTabs(
        @Path("episode_uri") episodeUri: String,
        @Path("show_uri") showUri: String
    ): EpisodeAnalyticsTabResponse

    @GET("analytics-mobile/v1/shows/{showUri}/episodes/{episodeUri}/analytics/nonhosted/streams")
    suspend fun fetchNonhostedStreams(
        @Path("showUri") showUri: String,
        @Path("episodeUri") episodeUri: String
    ): AnalyticsStreamsResponse
}
