package com.spotify.connectivity.http

import okhttp3.OkHttpClient

/**
 * One getter per qualifier annotation in the client package.
 */
interface SpotifyOkHttp {

    /**
     * Authenticated client
     */
    fun getAuthenticated(): OkHttpClient

    /**
     * Not Authenticated
     */
    fun getUnauthenticated(): OkHttpClient

    /**
     * Client for images
     */
    fun getImage(): OkHttpClient

    /**
     * Client for images, without caching
     */
    fun getImageWithoutCache(): OkHttpClient
}
