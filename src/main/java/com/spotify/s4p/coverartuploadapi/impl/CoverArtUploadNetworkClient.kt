/*
 * Retrofit endpoints for a show's cover art: request a signed upload URL for a MIME type, look up
 * upload status, and apply an upload. The last two are addressed by show URI and request UUID.
 */
package com.spotify.s4p.coverartuploadapi.impl

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CoverArtUploadNetworkClient {

  @GET(value = "/show-management-bff/v1/shows/{show_uri}/images/upload/signed_url")
  fun getCoverArtUploadSignedUrl(
    @Path("show_uri") showUri: String,
    @Query("content_type") mimeType: String,
  ): Single<GetCoverArtUploadSignedUrlResponse>

  @GET(value = "/show-management-bff/v1/shows/{show_uri}/images/upload_status/{request_uuid}")
  fun getCoverArtUploadStatus(
    @Path("show_uri") showUri: String,
    @Path("request_uuid") requestUuid: String,
  ): Single<GetCoverArtUploadStatusResponse>

  /**
   * Returns the raw body, so no JSON model is parsed for this call.
   */
  @POST(value = "/show-management-bff/v1/shows/{show_uri}/update-cover-art/{request_uuid}")
  fun updateCoverArt(
    @Path("show_uri") showUri: String,
    @Path("request_uuid") requestUuid: String,
  ): Single<ResponseBody>
}
