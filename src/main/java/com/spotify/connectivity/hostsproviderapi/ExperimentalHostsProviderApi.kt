package com.spotify.connectivity.hostsproviderapi

/**
 * Marks experimental hosts provider APIs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExperimentalHostsProviderApi
