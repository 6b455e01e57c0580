/*
 * Contract for requesting a ClientToken within a millisecond timeout, with core lifecycle hooks
 * and cancellation.
 */
package com.spotify.connectivity.http

import com.spotify.connectivity.httpclienttoken.ClientToken

interface ClientTokenRequester {
    fun onCoreStarted()
    fun onCoreStopped()
    fun registerClientTokenClearedCallback(callback: Runnable)
    fun requestToken(timeoutMillis: Int): ClientToken
    fun cancel()
}
