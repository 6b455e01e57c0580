package com.spotify.connectivity.managedtransportapi

import okhttp3.OkHttpClient as HttpClient

/**
 * Callers reach the client through this property instead of building one.
 */
interface ManagedTransportApi {
    val plainInstance: HttpClient
}
