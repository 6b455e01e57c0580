/*
 * Retrofit interface that fetches a show's monetize page, putting the show URI into the path and
 * decoding the body as MonetizePageResponse.
 */
package com.spotify.s4p.monetizerepository

import com.spotify.s4p.monetizerepository.model.MonetizePageResponse
import retrofit2.http.GET
import retrofit2.http.Path

internal interface MonetizeRetrofitApi {
    @GET("s4p-monetization-bff/v3/show/{show_uri}/page")
    suspend fun fetchMonetizePage(
        @Path("show_uri") showUri: String
    ): MonetizePageResponse
}
