/*
 * Exposes product state as flows, either as the whole key-value map or as single keys with
 * defaults.
 */
package com.spotify.connectivity.productstate

import kotlinx.coroutines.flow.Flow

interface FlowProductState {
    val states: Flow<Map<String, String>>

    fun getBoolean(key: String, defaultValue: Boolean): Flow<Boolean>

    fun getString(key: String, defaultValue: String): Flow<String>
}
