package com.spotify.connectivity.reachabilityimpl.online

import com.spotify.connectivity.reachability.NetworkCapability

/**
 * Callers can tell null (unreadable) apart from an empty set (no capabilities).
 */
interface NetworkCapabilityDetector {
  /** Returns the [NetworkCapability]s of the active network, or null if they can't be read. */
  fun getCapabilities(): Set<NetworkCapability>?
}
