/*
 * Declares the two HTTP calls for podcast clips as suspend functions that Retrofit implements: a
 * POST that queries one show's clips and a DELETE that removes one clip.
 */
package com.spotify.s4p.podcastclipsrepository

import com.spotify.s4p.podcastclipsrepository.model.PodcastClipDeleteRequest
import com.spotify.s4p.podcastclipsrepository.model.PodcastClipsRequest
import com.spotify.s4p.podcastclipsrepository.model.PodcastClipsResponse

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PodcastClipsRetrofitApi {
    @POST("creator-clips-bff/v1/clips/show/{show_uri}/query")
    suspend fun fetchPodcastClips(
        @Path("show_uri") showUri: String,
        @Body requestBody: PodcastClipsRequest
    ): PodcastClipsResponse

    @HTTP(method = "DELETE", path = "creator-clips-bff/v1/clips/{clip_uri}", hasBody = true)
    suspend fun deleteClip(
        @Path("clip_uri") clipUri: String,
        @Body request: PodcastClipDeleteRequest
    )
}
