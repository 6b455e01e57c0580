/*
 * Retrofit suspend calls that fetch sticker images by link, with themed, playlist and
 * podcast-video variants; each returns the raw response for the caller to check and decode.
 */
package com.spotify.share.shareablesimpl

import okhttp3.ResponseBody
import common.ShareablesServiceMarker

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ShareablesServiceMarker
interface ShareablesEndpoint {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the other paths resolve from the host root.
     */
    @GET("shareables/sticker/{link}")
    suspend fun getSticker(
        @Path("link") link: String,
        @Query("type") type: String,
        @Query("playingFrom") playingFrom: String,
    ): Response<ResponseBody>

    @GET("/shareables/sticker/themed/{link}")
    suspend fun getThemedSticker(
        @Path("link") link: String,
    ): Response<ResponseBody>

    @GET("/shareables/sticker/playlist-with-tracks/{link}")
    suspend fun getPlaylistSticker(
        @Path("link") link: String,
        @Query("type") type: String,
    ): Response<ResponseBody>

    @GET("/shareables/sticker/podcast-video/{link}")
    suspend fun getMediaSticker(
        @Path("link") link: String,
    ): Response<ResponseBody>
}
