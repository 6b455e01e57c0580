/*
 * Declares a Retrofit GET to the search endpoint that sends the search text as the search_string
 * query parameter and emits one PodcastSearchResponse.
 */
package com.spotify.s4p.podcastsearchrepository

import com.spotify.s4p.podcastsearchrepository.model.PodcastSearchResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PodcastSearchRetrofitApi {
  @GET("spotify-forward-bff/v1/search")
  fun getPodcastSearchResults(
    @Query("search_string") searchString: String,
  ): Single<PodcastSearchResponse>
}
