/*
 * Retrofit endpoints for one show's uploads: requesting a signed upload URL, starting processing
 * of an upload by its request UUID, and retrying audio transformations for an episode. Path values
 * fill the braces URL-encoded. The retry call sends no body and returns nothing.
 */
package com.spotify.s4p.episodeuploadapi.impl

import com.spotify.s4p.episodeuploadapi.api.BeginUploadProcessingResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EpisodeUploadNetworkClient {

    @POST("/episode-creation-bff/v1/shows/{show_uri}/upload/signed_url")
    suspend fun getSignedUploadUrl(
        @Path("show_uri") showUri: String,
        @Body request: GetSignedUploadRequest,
    ): GetSignedUploadResponse

    @POST("/episode-creation-bff/v1/shows/{show_uri}/uploads/{request_uuid}/process")
    suspend fun beginUploadProcessing(
        @Path("show_uri") showUri: String,
        @Path("request_uuid") requestUuid: String,
        @Body request: BeginUploadProcessingRequest
    ): BeginUploadProcessingResponse

    @POST("/episode-creation-bff/v1/shows/{show_uri}/episode/{episode_uri}/audios/transformations/retry")
    suspend fun retryEpisodeAudioProcessing(
        @Path("show_uri") showUri: String,
        @Path("episode_uri") episodeUri: String
    ): Unit
}
