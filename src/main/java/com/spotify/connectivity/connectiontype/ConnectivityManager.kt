package com.spotify.connectivity.connectiontype

import kotlinx.coroutines.flow.Flow

/** Forces the app offline, sets the sync rules and streams the offline state (ConnectivityManagerEsperanto). */
interface ConnectivityManager {
    suspend fun forceOffline(offline: Boolean)

    suspend fun setAllowSyncOverCellular(allow: Boolean)

    fun state(): Flow<OfflineState>
}
