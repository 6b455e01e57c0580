package com.spotify.connectivity.httpconnection

import okhttp3.EventListener.Factory as EventListenerFactory
import com.spotify.core.http.HttpConnection

/**
 * Allows the app to provide a custom [EventListenerFactory]
 * for the underlying HTTPConnection.
 */
interface HttpConnectionEventListenerProvider {
    /**
     * Returns an [EventListenerFactory] for the given HTTPConnection.
     *
     * @param httpConnection the HTTPConnection the [EventListenerFactory] will be applied to
     * @return an [EventListenerFactory] to be applied to the HTTPConnection
     */
    fun getFactory(httpConnection: HttpConnection): EventListenerFactory
}
