/*
 * Declares the Retrofit suspend endpoints of the podcasters viewer BFF. One fetches the identity
 * context for a show, one pages through wrapped shows with a title filter, and one POST refreshes
 * hosted tokens and returns nothing.
 */
package com.spotify.s4p.identity.identity.impl

import app.core.EndpointMarker
import com.spotify.s4p.identity.models.IdentityResponse
import com.spotify.s4p.identity.models.WrappedShowsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

public interface IdentityBffApi {
  @GET("podcasters-viewer-bff/v2/current-context") suspend fun getIdentity(
    @Query("show_uri") showUri: String,
  ): IdentityResponse

  /**
   * All four arguments are non-null and go out as query parameters, so paging and the title filter
   * are always sent.
   */
  @GET("podcasters-viewer-bff/v2/wrapped") suspend fun getWrappedShows(
    @Query("pageOffset") pageOffset: Int,
    @Query("pageSize") pageSize: Int,
    @Query("currentShowUri") currentShowUri: String,
    @Query("titleSearch") titleSearch: String
  ): WrappedShowsResponse

  @EndpointMarker
  @POST("podcasters-viewer-bff/v2/viewer/refresh_hosted_tokens")
  public suspend fun updateHostedRefreshToken()
}
