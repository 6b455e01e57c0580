package com.spotify.connectivity.http.client

/**
 * Qualifier for the image http client.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ImageHttpClient
