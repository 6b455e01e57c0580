/*
 * Groups the four offline-reason detectors; only this module can construct it.
 */
package com.spotify.connectivity.reachabilityimpl.offline

class OfflineReasonDetectors internal constructor(
    val noInternet: OfflineReasonDetector,
    val forcedOffline: OfflineReasonDetector,
    val mobileDataDisabled: OfflineReasonDetector,
    val wiFiDisabled: OfflineReasonDetector,
)
