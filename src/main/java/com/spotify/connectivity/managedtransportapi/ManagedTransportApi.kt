package com.spotify.connectivity.managedtransportapi

import app.core.HttpClient

/**
 * Callers reach the client through this property instead of building one.
 */
interface ManagedTransportApi {
    val plainInstance: HttpClient
}
