package com.spotify.connectivity.http.client

/**
 * Qualifier for the authenticated http client.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticatedHttpClient
