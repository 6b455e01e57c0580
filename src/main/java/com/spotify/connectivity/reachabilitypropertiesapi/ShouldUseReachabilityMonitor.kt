/*
 * An annotation with no members whose runtime retention keeps it visible to reflection.
 */
package com.spotify.connectivity.reachabilitypropertiesapi

@Retention(
    AnnotationRetention.RUNTIME
)
annotation class ShouldUseReachabilityMonitor
