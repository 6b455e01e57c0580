/*
 * Declares the Retrofit call that fetches one podcast view by show URI, suspending until
 * PodcastResponse is parsed.
 */
package com.spotify.s4p.podcastrepository

import com.spotify.s4p.podcastrepository.model.PodcastResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PodcastRetrofitApi {
  @GET("podcast-episodes-view/v1/podcast/{show_uri}")
  suspend fun fetchPodcast(
      @Path("show_uri") showUri: String,
  ): PodcastResponse
}
