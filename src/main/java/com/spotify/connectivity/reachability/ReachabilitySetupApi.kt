/*
 * Exposes a NativeReachabilitySetup through a single read-only property.
 */
package com.spotify.connectivity.reachability

import com.spotify.connectivity.reachabilitysetup.NativeReachabilitySetup

interface ReachabilitySetupApi {
    val nativeReachabilitySetup: NativeReachabilitySetup
}
