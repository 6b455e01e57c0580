/*
 * Retrofit endpoints for an episode's cover art under a show: a signed upload URL for a MIME type,
 * upload status, and a process call. Each path is built from show URI and episode URI, and the
 * last two also take a request UUID.
 */
package com.spotify.s4p.coverartuploadapi.impl

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface EpisodeCoverArtUploadNetworkClient {

  /**
   * Unlike the show endpoint, this signed-URL request is a POST.
   */
  @POST(value = "/episode-creation-bff/v1/shows/{show_uri}/episodes/{episode_uri}/images/uploads/signed_url")
  fun getSignedUploadUrl(
    @Path("show_uri") showUri: String,
    @Path("episode_uri") episodeUri: String,
    @Query("content_type") mimeType: String,
  ): Single<GetCoverArtUploadSignedUrlResponse>

  @GET(value = "/episode-creation-bff/v1/shows/{show_uri}/episodes/{episode_uri}/images/uploads/{request_uuid}")
  fun getCoverArtUploadStatus(
    @Path("show_uri") showUri: String,
    @Path("episode_uri") episodeUri: String,
    @Path("request_uuid") requestUuid: String,
  ): Single<GetEpisodeArtworkUploadStatusResponse>

  /**
   * Its response may carry a null request_uuid.
   */
  @POST(value = "/episode-creation-bff/v1/shows/{show_uri}/episodes/{episode_uri}/images/uploads/{request_uuid}/process")
  fun updateCoverArt(
    @Path("show_uri") showUri: String,
    @Path("episode_uri") episodeUri: String,
    @Path("request_uuid") requestUuid: String,
  ): Single<BeginArtworkUploadProcessingResponse>
}
