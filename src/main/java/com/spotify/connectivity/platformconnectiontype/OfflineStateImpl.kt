package com.spotify.connectivity.platformconnectiontype

import com.spotify.connectivity.connectiontype.OfflineState

/** The offline state that ConnectivityManagerEsperanto maps the policy's status string to. */
data class OfflineStateImpl(override val state: OfflineState.State) : OfflineState
