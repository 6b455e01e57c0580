package com.spotify.connectivity.httpconnection

import okhttp3.EventListener
import com.spotify.core.http.HttpConnection

/**
 * Allows the app to provide a custom [EventListener.Factory]
 * for the underlying HTTPConnection.
 */
interface HttpConnectionEventListenerProvider {
    /**
     * Returns an [EventListener.Factory] for the given HTTPConnection.
     *
     * @param httpConnection the HTTPConnection the [EventListener.Factory] will be applied to
     * @return an [EventListener.Factory] to be applied to the HTTPConnection
     */
    fun getFactory(httpConnection: HttpConnection): EventListener.Factory
}
