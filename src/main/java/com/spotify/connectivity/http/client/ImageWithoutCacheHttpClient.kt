package com.spotify.connectivity.http.client

/**
 * Qualifier for the image http client,
 * without caching enabled
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ImageWithoutCacheHttpClient
