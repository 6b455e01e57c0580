/*
 * Adapts an RxJava Transport to the coroutine-based CoroutineTransport by converting each result
 * type: a Single is awaited, an Observable becomes a Flow, and the synchronous call is forwarded
 * unchanged.
 */
package com.spotify.esperanto.esperantoimpl

import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.esperanto.esperanto.CoroutineTransport
import com.spotify.esperanto.esperanto.Transport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

public class CoroutineTransportImpl public constructor(
    private val transport: Transport
) : CoroutineTransport {
    /**
     * await subscribes to the Single and suspends until it succeeds; an error is rethrown here,
     * and cancelling the coroutine disposes the subscription.
     */
    override suspend fun callSingle(
        service: String,
        method: String,
        payload: ByteArray?
    ): ByteArray = this.transport.callSingle(service, method, payload).await()
    
    /**
     * Nothing is subscribed until the Flow is collected, and each new collection subscribes to the
     * Observable again.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun callStream(
        service: String,
        method: String,
        payload: ByteArray?
    ): Flow<ByteArray> = this.transport.callStream(service, method,
        payload).asFlow()
    
    @Throws(InvalidProtocolBufferException::class)
    override fun callSync(
        service: String,
        method: String,
        payload: ByteArray?
    ): ByteArray = this.transport.callSync(service, method, payload)
}
