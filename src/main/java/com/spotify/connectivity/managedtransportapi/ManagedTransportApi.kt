/*
 * Exposes one OkHttpClient, plainInstance, to code needing an HTTP client.
 */
package com.spotify.connectivity.managedtransportapi

import okhttp3.OkHttpClient

interface ManagedTransportApi {
    val plainInstance: OkHttpClient
}
