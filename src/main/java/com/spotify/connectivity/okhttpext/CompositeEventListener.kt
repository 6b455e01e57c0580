/*
 * Fans out each OkHttp call event to a fixed list of child listeners, so several listeners can
 * observe one call through the client's single listener slot. The nested Factory builds one
 * composite per call by asking every child factory for its listener for that call, in the
 * factories' order. Each override passes its arguments unchanged to the children in list order and
 * returns Unit. An exception thrown by a child ends the forEach, so later children miss that
 * event. With an empty list, every event is dropped.
 */
package com.spotify.connectivity.okhttpext

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * List order is the delivery order for every event, and a listener that appears twice receives
 * each event twice.
 */
class CompositeEventListener(
    private val childListeners: List<EventListener>,
) : EventListener() {

    /**
     * childFactories is internal so that addNewEventListenerFactory can append to an existing
     * composite's list rather than wrapping one composite inside another.
     */
    class Factory(internal val childFactories: List<EventListener.Factory>) : EventListener.Factory {

        /**
         * For example, with factories [A, B] and call c, this yields
         * CompositeEventListener([A.create(c), B.create(c)]), so each child decides whether to
         * return a fresh or a shared listener.
         */
        override fun create(call: Call): EventListener =
            CompositeEventListener(childFactories.map { it.create(call) })
    }

    override fun cacheConditionalHit(call: Call, cachedResponse: Response) = childListeners
        .forEach { it.cacheConditionalHit(call, cachedResponse) }

    override fun cacheHit(call: Call, response: Response) = childListeners
        .forEach { it.cacheHit(call, response) }

    override fun cacheMiss(call: Call) = childListeners
        .forEach { it.cacheMiss(call) }

    override fun callEnd(call: Call) = childListeners
        .forEach { it.callEnd(call) }

    /**
     * Failure events go to every child just like success events, so each child keeps its own view
     * of how the call ended.
     */
    override fun callFailed(call: Call, ioe: IOException) = childListeners
        .forEach { it.callFailed(call, ioe) }

    override fun callStart(call: Call) = childListeners
        .forEach { it.callStart(call) }

    override fun canceled(call: Call) = childListeners
        .forEach { it.canceled(call) }

    /**
     * protocol is nullable and is forwarded as is, so children must handle null themselves.
     */
    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
    ) = childListeners
        .forEach { it.connectEnd(call, inetSocketAddress, proxy, protocol) }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException,
    ) = childListeners
        .forEach { it.connectFailed(call, inetSocketAddress, proxy, protocol, ioe) }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) =
        childListeners
            .forEach { it.connectStart(call, inetSocketAddress, proxy) }

    override fun connectionAcquired(call: Call, connection: Connection) = childListeners
        .forEach { it.connectionAcquired(call, connection) }

    override fun connectionReleased(call: Call, connection: Connection) = childListeners
        .forEach { it.connectionReleased(call, connection) }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) =
        childListeners
            .forEach { it.dnsEnd(call, domainName, inetAddressList) }

    override fun dnsStart(call: Call, domainName: String) = childListeners
        .forEach { it.dnsStart(call, domainName) }

    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) = childListeners
        .forEach { it.proxySelectEnd(call, url, proxies) }

    override fun proxySelectStart(call: Call, url: HttpUrl) = childListeners
        .forEach { it.proxySelectStart(call, url) }

    override fun requestBodyEnd(call: Call, byteCount: Long) = childListeners
        .forEach { it.requestBodyEnd(call, byteCount) }

    override fun requestBodyStart(call: Call) = childListeners
        .forEach { it.requestBodyStart(call) }

    override fun requestFailed(call: Call, ioe: IOException) = childListeners
        .forEach { it.requestFailed(call, ioe) }

    override fun requestHeadersEnd(call: Call, request: Request) = childListeners
        .forEach { it.requestHeadersEnd(call, request) }

    override fun requestHeadersStart(call: Call) = childListeners
        .forEach { it.requestHeadersStart(call) }

    override fun responseBodyEnd(call: Call, byteCount: Long) = childListeners
        .forEach { it.responseBodyEnd(call, byteCount) }

    override fun responseBodyStart(call: Call) = childListeners
        .forEach { it.responseBodyStart(call) }

    override fun responseFailed(call: Call, ioe: IOException) = childListeners
        .forEach { it.responseFailed(call, ioe) }

    override fun responseHeadersEnd(call: Call, response: Response) = childListeners
        .forEach { it.responseHeadersEnd(call, response) }

    override fun responseHeadersStart(call: Call) = childListeners
        .forEach { it.responseHeadersStart(call) }

    override fun satisfactionFailure(call: Call, response: Response) = childListeners
        .forEach { it.satisfactionFailure(call, response) }

    /**
     * handshake is nullable here as well and reaches every child unchanged.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) = childListeners
        .forEach { it.secureConnectEnd(call, handshake) }

    override fun secureConnectStart(call: Call) = childListeners
        .forEach { it.secureConnectStart(call) }
}
