package com.spotify.connectivity.platformconnectiontype

/** Settings of how a network's capabilities map to a connection type. */
interface PlatformConnectionTypeProperties {
    /** True when a network counts as connected without the VALIDATED capability. */
    fun netCapabilitiesValidatedDisregardedEnabled(): Boolean
}
