/*
 * Wraps a CoroutineTransport so its asynchronous calls run on a chosen CoroutineDispatcher.
 * callSingle switches to the dispatcher for the whole call and returns the result in the caller's
 * context. callStream moves the upstream collection onto the dispatcher with flowOn. callSync is
 * forwarded on the calling thread.
 */
package com.spotify.esperanto.esperantoimpl

import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.esperanto.esperanto.CoroutineTransport
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

public class DispatchingCoroutineTransport public constructor(
    private val dispatcher: CoroutineDispatcher,
    private val transport: CoroutineTransport
) : CoroutineTransport {
    /**
     * withContext returns to the caller's dispatcher after the result arrives, and cancellation of
     * the caller propagates into the wrapped call.
     */
    override suspend fun callSingle(
        service: String,
        method: String,
        payload: ByteArray?
    ): ByteArray = withContext(this.dispatcher) { transport.callSingle(service, method,
        payload) }
    
    /**
     * flowOn changes only the upstream context; the collector still receives chunks in its own
     * context, with a buffer between the two.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun callStream(
        service: String,
        method: String,
        payload: ByteArray?
    ): Flow<ByteArray> =
        transport.callStream(service, method, payload).flowOn(this.dispatcher)
    
    @Throws(InvalidProtocolBufferException::class)
    override fun callSync(
        service: String,
        method: String,
        payload: ByteArray?
    ): ByteArray = this.transport.callSync(service, method, payload)
}
