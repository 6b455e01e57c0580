package com.spotify.connectivity.http

import p.fl9

/**
 * One getter per qualifier annotation in the client package.
 */
interface SpotifyOkHttp {

    /**
     * Authenticated client
     */
    fun getAuthenticated(): fl9

    /**
     * Not Authenticated
     */
    fun getUnauthenticated(): fl9

    /**
     * Client for images
     */
    fun getImage(): fl9

    /**
     * Client for images, without caching
     */
    fun getImageWithoutCache(): fl9
}
