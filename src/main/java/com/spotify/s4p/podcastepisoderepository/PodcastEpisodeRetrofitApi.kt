/*
 * Declares the Retrofit endpoints for listing a show's episodes, listing its clip-eligible
 * episodes in two request formats, deleting an episode, and reverting an episode update. Each
 * method is a suspend function, so Retrofit performs the call and returns the decoded body or
 * throws on a non-success status.
 */
package com.spotify.s4p.podcastepisoderepository

import com.spotify.s4p.podcastepisoderepository.model.ClipsEligibleEpisodesRequest
import com.spotify.s4p.podcastepisoderepository.model.ClipsEligibleEpisodesRequestV3
import com.spotify.s4p.podcastepisoderepository.model.ClipsEligibleEpisodesResponse
import com.spotify.s4p.podcastepisoderepository.model.EpisodeRevertUpdateRequest
import com.spotify.s4p.podcastepisoderepository.model.EpisodeUpdateResponse
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodeDeleteRequest
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodeDeleteResponse
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodesRequest
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodesResponse

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

public interface PodcastEpisodeRetrofitApi {
    /**
     * The path has no leading slash, so it resolves relative to the base URL; showUri is
     * URL-encoded into the path segment.
     */
    @POST("podcast-episodes-view/v1/podcast/{show_uri}/episodes/eligible/clips")
    public suspend fun fetchClipsEligibleEpisodes(
        @Path("show_uri") showUri: String,
        @Body requestBody: ClipsEligibleEpisodesRequest
    ): ClipsEligibleEpisodesResponse

    /**
     * Returns the same response type as the v1 call, but the v3 body also carries the show URI
     * alongside the filter and pagination.
     */
    @POST("podcast-episodes-view/v3/podcast/{show_uri}/episodes/eligible/clips")
    public suspend fun fetchClipsEligibleEpisodesV3(
        @Path("show_uri") showUri: String,
        @Body requestBody: ClipsEligibleEpisodesRequestV3
    ): ClipsEligibleEpisodesResponse

    @POST("podcast-episodes-view/v3/podcast/{show_uri}/episodes")
    public suspend fun fetchPodcastEpisodes(
        @Path("show_uri") showUri: String,
        @Body requestBody: PodcastEpisodesRequest
    ): PodcastEpisodesResponse

    @HTTP(method = "DELETE", path = "podcast-episodes-view/v1/episodes/delete", hasBody = true)
    public suspend fun deleteEpisode(
        @Body request: PodcastEpisodeDeleteRequest
    ): PodcastEpisodeDeleteResponse

    @PUT("podcast-episodes-view/v1/episodes/update")
    public suspend fun revertEpisode(
        @Body requestBody: EpisodeRevertUpdateRequest
    ): EpisodeUpdateResponse
}
