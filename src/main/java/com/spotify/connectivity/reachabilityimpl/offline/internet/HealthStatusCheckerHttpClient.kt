/*
 * Runtime-retained qualifier that tags the OkHttp client injected into the health checker.
 */
package com.spotify.connectivity.reachabilityimpl.offline.internet

@Retention(AnnotationRetention.RUNTIME)
internal annotation class HealthStatusCheckerHttpClient
