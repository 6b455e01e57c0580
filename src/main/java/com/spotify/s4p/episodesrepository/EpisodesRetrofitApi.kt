/*
 * Declares the Retrofit endpoints for reading, updating and deleting podcast episodes. Each is a
 * suspend function that returns the parsed response body. The paths have no leading slash, so
 * Retrofit resolves them relative to the base URL, including its path, whereas createEpisode's
 * path starts at the host root.
 */
package com.spotify.s4p.episodesrepository

import com.spotify.s4p.episodesrepository.model.EpisodeDeleteRequest
import com.spotify.s4p.episodesrepository.model.EpisodeDeleteResponse
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsBody
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsResponse
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsV2Response
import com.spotify.s4p.episodesrepository.model.EpisodeFileStatusResponse
import com.spotify.s4p.episodesrepository.model.EpisodeUpdateResponse
import com.spotify.s4p.episodesrepository.model.NonHostedEpisodeOptionsResponse
import com.spotify.s4p.episodesrepository.model.ThumbnailSelectionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EpisodesRetrofitApi {

    /**
     * fieldMask is appended as a query parameter. Which fields it names is up to the caller.
     */
    @GET("podcast-episodes-view/v1/episodes/{episode_uri}")
    suspend fun fetchEpisodeDetails(
        @Path("episode_uri") episodeUri: String,
        @Query("fieldMask") fieldMask: String
    ): EpisodeDetailsResponse

    /**
     * The parameter is named episodeId but fills the {episode_uri} placeholder.
     */
    @GET("podcast-episodes-view/v2/episode/{episode_uri}")
    suspend fun fetchV2EpisodeDetails(
        @Path("episode_uri") episodeId: String
    ): EpisodeDetailsV2Response

    /**
     * The field mask is fixed in the URL, so every call requests the same five fields.
     */
    @GET("podcast-episodes-view/v1/episodes/{episode_uri}?fieldMask=duration,sourceMediaStatus,sourceMediaUrl,sourceMediaFilename,coverArt")
    suspend fun observeProcessingStatus(
        @Path("episode_uri") episodeId: String
    ): EpisodeFileStatusResponse

    @PUT("podcast-episodes-view/v1/episodes/update")
    suspend fun updateEpisodeDetails(
        @Body episodeDetailsBody: EpisodeDetailsBody
    ): EpisodeUpdateResponse


    @GET("podcast-episodes-view/v2/thumbnails/{episode_uri}")
    suspend fun fetchThumbnailSelection(
        @Path("episode_uri") episodeUri: String
    ): ThumbnailSelectionResponse

    @GET("podcast-episodes-view/v2/nonhosted-episodes/{episode_uri}")
    suspend fun fetchNonHostedEpisodeOptions(
        @Path("episode_uri") episodeUri: String
    ): NonHostedEpisodeOptionsResponse

    @HTTP(method = "DELETE", path = "podcast-episodes-view/v1/episodes/delete", hasBody = true)
    suspend fun deleteEpisode(
        @Body episodeUri: EpisodeDeleteRequest
    ): EpisodeDeleteResponse
}
