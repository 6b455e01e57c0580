package com.spotify.connectivity.http.client

/**
 * Qualifier for the unauthenticated http client.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class UnauthenticatedHttpClient
