/*
 * Test double for PlatformConnectionTypeProperties that returns a settable flag and records that
 * it was read.
 */
package com.spotify.connectivity.platformconnectiontype

class FakePlatformConnectionTypeProperties(netCapabilitiesValidatedDisregardedEnabled: Boolean = false) :
    PlatformConnectionTypeProperties {
    var netCapabilitiesValidatedDisregardedEnabled = netCapabilitiesValidatedDisregardedEnabled
    /**
     * Becomes true on the first read and never resets.
     */
    var netCapabilitiesValidatedDisregardedEnabledCalled = false
        private set

    override fun netCapabilitiesValidatedDisregardedEnabled(): Boolean {
        netCapabilitiesValidatedDisregardedEnabledCalled = true
        return netCapabilitiesValidatedDisregardedEnabled
    }
}
