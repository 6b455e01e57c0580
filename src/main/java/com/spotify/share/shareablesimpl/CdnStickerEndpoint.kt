/*
 * Retrofit suspend calls that fetch a sticker preview, plain or themed, by link; each returns the
 * raw response for the caller to check and decode.
 */
package com.spotify.share.shareablesimpl

import common.CdnServiceMarker
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

@CdnServiceMarker
internal interface CdnStickerEndpoint {

    /**
     * Scheme and host of the content delivery network; both paths start with a slash, so they
     * resolve from this host's root.
     */
    companion object {
        const val scheme = "https"
        const val host = "shareables.scdn.co"
    }

    @GET("/publish/v2/preview/{link}")
    suspend fun getSticker(
        @Path("link") spotifyLink: String,
    ): Response<ResponseBody>

    @GET("/publish/v2/preview/themed/{link}")
    suspend fun getThemeSticker(
        @Path("link") spotifyLink: String,
    ): Response<ResponseBody>
}
