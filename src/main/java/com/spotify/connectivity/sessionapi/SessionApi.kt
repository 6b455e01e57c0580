package com.spotify.connectivity.sessionapi

import com.spotify.connectivity.auth.NativeSession

/**
 * `SessionApi` provides access to session-related functionality.
 */
interface SessionApi {
    val nativeSession: NativeSession
    /**
     * Emits permanent errors and logout notices, and writes product state.
     */
    val sessionClient: SessionClient
}
